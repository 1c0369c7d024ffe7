/*
 * Shows a settings-style page: rows for the user license, privacy policy and feedback, fixed
 * version and channel labels, and a feed ad. initView points all three rows at one click handler,
 * and onSingleClick routes by view id. The two document rows open WebViewActivity with a url
 * extra. Each onResume requests a fresh ad batch and collects every batch in ttFeedAdList.
 * onDestroy hands the collected batches to Draw2Pangle for release.
 */
package com.dravalia.xtxyzs.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.cshzm.meditate.pangle.PangleUtils;
import com.dravalia.xtxyzs.R;
import com.dravalia.xtxyzs.base.BaseFragment;
import com.dravalia.xtxyzs.base.BaseRepository;
import com.dravalia.xtxyzs.base.BaseViewModel;
import com.dravalia.xtxyzs.databinding.FragmentMyBinding;
import com.dravalia.xtxyzs.pangle.Draw2Pangle;
import com.dravalia.xtxyzs.ui.activity.FeedBackActivity;
import com.dravalia.xtxyzs.ui.activity.WebViewActivity;
import com.dravalia.xtxyzs.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class My extends BaseFragment<FragmentMyBinding, BaseViewModel<?>, BaseRepository> implements BaseFragment.OnFSingleClickListener {
    /**
     * The same loader is used to load and show ads, and onDestroy asks it to release them.
     */
    private Draw2Pangle draw2Pangle = new Draw2Pangle();
    /**
     * Stays null until the first non-empty batch arrives, so onDestroy skips the release when
     * nothing was ever loaded.
     */
    private List<TTFeedAd> ttFeedAdList = null;
    @Override
    protected int initLayout() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView() {
        // All three rows share this fragment as listener; onSingleClick tells them apart by view
        // id.
        mDataBinding.myUserLicense.setOnClickListener(new FSingleClickHandler(this));
        mDataBinding.myPrivacyPolicy.setOnClickListener(new FSingleClickHandler(this));
        mDataBinding.myFeedback.setOnClickListener(new FSingleClickHandler(this));
    }

    @Override
    protected void initData() {
        // Both labels are set from fixed strings rather than read from the installed package.
        mDataBinding.tvAppVersion.setText("1.0.0");
        mDataBinding.myAboutChannel.setText("mi-1");
    }

    @Override
    public void onSingleClick(View view) {
        // Ids not matched by any branch do nothing; both document rows pass their page under the
        // "url" key.
        if (view.getId() == R.id.my_user_license){
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://www.app-docs.example/server.html?id=APP_ID");
            toClass(mContext, WebViewActivity.class,bundle);
        } else if (view.getId() == R.id.my_privacy_policy) {
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://www.app-docs.example/policy.html?id=APP_ID");
            toClass(mContext, WebViewActivity.class,bundle);
        } else if (view.getId() == R.id.my_feedback) {
            toClass(mContext, FeedBackActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // loadFeedAd is public and repeats this check itself, so callers outside the lifecycle are
        // guarded too.
        if(isAdded() && getActivity()!=null){
            loadFeedAd();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(ttFeedAdList!=null){
            draw2Pangle.onDestroy(ttFeedAdList);
        }
    }

    public void loadFeedAd(){
        if(isAdded() && getActivity()!=null){
            // Requests one ad the full screen width wide and 200 dp tall; the result arrives later
            // through the callback.
            draw2Pangle.loadFeedAd(PangleUtils.INSTANCE.getScreenWidthInPx(requireActivity()), PangleUtils.INSTANCE.dp2px(requireContext(), 200), 1, requireActivity(), new Draw2Pangle.Callback() {
                @Override
                public void onSuccess(List<TTFeedAd> ttFeedAdList) {
                    if (ttFeedAdList != null && ttFeedAdList.size() > 0) {
                        if(My.this.ttFeedAdList==null){My.this.ttFeedAdList = new ArrayList<>();}
                        // Each batch is kept, so onDestroy releases every ad loaded on a resume.
                        My.this.ttFeedAdList.addAll(ttFeedAdList);
                        TTFeedAd mTTFeedAd = ttFeedAdList.get(0);
                        // The load completes asynchronously, and the fragment may have been
                        // detached by then; requireActivity would throw in that state.
                        if(isAdded() && getActivity()!=null){
                            // Only the first ad of the batch is placed into viewAd; the others are
                            // kept only so they can be released.
                            draw2Pangle.showFeedAd(mTTFeedAd,mDataBinding.viewAd,requireActivity(), new Draw2Pangle.CallbackShow() {
                                @Override
                                public void onShowList(TTNativeAd mTTNativeAd) {

                                }
                            });
                        }
                    }
                }

                @Override
                public void onFail(String error) {
                    // A failed load leaves the ad area untouched and is only logged.
                    LogUtil.d("TAG", "error--" + error);
                }
            });
        }
    }

    @Override
    protected Class<BaseViewModel<?>> getViewModelClass() {
        // This screen has no view model or repository, so both hooks return null.
        return null;
    }

    @Override
    protected BaseRepository getRepository() {
        return null;
    }
}
