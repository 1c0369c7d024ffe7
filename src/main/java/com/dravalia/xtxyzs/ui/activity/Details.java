/*
 * Lists the stored blood-pressure or blood-sugar records, chosen by the intent extra "type". The
 * mode picks the view model and repository classes handed to the base activity, along with the
 * title text. initData then observes the matching view model's getAll LiveData. Each emission
 * replaces the list's adapter, and a null or empty result clears it so the list shows its empty
 * view.
 */
package com.dravalia.xtxyzs.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.dravalia.xtxyzs.R;
import com.dravalia.xtxyzs.base.BaseActivity;
import com.dravalia.xtxyzs.base.BaseRepository;
import com.dravalia.xtxyzs.base.BaseViewModel;
import com.dravalia.xtxyzs.databinding.ActivityDetailsBinding;
import com.dravalia.xtxyzs.entity.BloodPress;
import com.dravalia.xtxyzs.entity.BloodSugar;
import com.dravalia.xtxyzs.ui.adapter.DetailsItemAdapter;
import com.dravalia.xtxyzs.ui.repository.BloodPressRepository;
import com.dravalia.xtxyzs.ui.repository.BloodSugarRepository;
import com.dravalia.xtxyzs.ui.viewmodel.BloodPressViewModel;
import com.dravalia.xtxyzs.ui.viewmodel.BloodSugarViewModel;
import com.dravalia.xtxyzs.utils.LogUtil;

import java.util.List;

public class Details extends BaseActivity<ActivityDetailsBinding, BaseViewModel<?>, BaseRepository> {


    private static final String TAG = "Details";
    /**
     * Static and set in onCreate before super.onCreate, because initView, initData and both
     * factory methods branch on it.
     */
    private static String type = "" ;
    private BloodPressViewModel bloodPressViewModel ;
    private BloodSugarViewModel bloodSugarViewModel ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        type = this.getIntent().getStringExtra("type");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_details;
    }

    @Override
    protected void initView() {
        // Only the two known values set a title; any other value keeps the layout's text.
        if (type.equals("press")){
            mDataBinding.detailsTopBack.topBackText.setText(R.string.Blood_pressure_record);
        }else if (type.equals("sugar")){
            mDataBinding.detailsTopBack.topBackText.setText(R.string.Blood_sugar_record);
        }
        // The list shows this view whenever its adapter is null or empty, which is how the
        // no-records case is displayed.
        mDataBinding.detailsList.setEmptyView(mDataBinding.detailsEmpty);
        mDataBinding.detailsTopBack.topBack.setOnClickListener(v ->
                getOnBackPressedDispatcher().onBackPressed());

    }

    @Override
    protected Class<? extends BaseViewModel> getViewModelClass() {
        // Any value other than "press" gets the sugar classes here, but initData loads records
        // only for exactly "press" or "sugar".
        if (type.equals("press")){
            return BloodPressViewModel.class;
        }else {
            return BloodSugarViewModel.class;
        }
    }

    @Override
    protected BaseRepository getRepository() {
        if (type.equals("press")){
            return new BloodPressRepository() ;
        }else {
            return  new BloodSugarRepository() ;
        }

    }

    @Override
    protected void initData() {
        if (type.equals("press")){
            LogUtil.d(TAG,"pressData -> "+type);
            pressData();
        } else if (type.equals("sugar")) {
            sugarData();
        }
    }

    private void pressData(){
        bloodPressViewModel = viewModelManager.getViewModel(BloodPressViewModel.class,this);
        LiveData<List<BloodPress>> bloodPresses = bloodPressViewModel.getAll();
        // The observer is tied to this activity's lifecycle and fires again after each change,
        // each time replacing the adapter with a new one, or clearing it when no records are left.
        bloodPresses.observe(this,new Observer<List<BloodPress>>() {
            @Override
            public void onChanged(List<BloodPress> bloodPresses) {
                // Null and empty lists are handled the same way.
                if (bloodPresses != null && !bloodPresses.isEmpty()) {
                    // 处理从数据库获取的血压记录
                    LogUtil.d(TAG, "bloodPresses -> " + bloodPresses);
                    mDataBinding.detailsList.setAdapter(new DetailsItemAdapter(context,bloodPresses,"press")) ;
                } else {
                    // 处理数据为空的情况
                    LogUtil.d(TAG, "bloodPresses is null");
                    // Clearing the adapter drops the rows from an earlier non-empty emission and
                    // brings back the empty view.
                    mDataBinding.detailsList.setAdapter(null);
                }
            }
        });
    }

    private void sugarData(){
        bloodSugarViewModel = viewModelManager.getViewModel(BloodSugarViewModel.class,this);
        LiveData<List<BloodSugar>> bloodSugars = bloodSugarViewModel.getAll();
        // Same observer pattern as pressData, with "sugar" passed to the adapter instead of
        // "press".
        bloodSugars.observe(this,new Observer<List<BloodSugar>>() {

            @Override
            public void onChanged(List<BloodSugar> bloodSugars) {
                if (bloodSugars != null && !bloodSugars.isEmpty()) {
                    // 处理从数据库获取的血糖记录
                    mDataBinding.detailsList.setAdapter(new DetailsItemAdapter(context,bloodSugars,"sugar")) ;
                } else {
                    // 处理数据为空的情况
                    LogUtil.d(TAG, "bloodSugars is null");
                    mDataBinding.detailsList.setAdapter(null);
                }
            }
        });
    }

}
