/*
 * Drives the blood pressure screen: a header with today's latest reading, a month calendar marking
 * days that have records, a statistics panel for a chosen period, and a feed ad. Header and
 * calendar follow the view model's full LiveData list. The statistics panel observes one period
 * query at a time, switched by the radio group. Adding data, opening details, picking a type and
 * tapping a calendar day with records all first request a reward ad through IncentivePangle. They
 * continue whether it succeeds or fails. Day taps query Room on a worker thread and return to the
 * main thread to show the dialog.
 */
package com.dravalia.xtxyzs.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.LiveData;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.cshzm.meditate.pangle.PangleUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.dravalia.xtxyzs.R;
import com.dravalia.xtxyzs.base.BaseFragment;
import com.dravalia.xtxyzs.databinding.FragmentBloodBinding;
import com.dravalia.xtxyzs.dialog.DialogCalendarInfo;
import com.dravalia.xtxyzs.dialog.DialogManager;
import com.dravalia.xtxyzs.entity.BloodPress;
import com.dravalia.xtxyzs.entity.StatisticsItem;
import com.dravalia.xtxyzs.entity.TypeHandle;
import com.dravalia.xtxyzs.pangle.Draw2Pangle;
import com.dravalia.xtxyzs.pangle.IncentivePangle;
import com.dravalia.xtxyzs.ui.activity.AddData;
import com.dravalia.xtxyzs.ui.activity.Details;
import com.dravalia.xtxyzs.ui.adapter.StatisticsItemAdapter;
import com.dravalia.xtxyzs.ui.repository.BloodPressRepository;
import com.dravalia.xtxyzs.ui.viewmodel.BloodPressViewModel;
import com.dravalia.xtxyzs.utils.CalendarUtil;
import com.dravalia.xtxyzs.utils.CustomerTagHandler;
import com.dravalia.xtxyzs.utils.DipPxUtil;
import com.dravalia.xtxyzs.utils.LogUtil;
import com.dravalia.xtxyzs.utils.RoomDbUtil;
import com.dravalia.xtxyzs.utils.TimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class Press extends BaseFragment<FragmentBloodBinding,BloodPressViewModel,BloodPressRepository> implements BaseFragment.OnFSingleClickListener , BaseFragment.OnFMultiClickListener , CalendarView.OnMonthChangeListener , RadioGroup.OnCheckedChangeListener, CalendarView.OnCalendarSelectListener{
    private static final String TAG = "Press";
    /**
     * These are fields because the forEach lambda in initStatisticsRecords cannot change local
     * variables. initStatisticsRecords resets them before each count.
     */
    int total_records = 0, normal_records = 0, abnormal_records = 0;
    private Draw2Pangle draw2Pangle = new Draw2Pangle();
    /**
     * Holds the period query now being observed, so onCheckedChanged can detach it before
     * observing the next period.
     */
    private LiveData<List<BloodPress>> statisticsData;
    @Override
    protected int initLayout() {
        return R.layout.fragment_blood;
    }

    @Override
    protected void initView() {
        mDataBinding.bloodTopLayout.topType.setOnClickListener(new FSingleClickHandler(this));
        mDataBinding.bloodSimple.calendarLast.setOnClickListener(new FMultiClickHandler(this));
        mDataBinding.bloodSimple.calendarNext.setOnClickListener(new FMultiClickHandler(this));
        mDataBinding.bloodSimple.calendarView.setOnMonthChangeListener(this);
        mDataBinding.bloodSimple.calendarView.setOnCalendarSelectListener(this);
        mDataBinding.bloodAddBtn.setOnClickListener(new FSingleClickHandler(this));
        mDataBinding.bloodStatistics.statisticsDetails.setOnClickListener(new FSingleClickHandler(this));
        mDataBinding.bloodStatistics.addDataIsDiabetes.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initData() {
        // The header mixes a bold black part and a smaller grey part. size is a custom tag, so
        // Html passes it to the tag handler below.
        String html = "<font color='black'><b>"+CalendarUtil.getDate(3, mDataBinding.bloodSimple.calendarView)+"</font></b>\t\t<font color='#808080'><size value='14'>"+CalendarUtil.getDate(4, mDataBinding.bloodSimple.calendarView)+"</size></font>";
        mDataBinding.bloodSimple.calendarDate.setText(CalendarUtil.getDate(2, mDataBinding.bloodSimple.calendarView));
        // CustomerTagHandler receives the tags Html.fromHtml does not know, such as size in the
        // string above.
        mDataBinding.bloodTopLayout.topTime.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, null, new CustomerTagHandler(mContext)));
        mDataBinding.bloodTopLayout.topTime.setTextSize(DipPxUtil.dipToPx(mContext,8));
        // With no adapter or an empty adapter the records list shows statisticsListEmpty instead.
        mDataBinding.bloodStatistics.statisticsRecords.setEmptyView(mDataBinding.bloodStatistics.statisticsListEmpty);
        // Without a view model the header and the calendar marks are never filled.
        if(mViewModel!=null){
            // Index 0 is taken as the latest reading. The header shows it only when it is from
            // today; otherwise it goes back to the placeholder.
            mViewModel.getAll().observe(this, bloodPresses -> {
                if(bloodPresses == null || bloodPresses.isEmpty()){
                    mDataBinding.bloodTopLayout.topTitle.setText("记录今天血压");
                    mDataBinding.bloodTopLayout.topSsy.setText("--");
                    mDataBinding.bloodTopLayout.topSzy.setText("--");
                } else {
                    if(TimeUtil.isToday(bloodPresses.get(0).getDate())){
                        mDataBinding.bloodTopLayout.topTitle.setText(bloodPresses.get(0).getType());
                        mDataBinding.bloodTopLayout.topSsy.setText(bloodPresses.get(0).getSystolic());
                        mDataBinding.bloodTopLayout.topSzy.setText(bloodPresses.get(0).getDiastolic());
                    } else {
                        mDataBinding.bloodTopLayout.topTitle.setText("记录今天血压");
                        mDataBinding.bloodTopLayout.topSsy.setText("--");
                        mDataBinding.bloodTopLayout.topSzy.setText("--");
                    }
                    // Marks are built from the whole list, whether or not the latest reading is
                    // from today.
                    Map<String, Calendar> schemeDates = CalendarUtil.markCalendarHandler(bloodPresses,"press");
                    if(!schemeDates.isEmpty() && schemeDates != null){
                        mDataBinding.bloodSimple.calendarView.setSchemeDate(schemeDates);
                    }
                }
            });
        }
        //默认最近一周
        onCheckedChanged(mDataBinding.bloodStatistics.addDataIsDiabetes, R.id.statistics_qi);
        // Requests one ad 20 dp narrower than the screen and 200 dp tall; the result arrives
        // asynchronously.
        draw2Pangle.loadFeedAd(PangleUtils.INSTANCE.getScreenWidthInPx(requireActivity())- PangleUtils.INSTANCE.dp2px(requireContext(), 20), PangleUtils.INSTANCE.dp2px(requireContext(), 200), 1, requireActivity(), new Draw2Pangle.Callback() {
            @Override
            public void onSuccess(List<TTFeedAd> ttFeedAdList) {
                if (ttFeedAdList != null && ttFeedAdList.size() > 0) {
                    TTFeedAd mTTFeedAd = ttFeedAdList.get(0);
                    // The fragment may have been detached while the ad loaded; requireActivity
                    // would throw in that state.
                    if(isAdded() && getActivity()!=null){
                        draw2Pangle.showFeedAd(mTTFeedAd,mDataBinding.bloodAd,requireActivity(), new Draw2Pangle.CallbackShow() {
                            @Override
                            public void onShowList(TTNativeAd mTTNativeAd) {

                            }
                        });
                    }
                }
            }

            @Override
            public void onFail(String error) {
                LogUtil.d("TAG", "error--" + error);
            }
        });
    }

    @Override
    protected Class<BloodPressViewModel> getViewModelClass() {return BloodPressViewModel.class; }

    @Override
    protected BloodPressRepository getRepository() {return new BloodPressRepository();}

    @Override
    public void onSingleClick(View view) {
        if(view.getId() == R.id.blood_add_btn){
            // Navigation runs on either callback, so a failed reward ad never blocks the screen.
            // The flag makes sure AddData opens at most once even if both callbacks fire.
            AtomicBoolean isGoto = new AtomicBoolean(false);
            IncentivePangle.getINSTANCE().loadRewardAd(requireActivity(),new IncentivePangle.Callback() {
                @Override
                public void onSuccess() {
                    // The first callback to arrive sets the flag, and any later call returns here
                    // without navigating.
                    if(isGoto.get()){return;}
                    isGoto.set(true);
                    Bundle bundle = new Bundle();
                    bundle.putString("type","press");
                    toClass(mContext,AddData.class,bundle);
                }

                @Override
                public void onFail(String error) {
                    if(isGoto.get()){return;}
                    isGoto.set(true);
                    Bundle bundle = new Bundle();
                    bundle.putString("type","press");
                    toClass(mContext,AddData.class,bundle);
                }
            });
        } else if (view.getId() == R.id.statistics_details) {
            // Same pattern as the add button, but it opens Details for the "press" type.
            AtomicBoolean isGoto = new AtomicBoolean(false);
            IncentivePangle.getINSTANCE().loadRewardAd(requireActivity(),new IncentivePangle.Callback() {
                @Override
                public void onSuccess() {
                    if(isGoto.get()){return;}
                    isGoto.set(true);
                    Bundle bundle = new Bundle();
                    bundle.putString("type","press");
                    toClass(mContext,Details.class,bundle);
                }

                @Override
                public void onFail(String error) {
                    if(isGoto.get()){return;}
                    isGoto.set(true);
                    Bundle bundle = new Bundle();
                    bundle.putString("type","press");
                    toClass(mContext,Details.class,bundle);
                }
            });
        }
        // This is a separate if, not part of the chain above. The ids differ, so at most one
        // branch still runs per click.
        if(view.getId() == R.id.top_type){
            AtomicBoolean isGoto = new AtomicBoolean(false);
            IncentivePangle.getINSTANCE().loadRewardAd(requireActivity(),new IncentivePangle.Callback() {
                @Override
                public void onSuccess() {
                    if(isGoto.get()){return;}
                    isGoto.set(true);
                    // A TypeHandle is created with the context before the static type list is
                    // read; the instance itself is not kept.
                    new TypeHandle(mContext);
                    DialogManager.getInstance().initView(mContext, R.layout.type_dialog, TypeHandle.getPress_typeDialogs(), "press").show();
                }

                @Override
                public void onFail(String error) {
                    if(isGoto.get()){return;}
                    isGoto.set(true);
                    new TypeHandle(mContext);
                    DialogManager.getInstance().initView(mContext, R.layout.type_dialog, TypeHandle.getPress_typeDialogs(), "press").show();
                }
            });
        }
    }

    @Override
    public void onMultiClick(View view) {
        if(view.getId() == R.id.calendar_last){
            // The arrows only scroll the calendar; the month label is updated in onMonthChange.
            mDataBinding.bloodSimple.calendarView.scrollToPre();
        } else if(view.getId() == R.id.calendar_next){
            mDataBinding.bloodSimple.calendarView.scrollToNext();
        }
    }

    @Override
    public void onMonthChange(int year, int month) {
        // The label is the year, then the month with its Chinese unit.
        mDataBinding.bloodSimple.calendarDate.setText(year+"年/"+month+"月");
    }

    /**
     * On empty input the totals are zeroed and the rows cleared, so the empty view shows.
     */
    private void initStatisticsRecords(List<BloodPress> bloodPresses,String time){
        if(bloodPresses == null || bloodPresses.isEmpty()){
            // The log names the period, such as 7天, that returned no records.
            LogUtil.e(TAG,"最近"+time+"为空");
            mDataBinding.bloodStatistics.statisticsRecords.setAdapter(null);
            mDataBinding.bloodStatistics.statisticsTotalRecords.setText("0次");
            mDataBinding.bloodStatistics.statisticsNormalRecord.setText("0次");
            mDataBinding.bloodStatistics.statisticsAbnormalRecords.setText("0次");
            return;
        }
        // The counters still hold the previous period's totals, so they are zeroed before
        // counting.
        total_records = normal_records = abnormal_records = 0;
        total_records = bloodPresses.size();
        List<StatisticsItem> statisticsItemList = new ArrayList<>();
        Map<String, StatisticsItem> itemMap = new HashMap<>();
        // Image 1 counts as normal and any other value as abnormal. For example, types A, A, B
        // with images 1, 2, 1 give 3 total, 2 normal and 1 abnormal. They also give rows A×2 with
        // image 1 and B×1.
        bloodPresses.forEach(item -> {
            if (item.getImage() == 1) {
                normal_records += 1;
            } else {
                abnormal_records += 1;
            }
            String name = item.getType();
            int image = item.getImage();
            // Records are grouped by type name. Each group keeps the image of its first record.
            if (itemMap.containsKey(name)) {
                StatisticsItem existingItem = itemMap.get(name);
                // containsKey was just checked, so the lookup returns a non-null item.
                existingItem.setCount(Objects.requireNonNull(existingItem).getCount() + 1);
            } else {
                itemMap.put(name, new StatisticsItem(name, 1, image));
            }
        });
        // Rows come out in HashMap order, which is unspecified and not tied to the order of the
        // records.
        itemMap.values().forEach(statisticsItemList::add);
        mDataBinding.bloodStatistics.statisticsRecords.setAdapter(new StatisticsItemAdapter(mContext, statisticsItemList));
        mDataBinding.bloodStatistics.statisticsTotalRecords.setText(total_records+"次");
        mDataBinding.bloodStatistics.statisticsNormalRecord.setText(normal_records+"次");
        mDataBinding.bloodStatistics.statisticsAbnormalRecords.setText(abnormal_records+"次");
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the chosen period's query is observed; the previous period's is dropped.
        if(statisticsData != null) statisticsData.removeObservers(requireActivity());
        // An id other than these three leaves no period observed, since the old observers were
        // already removed.
        if(checkedId == R.id.statistics_qi){
            (statisticsData = mViewModel.getSevenDays()).observe(requireActivity(), bloodPresses -> {
                initStatisticsRecords(bloodPresses,"7天");
            });
        } else if(checkedId == R.id.statistics_yi){
            (statisticsData = mViewModel.getMonth()).observe(requireActivity(), bloodPresses -> {
                initStatisticsRecords(bloodPresses,"一个月");
            });
        } else if(checkedId == R.id.statistics_san){
            (statisticsData = mViewModel.getThreeMonth()).observe(requireActivity(), bloodPresses -> {
                initStatisticsRecords(bloodPresses,"三个月");
            });
        }
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Only selections with isClick set run the query; selections without it do nothing here.
        if(isClick){
            int[] calendar_int = {calendar.getYear(),calendar.getMonth(),calendar.getDay()};
            long timestamp_start = TimeUtil.getTimeHMByInt(calendar_int[0], calendar_int[1], calendar_int[2]);
            // The window spans one day: start plus 86,400,000 ms, which is 24 × 60 × 60 × 1000.
            long timestamp_end = timestamp_start + (24 * 60 * 60 * 1000);
            // Each tap gets its own single-thread executor, because Room does not allow queries on
            // the main thread by default.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            // The result is posted back to the main looper, since the reward ad and the dialog
            // must run on the UI thread.
            Handler handler = new Handler(Looper.getMainLooper());
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    List<BloodPress> bloodPresses = RoomDbUtil.getInstance().getDatabase().getBloodPressDao().getDaysByTimeHM(timestamp_start, timestamp_end);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only days with records open a dialog, and only the first record of
                            // that day is shown. A fragment that has left the screen opens none.
                            if(bloodPresses != null && !bloodPresses.isEmpty() && isAdded()){
                                // Same once-only guard as the buttons: the dialog opens on ad
                                // success or failure, but only once.
                                AtomicBoolean isGoto = new AtomicBoolean(false);
                                IncentivePangle.getINSTANCE().loadRewardAd(requireActivity(),new IncentivePangle.Callback() {
                                    @Override
                                    public void onSuccess() {
                                        if(isGoto.get()){return;}
                                        isGoto.set(true);
                                        BloodPress bloodPress = bloodPresses.get(0);
                                        // The dialog takes {image, systolic, diastolic}; the two
                                        // readings are stored as strings and parsed, so "120"
                                        // becomes 120.
                                        int[] bloodPressInt = {bloodPress.getImage(), Integer.parseInt(bloodPress.getSystolic()), Integer.parseInt(bloodPress.getDiastolic())};
                                        new DialogCalendarInfo(mContext,"press",bloodPress.getType(), bloodPressInt).show();
                                    }

                                    @Override
                                    public void onFail(String error) {
                                        if(isGoto.get()){return;}
                                        isGoto.set(true);
                                        BloodPress bloodPress = bloodPresses.get(0);
                                        int[] bloodPressInt = {bloodPress.getImage(), Integer.parseInt(bloodPress.getSystolic()), Integer.parseInt(bloodPress.getDiastolic())};
                                        new DialogCalendarInfo(mContext,"press",bloodPress.getType(), bloodPressInt).show();
                                    }
                                });
                            }
                        }
                    });
                }
            });
            // shutdown lets the task already submitted finish, then ends the executor's thread
            // instead of keeping it idle.
            executor.shutdown();
        }
    }
}
