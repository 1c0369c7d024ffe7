/*
 * Exposes the eleven views of the statistics layout that have ids as typed final fields: one
 * RadioGroup, three RadioButtons, six TextViews and a ScrollListView. The root LinearLayout has no
 * field here; StatisticsBindingImpl keeps it privately. An instance comes from inflate, which
 * builds the tree from R.layout.statistics, or from bind, which wraps an existing root. The
 * overloads without a component argument supply DataBindingUtil's default component and forward to
 * the deprecated ones. StatisticsBindingImpl looks up the views and passes them to the constructor
 * in its parameter order.
 */
package com.dravalia.xtxyzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravalia.xtxyzs.R;
import com.dravalia.xtxyzs.view.ScrollListView;

/**
 * Binding for R.layout.statistics: period radios, the three totals, the per-type list and the
 * details link.
 */
public abstract class StatisticsBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup addDataIsDiabetes;

  @NonNull
  public final TextView statisticsAbnormalRecords;

  @NonNull
  public final TextView statisticsDetails;

  @NonNull
  public final TextView statisticsListEmpty;

  @NonNull
  public final TextView statisticsNormalRecord;

  @NonNull
  public final RadioButton statisticsQi;

  @NonNull
  public final ScrollListView statisticsRecords;

  @NonNull
  public final RadioButton statisticsSan;

  @NonNull
  public final TextView statisticsTotalRecords;

  @NonNull
  public final TextView statisticsType;

  @NonNull
  public final RadioButton statisticsYi;

  /**
   * The subclass passes views by position, so the parameter order must match.
   */
  protected StatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup addDataIsDiabetes, TextView statisticsAbnormalRecords, TextView statisticsDetails,
      TextView statisticsListEmpty, TextView statisticsNormalRecord, RadioButton statisticsQi,
      ScrollListView statisticsRecords, RadioButton statisticsSan, TextView statisticsTotalRecords,
      TextView statisticsType, RadioButton statisticsYi) {
    // StatisticsBindingImpl passes 0 observed fields because the layout has no variables to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.addDataIsDiabetes = addDataIsDiabetes;
    this.statisticsAbnormalRecords = statisticsAbnormalRecords;
    this.statisticsDetails = statisticsDetails;
    this.statisticsListEmpty = statisticsListEmpty;
    this.statisticsNormalRecord = statisticsNormalRecord;
    this.statisticsQi = statisticsQi;
    this.statisticsRecords = statisticsRecords;
    this.statisticsSan = statisticsSan;
    this.statisticsTotalRecords = statisticsTotalRecords;
    this.statisticsType = statisticsType;
    this.statisticsYi = statisticsYi;
  }

  @NonNull
  public static StatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout params and the caller does the attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StatisticsBinding>inflateInternal(inflater, R.layout.statistics, root, attachToRoot, component);
  }

  @NonNull
  public static StatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root has no layout params from a container until it is
    // added to one.
    return ViewDataBinding.<StatisticsBinding>inflateInternal(inflater, R.layout.statistics, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from R.layout.statistics.
   */
  public static StatisticsBinding bind(@NonNull View view) {
    // The default component may be null when the app never set one; StatisticsBindingImpl's
    // executeBindings does nothing with it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to StatisticsBinding relies on the layout id passed here, so this id and this class
    // must stay paired.
    return (StatisticsBinding)bind(component, view, R.layout.statistics);
  }
}
