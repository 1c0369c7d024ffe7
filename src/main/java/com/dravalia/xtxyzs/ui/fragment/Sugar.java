/*
 * Runs the blood-sugar screen: it shows today's reading, a calendar with marked record days,
 * counts for a chosen period, and a feed ad. initView wires the views to this fragment's listeners
 * and observes the full record list to fill the top bar and mark calendar days. initData sets the
 * fixed labels, starts the 7-day statistics by calling onCheckedChanged directly, and loads the
 * feed ad. The add, details and type-picker clicks, and a clicked calendar day that has records,
 * first load a reward ad and go on whether it succeeds or fails. An AtomicBoolean per request lets
 * only the first callback act.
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
import com.dravalia.xtxyzs.entity.BloodSugar;
import com.dravalia.xtxyzs.entity.StatisticsItem;
import com.dravalia.xtxyzs.entity.TypeHandle;
import com.dravalia.xtxyzs.pangle.Draw2Pangle;
import com.dravalia.xtxyzs.pangle.IncentivePangle;
import com.dravalia.xtxyzs.ui.activity.AddData;
import com.dravalia.xtxyzs.ui.activity.Details;
import com.dravalia.xtxyzs.ui.adapter.StatisticsItemAdapter;
import com.dravalia.xtxyzs.ui.repository.BloodSugarRepository;
import com.dravalia.xtxyzs.ui.viewmodel.BloodSugarViewModel;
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The fragment is its own listener for clicks, month changes, radio changes and calendar
 * selections, so all of this screen's event handling lives in the methods below.
 */
public class Sugar extends BaseFragment<FragmentBloodBinding, BloodSugarViewModel, BloodSugarRepository>
        implements BaseFragment.OnFSingleClickListener, BaseFragment.OnFMultiClickListener, CalendarView.OnMonthChangeListener, RadioGroup.OnCheckedChangeListener, CalendarView.OnCalendarSelectListener {

    private static final String TAG="Sugar";
    /**
     * One helper instance per fragment, used in initData both to load the feed ad and to show it.
     */
    private Draw2Pangle draw2Pangle=new Draw2Pangle();
    /**
     * The statistics LiveData observed right now. It is kept so onCheckedChanged can remove its
     * observers before observing another period. It is null until the first period is chosen.
     */
    private LiveData<List<BloodSugar>> statisticsData;
    /**
     * These are fields rather than locals because the lambda in initStatisticsRecords increments
     * them, and Java lambdas cannot change local variables. For example, five records with image
     * values 1,1,2,1,3 give total 5, normal 3 and abnormal 2.
     */
    int total_records=0;
    int normal_records=0;
    int abnormal_records=0;
    @Override
    protected int initLayout() {
        return R.layout.fragment_blood;
    }

    @Override
    protected void initView() {
        // The two calendar arrows go to onMultiClick. The type label, add button and details link
        // go to onSingleClick.
        mDataBinding.bloodTopLayout.topType.setOnClickListener(new FSingleClickHandler(this));
        mDataBinding.bloodSimple.calendarLast.setOnClickListener(new FMultiClickHandler(this));
        mDataBinding.bloodSimple.calendarNext.setOnClickListener(new FMultiClickHandler(this));
        mDataBinding.bloodSimple.calendarView.setOnMonthChangeListener(this);
        mDataBinding.bloodSimple.calendarView.setOnCalendarSelectListener(this);
        mDataBinding.bloodAddBtn.setOnClickListener(new FSingleClickHandler(this));
        mDataBinding.bloodStatistics.statisticsDetails.setOnClickListener(new FSingleClickHandler(this));
        mDataBinding.bloodStatistics.addDataIsDiabetes.setOnCheckedChangeListener(this);

        // The observer is tied to this fragment's lifecycle and runs again on every change to the
        // full record list.
        if (mViewModel!=null) {
            mViewModel.getAll().observe(this,list->{
                //判断第一条数据是否为今天的记录

                if (list!=null&&!list.isEmpty()){
                    // The top bar shows the first record's type and value only when that record is
                    // dated today. Otherwise it goes back to its placeholder.
                    if (TimeUtil.isToday(list.get(0).getDate())){
                        mDataBinding.bloodTopLayout.topTitle.setText(list.get(0).getType());
                        mDataBinding.bloodTopLayout.topSsy.setText(list.get(0).getValue());
                    }else {
                        mDataBinding.bloodTopLayout.topTitle.setText("记录今天血糖");
                        mDataBinding.bloodTopLayout.topSsy.setText("--");
                    }

                    // Days are marked only when the map has entries, so an empty map leaves the
                    // calendar's earlier marks in place.
                    Map<String, Calendar> schemeDates = CalendarUtil.markCalendarHandler(list,"sugar");
                    if (!schemeDates.isEmpty()&&schemeDates!=null){
                        mDataBinding.bloodSimple.calendarView.setSchemeDate(schemeDates);
                    }

                }else {
                    // A null or empty list also resets the top bar, but it leaves the calendar
                    // marks unchanged.
                    mDataBinding.bloodTopLayout.topTitle.setText("记录今天血糖");
                    mDataBinding.bloodTopLayout.topSsy.setText("--");
                }
            });
        }
    }

    @Override
    protected void initData() {
        // Date formats 3 and 4 from CalendarUtil go into one HTML line: the first bold and black,
        // the second grey. The custom size tag is not a standard HTML tag, so Html.fromHtml passes
        // it to CustomerTagHandler.
        String dateString="<font color='black'><b>"+CalendarUtil.getDate(3,mDataBinding.bloodSimple.calendarView)+"</font></b>"+"\t\t"+"<font color='#808080'><size value='14'>"+CalendarUtil.getDate(4,mDataBinding.bloodSimple.calendarView)+"</size></font>";
        mDataBinding.bloodSimple.calendarDate.setText(CalendarUtil.getDate(2,mDataBinding.bloodSimple.calendarView));
        mDataBinding.bloodTopLayout.topTime.setText(Html.fromHtml(dateString,0,null,new CustomerTagHandler(mContext)));
        mDataBinding.bloodTopLayout.topTime.setTextSize(DipPxUtil.dipToPx(mContext,8));
        // The list shows its empty view whenever it has no adapter or the adapter has no rows,
        // such as after initStatisticsRecords sets the adapter to null.
        mDataBinding.bloodStatistics.statisticsRecords.setEmptyView(mDataBinding.bloodStatistics.statisticsListEmpty);
        mDataBinding.bloodTopLayout.topType.setText(R.string.Blood_sugar_type);
        mDataBinding.bloodTopLayout.topTitle.setText("记录今天血糖");
        mDataBinding.bloodTopLayout.topBloodRight.setVisibility(View.GONE);
        mDataBinding.bloodTopLayout.topSsyUnit.setText("mmol/L");
        mDataBinding.bloodSimple.calendarType.setText(R.string.Blood_sugar_calendar);
        mDataBinding.bloodStatistics.statisticsType.setText(R.string.Blood_sugar_statistics);
        // Calling the listener by hand starts the 7-day statistics. It does not change which radio
        // button is checked.
        onCheckedChanged(mDataBinding.bloodStatistics.addDataIsDiabetes,R.id.statistics_qi);
        // Asks for one feed ad as wide as the screen minus 20dp and 200dp high.
        draw2Pangle.loadFeedAd((PangleUtils.INSTANCE.getScreenWidthInPx(requireActivity()))- PangleUtils.INSTANCE.dp2px(requireContext(),20),PangleUtils.INSTANCE.dp2px(requireContext(),200),1,requireActivity(), new Draw2Pangle.Callback() {
            @Override
            public void onSuccess(List<TTFeedAd> ttFeedAdList) {
                // Only the first ad is used. The load finishes later, so the ad is shown only if
                // the fragment is still attached.
                if (ttFeedAdList!=null&&ttFeedAdList.size()>0){
                    TTFeedAd ttFeedAd=ttFeedAdList.get(0);
                    if (isAdded()&&getActivity()!=null)
                        draw2Pangle.showFeedAd(ttFeedAd,mDataBinding.bloodAd,requireActivity(), new Draw2Pangle.CallbackShow() {
                            @Override
                            public void onShowList(TTNativeAd ttNativeAd) {

                            }
                        });
                }

            }

            @Override
            public void onFail(String error) {
                // A failed load is only logged, and the ad container is left as it was.
                LogUtil.d("TAG","error--"+error);
            }
        });

    }

    @Override
    protected Class<BloodSugarViewModel> getViewModelClass() {
        return BloodSugarViewModel.class;
    }

    @Override
    protected BloodSugarRepository getRepository() {
        // Each call builds a new repository.
        return new BloodSugarRepository();
    }

    @Override
    public void onSingleClick(View v) {
        // Whether the reward ad succeeds or fails, AddData opens with type "sugar". isGoto stops a
        // second callback from opening it twice.
        if (v.getId()==R.id.blood_add_btn){
              AtomicBoolean isGoto=new AtomicBoolean(false);
            IncentivePangle.getINSTANCE().loadRewardAd(requireActivity(), new IncentivePangle.Callback() {
                @Override
                public void onSuccess() {
                    if (isGoto.get()){
                        return;
                    }else {
                        isGoto.set(true);
                        Bundle bundle=new Bundle();
                        bundle.putString("type","sugar");
                        toClass(mContext, AddData.class,bundle);
                    }
                }

                @Override
                public void onFail(String error) {
                    if (isGoto.get()){
                        return;
                    }else {
                        isGoto.set(true);
                        Bundle bundle=new Bundle();
                        bundle.putString("type","sugar");
                        toClass(mContext, AddData.class,bundle);
                    }
                }
            });

        }else if (v.getId()==R.id.statistics_details){

            // Same flow as the add button, but it opens Details with type "sugar".
            AtomicBoolean isGoto=new AtomicBoolean(false);
            IncentivePangle.getINSTANCE().loadRewardAd(requireActivity(), new IncentivePangle.Callback() {
                @Override
                public void onSuccess() {
                    if (isGoto.get()){
                        return;
                    }else {
                        isGoto.set(true);
                        Bundle bundle=new Bundle();
                        bundle.putString("type","sugar");
                        toClass(mContext, Details.class,bundle);
                    }
                }

                @Override
                public void onFail(String error) {
                    if (isGoto.get()){
                        return;
                    }else {
                        isGoto.set(true);
                        Bundle bundle=new Bundle();
                        bundle.putString("type","sugar");
                        toClass(mContext, Details.class,bundle);
                    }
                }
            });

        }

        // This is a separate if rather than an else-if. The ids differ, so at most one branch runs
        // for a click. Either ad result opens the type dialog built from the sugar entries.
        if (v.getId()==R.id.top_type){
                    AtomicBoolean isGoto=new AtomicBoolean(false);
            IncentivePangle.getINSTANCE().loadRewardAd(requireActivity(), new IncentivePangle.Callback() {
                @Override
                public void onSuccess() {
                    if (isGoto.get()){
                        return;
                    }else {
                        isGoto.set(true);
                        TypeHandle typeHandle=new TypeHandle(mContext);
                        DialogManager.getInstance().initView(mContext,R.layout.type_dialog,typeHandle.getSugar_typeDialogs(),"sugar").show();
                    }
                }

                @Override
                public void onFail(String error) {
                    if (isGoto.get()){
                        return;
                    }else {
                        isGoto.set(true);
                        TypeHandle typeHandle=new TypeHandle(mContext);
                        DialogManager.getInstance().initView(mContext,R.layout.type_dialog,typeHandle.getSugar_typeDialogs(),"sugar").show();
                    }
                }
            });

        }

    }

    @Override
    public void onMultiClick(View v) {
        // Only the calendar page moves here. The header text is updated in onMonthChange when the
        // calendar reports the new month.
        if (v.getId()==R.id.calendar_last){
            mDataBinding.bloodSimple.calendarView.scrollToPre();
        }else if (v.getId()==R.id.calendar_next){
            mDataBinding.bloodSimple.calendarView.scrollToNext();
        }
    }

    @Override
    public void onMonthChange(int year, int month) {
        // The month is not zero-padded, so month 3 shows as "3月" after the year.
        mDataBinding.bloodSimple.calendarDate.setText(year+"年/"+month+"月");
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Only the chosen period's query is observed; the previous period's is dropped.
        if (statisticsData!=null) statisticsData.removeObservers(this);
        // statistics_qi observes 7 days, statistics_yi one month and statistics_san three months.
        // Any other id leaves no period observed, because the old observers were already removed.
        if (checkedId==R.id.statistics_qi){
            (statisticsData=mViewModel.getSevenDays()).observe(this, new androidx.lifecycle.Observer<List<BloodSugar>>() {
                @Override
                public void onChanged(List<BloodSugar> list) {
                    initStatisticsRecords(list,"7天");
                }
            });

        }else if (checkedId==R.id.statistics_yi){
            (statisticsData=mViewModel.getMonth()).observe(this, new androidx.lifecycle.Observer<List<BloodSugar>>() {
                @Override
                public void onChanged(List<BloodSugar> list) {
                    initStatisticsRecords(list,"一个月");
                }
            });
        }else if (checkedId==R.id.statistics_san){
            (statisticsData=mViewModel.getThreeMonth()).observe(this, new androidx.lifecycle.Observer<List<BloodSugar>>() {
                @Override
                public void onChanged(List<BloodSugar> list) {
                    initStatisticsRecords(list,"三个月");
                }
            });
        }

    }

    /**
     * Counts the records and groups them by type. The first record of a type sets that row's
     * image, and later ones only raise its count. For example, types A, A, B give rows A with
     * count 2 and B with count 1. A record counts as normal only when its image is 1.
     */
    private void initStatisticsRecords(List<BloodSugar> bloodSugars,String time){
        if (bloodSugars!=null&&!bloodSugars.isEmpty()){
            total_records=bloodSugars.size();
            normal_records=0;
            abnormal_records=0;
            List<StatisticsItem> statisticsItemList=new ArrayList<>();
            Map<String,StatisticsItem> itemMap=new HashMap<>();
            bloodSugars.forEach(item->{
                if (item.getImage()==1){
                    normal_records++;
                }else {
                    abnormal_records++;
                }
                String type =item.getType();
                int image=item.getImage();
                if (itemMap.containsKey(type)){
                    StatisticsItem statisticsItem=itemMap.get(type);
                    statisticsItem.setCount(statisticsItem.getCount()+1);
                }else {
                    itemMap.put(type,new StatisticsItem(type,1,image));
                }
            });
            // Rows follow the HashMap's iteration order, not the order of the records.
            itemMap.values().forEach(statisticsItemList::add);
            mDataBinding.bloodStatistics.statisticsRecords.setAdapter(new StatisticsItemAdapter(mContext,statisticsItemList));
            mDataBinding.bloodStatistics.statisticsTotalRecords.setText(total_records+"次");
            mDataBinding.bloodStatistics.statisticsNormalRecord.setText(normal_records+"次");
            mDataBinding.bloodStatistics.statisticsAbnormalRecords.setText(abnormal_records+"次");
        }else{
            // A null or empty list shows zero for all three counts and no rows (the empty view).
            LogUtil.e(TAG,"最近"+time+"为空");
            mDataBinding.bloodStatistics.statisticsRecords.setAdapter(null);
            mDataBinding.bloodStatistics.statisticsTotalRecords.setText("0次");
            mDataBinding.bloodStatistics.statisticsNormalRecord.setText("0次");
            mDataBinding.bloodStatistics.statisticsAbnormalRecords.setText("0次");
        }
    }


    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Selections are handled only when isClick is true. Otherwise no query is made.
        if (isClick) {
            // firstTime is the start of the chosen day as given by TimeUtil. Adding 24*60*60*1000
            // = 86,400,000 ms gives the end of a one-day window for the query.
            int[] date={calendar.getYear(),calendar.getMonth(),calendar.getDay()};
            long firstTime=TimeUtil.getTimeHMByInt(date[0],date[1],date[2]);
            final long lastTime=firstTime+24*60*60*1000;

            // A new single-thread executor is made for each click and runs the database query off
            // the main thread. The handler posts the result back to the main thread, where views
            // and dialogs may be touched.
            ExecutorService executorService= Executors.newSingleThreadExecutor();
            Handler handler=new Handler(Looper.getMainLooper());
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    // Runs on the executor thread and returns that day's records from the DAO.
                    List<BloodSugar> daysByTimeHM = RoomDbUtil.getInstance().getDatabase().getBloodSugarDao().getDaysByTimeHM(firstTime, lastTime);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (daysByTimeHM!=null&&!daysByTimeHM.isEmpty()&&isAdded()){
                                // The day's records are shown behind a reward ad, while the
                                // fragment is still on screen. The flag lets
                                // only the first of onSuccess or onFail open the dialog, and the
                                // dialog opens on either result.
                                AtomicBoolean isGoto=new AtomicBoolean(false);
                                IncentivePangle.getINSTANCE().loadRewardAd(requireActivity(), new IncentivePangle.Callback() {
                                    @Override
                                    public void onSuccess() {
                                        if (isGoto.get()){
                                            return;
                                        }else {
                                            isGoto.set(true);
                                            // Only the day's first record is shown. Its value
                                            // string is parsed with Float.parseFloat, which throws
                                            // NumberFormatException on text that is not a number.
                                            BloodSugar item=daysByTimeHM.get(0);
                                            new DialogCalendarInfo(mContext,"sugar",item.getType(),new int[]{item.getImage()},Float.parseFloat(item.getValue())).show();
                                        }
                                    }

                                    @Override
                                    public void onFail(String error) {
                                        if (isGoto.get()){
                                            return;
                                        }else {
                                            isGoto.set(true);
                                            BloodSugar item=daysByTimeHM.get(0);
                                            new DialogCalendarInfo(mContext,"sugar",item.getType(),new int[]{item.getImage()},Float.parseFloat(item.getValue())).show();
                                        }
                                    }
                                });


                            }
                        }
                    });
                }
            });


            // shutdown still lets the queued query run; the thread ends after it, so no executor
            // is left alive between clicks.
            executorService.shutdown();

        }

    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }
}
