/*
 * Hosts four bottom-tab fragments in main_fl_container and swaps them in switchFragment, which
 * also asks InsertPangle to load an interstitial on each real tab change. On the first launch in a
 * process (static isOpenFrist), showing the Press tab runs a chain: interstitial, reward ad, a
 * second interstitial, then prepareStart. prepareStart fetches device ids through DemoHelper and
 * stores them in Values.Values.oaid and MMKV. A background blacklist request then sets
 * Values.isBlackPeople and triggers uploadType("1"). isAdLoading and isAdLoaded, shared with
 * onResume, keep interstitial loads from overlapping.
 */
package com.dravalia.xtxyzs.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.dravalia.xtxyzs.R;
import com.dravalia.xtxyzs.base.BaseActivity;
import com.dravalia.xtxyzs.base.BaseRepository;
import com.dravalia.xtxyzs.base.BaseResp;
import com.dravalia.xtxyzs.base.BaseViewModel;
import com.dravalia.xtxyzs.bean.ApiAdOpenBean;
import com.dravalia.xtxyzs.databinding.ActivityMainBinding;
import com.dravalia.xtxyzs.net.ApplicationEnum;
import com.dravalia.xtxyzs.pangle.DemoHelper;
import com.dravalia.xtxyzs.pangle.IncentivePangle;
import com.dravalia.xtxyzs.pangle.InsertPangle;
import com.dravalia.xtxyzs.pangle.Values;
import com.dravalia.xtxyzs.ui.fragment.My;
import com.dravalia.xtxyzs.ui.fragment.PopScience;
import com.dravalia.xtxyzs.ui.fragment.Press;
import com.dravalia.xtxyzs.ui.fragment.Sugar;
import com.dravalia.xtxyzs.utils.LogUtil;
import com.dravalia.xtxyzs.utils.MMKVUtil;
import com.umeng.commonsdk.UMConfigure;

import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Every tab button is wrapped in a MultiClickHandler that reports to this class, so all tab clicks
 * arrive in onMultiClick.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel<?>, BaseRepository<?>> implements BaseActivity.OnMultiClickListener {

    private static final String TAG = "MainActivity";

    /**
     * The fragment now in the container; switchFragment compares it by reference with the four tab
     * fields below.
     */
    private Fragment mFragment;

    /**
     * Each tab fragment is created once per activity and reused, so going back to a tab shows the
     * same instance, not a new one.
     */
    private Fragment Fragment_Press = new Press();
    private Fragment Fragment_Sugar = new Sugar();
    private Fragment Fragment_PopScience = new PopScience();
    private Fragment Fragment_My = new My();
    /**
     * Static, so it outlives activity recreation within the process: it stays true until the
     * first-launch ad chain reaches prepareStart, and after that the chain never runs again.
     */
    private static AtomicBoolean isOpenFrist = new AtomicBoolean(true);

    /**
     * isAdLoading is true while an interstitial request is in flight and blocks new ones;
     * isAdLoaded turns true after any successful load and is never reset, which stops onResume
     * from loading again.
     */
    private boolean isAdLoaded = false;
    private boolean isAdLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowTitle(false);
        setShowStatusBar(false);
        setAllowScreenRoate(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        initFragment();
        mDataBinding.mainBottomNavigation.bottomPress.setOnClickListener(new MultiClickHandler(this));
        mDataBinding.mainBottomNavigation.bottomSugar.setOnClickListener(new MultiClickHandler(this));
        mDataBinding.mainBottomNavigation.bottomKePu.setOnClickListener(new MultiClickHandler(this));
        mDataBinding.mainBottomNavigation.bottomMy.setOnClickListener(new MultiClickHandler(this));

    }

    @Override
    protected void initData() {

    }

    /**
     * Press is highlighted and put in the container directly. While isOpenFrist is true,
     * switchFragment is then called with that same fragment, so it takes the same-target branch
     * and starts the first-launch ad chain.
     */
    private void initFragment() {
        mFragment = Fragment_Press;
        selectTab(R.id.bottom_Press);
        getSupportFragmentManager().beginTransaction().replace(R.id.main_fl_container, this.mFragment).commit();
        if (isOpenFrist.get()) {
            switchFragment(mFragment);
        }
    }

    @Override
    protected BaseRepository getRepository() {
        return null;
    }

    @Override
    protected Class<? extends BaseViewModel> getViewModelClass() {
        return null;
    }

    /**
     * Maps each button id to its tab and switches the fragment before moving the highlight; an id
     * that matches no tab does nothing.
     */
    @Override
    public void onMultiClick(View view) {
        if (view.getId() == R.id.bottom_Press) {
            switchFragment(Fragment_Press);
            selectTab(R.id.bottom_Press);
        } else if (view.getId() == R.id.bottom_Sugar) {
            switchFragment(Fragment_Sugar);
            selectTab(R.id.bottom_Sugar);
        } else if (view.getId() == R.id.bottom_KePu) {
            switchFragment(Fragment_PopScience);
            selectTab(R.id.bottom_KePu);
        } else if (view.getId() == R.id.bottom_My) {
            switchFragment(Fragment_My);
            selectTab(R.id.bottom_My);
        }
    }

    /**
     * Two cases. A different target replaces the container and starts an interstitial load unless
     * one is in flight. The same target matters only when it is Press during first launch, where
     * it starts the ad chain; any other repeat tap does nothing.
     */
    private void switchFragment(Fragment targetFragment) {
        if (mFragment != targetFragment) {
            if (!isAdLoading) {
                isAdLoading = true;
                InsertPangle.getINSTANCE().loadInterstitialFullAd(this, new InsertPangle.Callback() {
                    @Override
                    public void onSuccess() {
                        isAdLoading = false;
                        isAdLoaded = true;
                    }

                    @Override
                    public void onFail(String msg) {
                        isAdLoading = false;
                        LogUtil.d(TAG, "error--" + msg);
                    }
                });
            }

            // The fragment swap happens right away and does not wait for the ad callback.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.main_fl_container, targetFragment)
                    .commit();
            mFragment = targetFragment;
        } else if (isOpenFrist.get() && mFragment == Fragment_Press) {
            if (!isAdLoading) {
                isAdLoading = true;
                InsertPangle.getINSTANCE().loadInterstitialFullAd(this, new InsertPangle.Callback() {
                    @Override
                    public void onSuccess() {
                        isAdLoading = false;
                        isAdLoaded = true;
                        LogUtil.d(TAG, "插屏广告加载成功");
                        // Makes the reward callbacks act once: whichever of onSuccess or onFail
                        // arrives first starts the second interstitial, and any later call returns
                        // at once.
                        AtomicBoolean isGoto = new AtomicBoolean(false);
                        // Loaded only after the first interstitial succeeds; its success and
                        // failure both lead to the same second interstitial.
                        IncentivePangle.getINSTANCE().loadRewardAd(MainActivity.this, new IncentivePangle.Callback() {
                            @Override
                            public void onSuccess() {
                                if (isGoto.get()) {
                                    return;
                                }
                                isGoto.set(true);
                                // This nested load does not touch isAdLoading, so it can overlap a
                                // tab-switch load. prepareStart runs on either outcome, and the
                                // isOpenFrist check makes it run only once per process.
                                InsertPangle.getINSTANCE().loadInterstitialFullAd(MainActivity.this, new InsertPangle.Callback() {
                                    @Override
                                    public void onSuccess() {
                                        if (isOpenFrist.get()) {
                                            LogUtil.d(TAG, "激励广告加载成功");
                                            prepareStart();
                                            isOpenFrist.set(false);
                                        }
                                    }

                                    @Override
                                    public void onFail(String msg) {
                                        if (isOpenFrist.get()) {
                                            prepareStart();
                                            isOpenFrist.set(false);
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onFail(String msg) {
                                if (isGoto.get()) {
                                    return;
                                }
                                isGoto.set(true);
                                InsertPangle.getINSTANCE().loadInterstitialFullAd(MainActivity.this, new InsertPangle.Callback() {
                                    @Override
                                    public void onSuccess() {
                                        if (isOpenFrist.get()) {
                                            prepareStart();
                                            isOpenFrist.set(false);
                                        }
                                    }

                                    @Override
                                    public void onFail(String msg) {
                                        if (isOpenFrist.get()) {
                                            prepareStart();
                                            isOpenFrist.set(false);
                                        }
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onFail(String msg) {
                        // If the first interstitial fails, the reward and second interstitial are
                        // skipped and device ids are requested at once.
                        isAdLoading = false;
                        LogUtil.d(TAG, "error--" + msg);
                        if (isOpenFrist.get()) {
                            prepareStart();
                            isOpenFrist.set(false);
                        }
                    }
                });
            }
        }
    }

    /**
     * Only starts the id request; the blacklist check and log upload follow from the DemoHelper
     * callback.
     */
    private void prepareStart() {
        requestDeviceIds();
    }

    /**
     * Umeng is initialized only when Values.isAddPangle is set. The DemoHelper request happens
     * either way, and its callback drives the rest of the start-up work.
     */
    private void requestDeviceIds() {
        if (Values.isAddPangle) {
            UMConfigure.init(this, "YOUR_UMENG_APPKEY", null, 1, "");
        }
        DemoHelper demoHelper = new DemoHelper(new DemoHelper.AppIdsUpdater() {
            @Override
            public void onIdsValid(String ids) {
                // The ids are kept in Values.Values.oaid for the blacklist requests and saved in
                // MMKV under is_oaid_data before the check begins.
                Values.Values.oaid = ids;
                MMKVUtil.save("is_oaid_data", Values.Values.oaid);
                checkBlacklist();
            }
        }, "msaoaidsec");
        demoHelper.getDeviceIds(this, true, false, false);
    }

    private void checkBlacklist() {
        // Missing keys default to false and "0". Both flags must be true to take the
        // addBlacklistCheck path; otherwise it falls to getBlacklistCheck().
        boolean isServeUrl = (boolean) MMKVUtil.get("is_serve_url", false);
        boolean isPrivacyUrl = (boolean) MMKVUtil.get("is_privacy_url", false);
        Values.externalIP = (String) MMKVUtil.get("is_external_ip", "0");
        if (isServeUrl && isPrivacyUrl) {
            // Retrofit's execute() blocks, so the request runs on a new thread, and UI work comes
            // back through runOnUiThread.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // Any exception here, including one from reading the response, falls back to
                    // getBlacklistCheck() on the UI thread.
                    try {
                        Call<BaseResp<ApiAdOpenBean>> call = ApplicationEnum.adApi().addBlacklistCheck(Values.Values.oaid, "mi", "zhuncexueyaxuetang", Values.externalIP);
                        Response<BaseResp<ApiAdOpenBean>> response = call.execute();
                        BaseResp<ApiAdOpenBean> body = response.body();
                        // Only HTTP 200 is acted on; any other code ends quietly with no fallback.
                        // A 200 with a null body or data throws here, which lands in the catch and
                        // falls back to getBlacklistCheck().
                        if (response.code() == 200) {
                            // The result is kept both in memory and in MMKV under is_black_people.
                            Values.isBlackPeople = body.getData().isStauts();
                            MMKVUtil.save("is_black_people", body.getData().isStauts());
                            Values.upXiaoMiTime = 300;
                            MainActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    uploadType("1");
                                }
                            });
                        }
                    } catch (Exception e) {
                        MainActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                getBlacklistCheck();
                            }
                        });
                    }
                }
            });
            thread.start();
        } else {
            getBlacklistCheck();
        }
    }

    /**
     * The fallback request. It re-reads externalIP and sends the same arguments to
     * getBlacklistCheck; on a 200 it applies the result exactly as checkBlacklist does.
     */
    private void getBlacklistCheck() {
        Values.externalIP = (String) MMKVUtil.get("is_external_ip", "0");
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Unlike checkBlacklist(), failures here are swallowed with no retry, and nothing
                // further happens.
                try {
                    Call<BaseResp<ApiAdOpenBean>> call = ApplicationEnum.adApi().getBlacklistCheck(Values.Values.oaid, "mi", "zhuncexueyaxuetang", Values.externalIP);
                    Response<BaseResp<ApiAdOpenBean>> response = call.execute();
                    BaseResp<ApiAdOpenBean> body = response.body();
                    if (response.code() == 200) {
                        Values.isBlackPeople = body.getData().isStauts();
                        MMKVUtil.save("is_black_people", body.getData().isStauts());
                        Values.upXiaoMiTime = 300;
                        MainActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                uploadType("1");
                            }
                        });
                    }
                } catch (Exception ignored) {

                }
            }
        });
        thread.start();
    }
    /**
     * Sends one log entry with the given type and user agent on a background thread. The response
     * code is read but not used, and any failure is ignored, so the caller never learns the
     * outcome.
     */
    public void uploadType(String type) {
        // Read on the calling thread and captured by the runnable; System.getProperty returns null
        // if the property is unset.
        String userAgent = System.getProperty("http.agent");
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Call<BaseResp<Boolean>> call = ApplicationEnum.adApi().adUploadLog(Values.oaid, "mi", "zhuncexueyaxuetang",
                            Values.externalIP, type, userAgent);
                    Response<BaseResp<Boolean>> response = call.execute();
                    if (response != null) {
                        response.code();
                    }
                } catch (Exception ignored) {

                }
            }
        });
        thread.start();
    }


    /**
     * Preloads an interstitial on resume unless a load is running. After a failure the next resume
     * tries again; after any success isAdLoaded makes later resumes do nothing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isAdLoading && !isAdLoaded) {
            isAdLoading = true;
            InsertPangle.getINSTANCE().loadInterstitialFullAd(this, new InsertPangle.Callback() {
                @Override
                public void onSuccess() {
                    isAdLoading = false;
                    isAdLoaded = true;
                }

                @Override
                public void onFail(String msg) {
                    isAdLoading = false;
                }
            });
        }
    }

    /**
     * Walks three parallel arrays that must stay in the same order. The matching button gets its
     * colored top icon and fuchsia_bold text, and every other button its gray icon and gray text.
     * Example: bottom_Sugar sets index 1 to sugar, and indexes 0, 2 and 3 to press_hui, kepu_hui
     * and my_hui.
     */
    private void selectTab(int id) {
        int[] buttonIds = {R.id.bottom_Press, R.id.bottom_Sugar, R.id.bottom_KePu, R.id.bottom_My};
        int[] onDrawables = {R.drawable.press, R.drawable.sugar, R.drawable.kepu, R.drawable.my};
        int[] offDrawables = {R.drawable.press_hui, R.drawable.sugar_hui, R.drawable.kepu_hui, R.drawable.my_hui};

        for (int i = 0; i < buttonIds.length; i++) {
            Button button = findViewById(buttonIds[i]);

            if (buttonIds[i] == id) {
                final Drawable drawableTop = getDrawable(onDrawables[i]);
                // setCompoundDrawables draws nothing without bounds, so each icon is sized to its
                // own minimum width and height.
                drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
                button.setCompoundDrawables(null, drawableTop, null, null);
                button.setTextColor(getResources().getColor(R.color.fuchsia_bold, null));
            } else {
                final Drawable drawableTop = getDrawable(offDrawables[i]);
                drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
                button.setCompoundDrawables(null, drawableTop, null, null);
                button.setTextColor(getResources().getColor(R.color.gray, null));
            }
        }
    }
}
