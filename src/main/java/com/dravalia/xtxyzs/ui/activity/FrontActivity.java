/*
 * A splash screen. On its first initView call it sets the opening-ad flags in Values and MMKV. It
 * then shows a Pangle splash ad in the binding's container when Values.isAddPangle is set, and
 * finishes once the ad reports success or failure. Otherwise it finishes at once. While it is up,
 * a looping animator fills the progress bar from 0 to 100, and onDestroy cancels it.
 */
package com.dravalia.xtxyzs.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

import com.dravalia.xtxyzs.R;
import com.dravalia.xtxyzs.base.BaseActivity;
import com.dravalia.xtxyzs.base.BaseRepository;
import com.dravalia.xtxyzs.base.BaseViewModel;
import com.dravalia.xtxyzs.databinding.ActivityWoodenfishSplashBinding;
import com.dravalia.xtxyzs.pangle.SplashPangle;
import com.dravalia.xtxyzs.pangle.Values;
import com.dravalia.xtxyzs.utils.LogUtil;
import com.dravalia.xtxyzs.utils.MMKVUtil;

public class FrontActivity extends BaseActivity<ActivityWoodenfishSplashBinding, BaseViewModel<?>, BaseRepository> {
    /**
     * Guards against a second initView on the same instance showing another ad; such a call only
     * finishes the activity.
     */
    private boolean isSplashStarted = false;
    private ObjectAnimator mObjectAnimator;

    @Override
    protected void initView() {
        LogUtil.e("热开屏---------");
        if (!isSplashStarted) {
            isSplashStarted = true;
            Values.isOpenNotBackAd = true;
            Values.isClearData = true;
            MMKVUtil.save("is_open_frist_ad", true);
            if (Values.isAddPangle) {
                // Both callbacks just finish the screen, so a failed load closes it as quickly as
                // a shown ad, and adnName is not used.
                SplashPangle.getINSTANCE().loadSplashAd(mDataBinding.woodenfishSplashContainer, this, new SplashPangle.Callback() {
                    @Override
                    public void onSuccess(String adnName) {
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        finish();
                    }
                });
            } else {
                finish();
            }
        } else {
            finish();
        }

        // Any earlier animator is cancelled before the field is replaced, so only one animation
        // drives the bar; the new one starts even after finish() has been requested above.
        if (mObjectAnimator != null && mObjectAnimator.isRunning()){
            mObjectAnimator.cancel();
        }
        mObjectAnimator = ObjectAnimator.ofInt(mDataBinding.woodenfishSplashProgress, "progress", 0, 100);
        // One 0 to 100 sweep takes 10 000 ms and repeats without end, so the animation stops only
        // through cancel() in onDestroy or on the next initView.
        mObjectAnimator.setDuration(10000);
        mObjectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mObjectAnimator.start();
    }

    @Override
    protected void onDestroy() {
        if (mObjectAnimator != null && mObjectAnimator.isRunning()){
            mObjectAnimator.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_woodenfish_splash;
    }

    @Override
    protected void initData() {

    }

    /**
     * Returns null here and for the view-model class; nothing in this screen reads a repository or
     * view model.
     */
    @Override
    protected BaseRepository getRepository() {
        return null;
    }

    @Override
    protected Class<? extends BaseViewModel> getViewModelClass() {
        return null;
    }
}
