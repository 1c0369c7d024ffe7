/*
 * Maps Android layout resource ids to generated binding classes for seventeen layouts, and maps
 * layout tags and binding variable ids back to their keys. A resource id is first turned into a
 * small local id from 1 to 17 through INTERNAL_LAYOUT_ID_LOOKUP. The switch in the single-view
 * getDataBinder then picks a binding class by that id, and the view's tag must equal the exact
 * layout tag string or the call throws. InnerLayoutIdLookup holds the same seventeen layouts keyed
 * by those tag strings, and InnerBrLookup holds the one variable id. All tables are static, filled
 * once in class initializers and not written afterward.
 */
package com.dravalia.xtxyzs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravalia.xtxyzs.databinding.ActivityAddDataBindingImpl;
import com.dravalia.xtxyzs.databinding.ActivityDetailsBindingImpl;
import com.dravalia.xtxyzs.databinding.ActivityFeedBackBindingImpl;
import com.dravalia.xtxyzs.databinding.ActivityMainBindingImpl;
import com.dravalia.xtxyzs.databinding.ActivityWebBindingImpl;
import com.dravalia.xtxyzs.databinding.ActivityWoodenfishSplashBindingImpl;
import com.dravalia.xtxyzs.databinding.BottomBindingImpl;
import com.dravalia.xtxyzs.databinding.CalendarBindingImpl;
import com.dravalia.xtxyzs.databinding.DetailsItemBindingImpl;
import com.dravalia.xtxyzs.databinding.FragmentBloodBindingImpl;
import com.dravalia.xtxyzs.databinding.FragmentMyBindingImpl;
import com.dravalia.xtxyzs.databinding.FragmentPopscienceBindingImpl;
import com.dravalia.xtxyzs.databinding.KnowledgeItemBindingImpl;
import com.dravalia.xtxyzs.databinding.StatisticsBindingImpl;
import com.dravalia.xtxyzs.databinding.StatisticsItemBindingImpl;
import com.dravalia.xtxyzs.databinding.TopBackBindingImpl;
import com.dravalia.xtxyzs.databinding.TopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 17 with no gaps, and 0 is left free because SparseIntArray.get returns
   * 0 for an unknown key, so a new layout needs the next unused positive number.
   */
  private static final int LAYOUT_ACTIVITYADDDATA = 1;

  private static final int LAYOUT_ACTIVITYDETAILS = 2;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYWEB = 5;

  private static final int LAYOUT_ACTIVITYWOODENFISHSPLASH = 6;

  private static final int LAYOUT_BOTTOM = 7;

  private static final int LAYOUT_CALENDAR = 8;

  private static final int LAYOUT_DETAILSITEM = 9;

  private static final int LAYOUT_FRAGMENTBLOOD = 10;

  private static final int LAYOUT_FRAGMENTMY = 11;

  private static final int LAYOUT_FRAGMENTPOPSCIENCE = 12;

  private static final int LAYOUT_KNOWLEDGEITEM = 13;

  private static final int LAYOUT_STATISTICS = 14;

  private static final int LAYOUT_STATISTICSITEM = 15;

  private static final int LAYOUT_TOP = 16;

  private static final int LAYOUT_TOPBACK = 17;

  /**
   * Keys are R.layout resource ids and values are the local ids above; the initial capacity of 17
   * matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each layout must be registered here, in the switch of the single-view getDataBinder and in
    // InnerLayoutIdLookup; leaving out any one makes that layout unresolvable on that path.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_data, LAYOUT_ACTIVITYADDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_woodenfish_splash, LAYOUT_ACTIVITYWOODENFISHSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom, LAYOUT_BOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar, LAYOUT_CALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_item, LAYOUT_DETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood, LAYOUT_FRAGMENTBLOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popscience, LAYOUT_FRAGMENTPOPSCIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_item, LAYOUT_KNOWLEDGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.statistics, LAYOUT_STATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.statistics_item, LAYOUT_STATISTICSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top, LAYOUT_TOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_back, LAYOUT_TOPBACK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table yields 0, which fails the check below and sends the call to the final
    // return null, so layouts not listed here are not handled.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view of an unlisted layout does not
      // throw.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.top maps to local id 16, which selects the LAYOUT_TOP case, and a
      // view tagged layout/top_0 then yields a TopBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDDATA: {
          // Every case compares the tag with equals on a string literal, so a non-String tag or a
          // different suffix such as _1 fails the match and throws IllegalArgumentException
          // instead of returning null.
          if ("layout/activity_add_data_0".equals(tag)) {
            return new ActivityAddDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILS: {
          if ("layout/activity_details_0".equals(tag)) {
            return new ActivityDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWOODENFISHSPLASH: {
          if ("layout/activity_woodenfish_splash_0".equals(tag)) {
            return new ActivityWoodenfishSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_woodenfish_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOM: {
          if ("layout/bottom_0".equals(tag)) {
            return new BottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDAR: {
          if ("layout/calendar_0".equals(tag)) {
            return new CalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILSITEM: {
          if ("layout/details_item_0".equals(tag)) {
            return new DetailsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOOD: {
          if ("layout/fragment_blood_0".equals(tag)) {
            return new FragmentBloodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blood is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOPSCIENCE: {
          if ("layout/fragment_popscience_0".equals(tag)) {
            return new FragmentPopscienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_popscience is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEITEM: {
          if ("layout/knowledge_item_0".equals(tag)) {
            return new KnowledgeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STATISTICS: {
          if ("layout/statistics_0".equals(tag)) {
            return new StatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_STATISTICSITEM: {
          if ("layout/statistics_item_0".equals(tag)) {
            return new StatisticsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for statistics_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOP: {
          if ("layout/top_0".equals(tag)) {
            return new TopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPBACK: {
          if ("layout/top_back_0".equals(tag)) {
            return new TopBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_back is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown, since every known case either returns a binding
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for a known layout a null tag throws, and otherwise
      // the method still ends in null because no case here builds a binding from several root
      // views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unlisted tag, so callers can treat 0 as no
    // layout.
    if (tag == null) {
      return 0;
    }
    // The match is exact and case-sensitive on the full tag string: layout/top_0 gives
    // R.layout.top, while layout/top gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary avoids unboxing a null Integer, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, since SparseArray.get gives null for missing keys and
    // only _all is stored.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds one entry, the base adapters mapper from the data binding library, so the
    // runtime can also consult that mapper's layouts and ids.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class it is initialized on first access, so its table is built on the first call
   * to convertBrIdToString rather than when the mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 pairs with BR._all, the only constant in BR.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Unlike INTERNAL_LAYOUT_ID_LOOKUP, tag strings here map straight to R.layout ids, not to local
   * ids, and this table is also built on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each key is the tag the matching getDataBinder case expects, so changing a string here
      // without changing it there makes getLayoutId and getDataBinder disagree.
      sKeys.put("layout/activity_add_data_0", R.layout.activity_add_data);
      sKeys.put("layout/activity_details_0", R.layout.activity_details);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_woodenfish_splash_0", R.layout.activity_woodenfish_splash);
      sKeys.put("layout/bottom_0", R.layout.bottom);
      sKeys.put("layout/calendar_0", R.layout.calendar);
      sKeys.put("layout/details_item_0", R.layout.details_item);
      sKeys.put("layout/fragment_blood_0", R.layout.fragment_blood);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_popscience_0", R.layout.fragment_popscience);
      sKeys.put("layout/knowledge_item_0", R.layout.knowledge_item);
      sKeys.put("layout/statistics_0", R.layout.statistics);
      sKeys.put("layout/statistics_item_0", R.layout.statistics_item);
      sKeys.put("layout/top_0", R.layout.top);
      sKeys.put("layout/top_back_0", R.layout.top_back);
    }
  }
}
