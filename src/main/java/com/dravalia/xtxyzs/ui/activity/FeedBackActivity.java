/*
 * Feedback form screen. Submit checks that the feedback text and the contact field
 * (feedBackEtWechat) are both non-empty, then shows a toast and finishes; back returns through the
 * back-press dispatcher.
 */
package com.dravalia.xtxyzs.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dravalia.xtxyzs.R;
import com.dravalia.xtxyzs.base.BaseActivity;
import com.dravalia.xtxyzs.base.BaseRepository;
import com.dravalia.xtxyzs.base.BaseViewModel;
import com.dravalia.xtxyzs.databinding.ActivityFeedBackBinding;
import com.dravalia.xtxyzs.utils.ViewClickDelay;

public class FeedBackActivity extends
        BaseActivity<ActivityFeedBackBinding, BaseViewModel<?>, BaseRepository<?>> implements BaseActivity.OnSingleClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initView() {
        mDataBinding.feedBackTopBack.topBackText.setText("意见反馈");
    }

    @Override
    protected void initData() {
        // Both buttons route through SingleClickHandler to onSingleClick, which tells them apart
        // by view id.
        mDataBinding.feedBackTopBack.topBackButton.setOnClickListener(new SingleClickHandler(this));
        mDataBinding.feedBackSubmit.setOnClickListener(new SingleClickHandler(this));
    }

    @Override
    public void onSingleClick(View view){
        if (view.getId() == R.id.feed_back_submit){
            // Validation runs in the listener handed to ViewClickDelay.clickDelay with a 200 ms
            // value, not directly in this callback.
            ViewClickDelay.clickDelay(view, 200L, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The fields are checked in order, and the first empty one stops submission
                    // with its own toast. TextUtils.isEmpty treats whitespace-only text as filled,
                    // since only length 0 counts as empty.
                    if (TextUtils.isEmpty(mDataBinding.feedBackEt.getText().toString())){
                        showToast("还没有填写内容哦");
                        return;
                    }
                    if (TextUtils.isEmpty(mDataBinding.feedBackEtWechat.getText().toString())){
                        showToast("还没有填写微信号哦");
                        return;
                    }
                    showToast("提交成功");
                    finish();
                }
            });
        } else if (view.getId() == R.id.top_back_button) {
            getOnBackPressedDispatcher().onBackPressed();

        }
    }



    @Override
    protected BaseRepository getRepository() {
        // This screen uses neither a repository nor a view model; it works only with its bound
        // views.
        return null;
    }

    @Override
    protected Class<? extends BaseViewModel> getViewModelClass() {
        return null;
    }



}
