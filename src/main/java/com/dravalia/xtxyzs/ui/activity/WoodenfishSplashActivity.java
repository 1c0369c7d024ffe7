/*
 * Runs the launch screen: a looping progress bar plays while a chain of network steps runs one at
 * a time on a single background executor, with each step handing control back to the UI thread for
 * the next. The order is: fetch the external IP (getExternalIpData), wait for a connection
 * (start), ask whether ads are on (next), then set up the ad SDK, fetch the oaid and run the
 * blacklist check, load the splash ad (loadPangle), show the agreement step (permission) and open
 * MainActivity. Results pass between the steps through static fields of Values, and some of them
 * are also saved with MMKVUtil. A failed IP, ad-switch or blacklist step leads on to a later step
 * rather than stopping the chain.
 */
package com.dravalia.xtxyzs.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.widget.FrameLayout;

import com.cshzm.meditate.pangle.InitPangle;
import com.dravalia.xtxyzs.R;
import com.dravalia.xtxyzs.base.BaseResp;
import com.dravalia.xtxyzs.base.BaseViewModel;
import com.dravalia.xtxyzs.base.SplashBaseActivity;
import com.dravalia.xtxyzs.bean.ApiAdOpenBean;
import com.dravalia.xtxyzs.bean.ExternalIpResp;
import com.dravalia.xtxyzs.databinding.ActivityWoodenfishSplashBinding;
import com.dravalia.xtxyzs.dialog.AgreementDialog;
import com.dravalia.xtxyzs.net.ApplicationEnum;
import com.dravalia.xtxyzs.net.NetworkUtils;
import com.dravalia.xtxyzs.pangle.DemoHelper;
import com.dravalia.xtxyzs.pangle.SplashPangle;
import com.dravalia.xtxyzs.pangle.Values;
import com.dravalia.xtxyzs.utils.LogUtil;
import com.dravalia.xtxyzs.utils.MMKVUtil;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Response;

public class WoodenfishSplashActivity extends SplashBaseActivity<ActivityWoodenfishSplashBinding, BaseViewModel<?>> {

    private static final String TAG = "WoodenfishSplashActivity";
    private FrameLayout mSplashContainer;
    /**
     * Milliseconds to wait after the connection comes back before next() runs, here 2 s.
     */
    private static final long DELAY_START_SPLASH_AD = 2000;
    private boolean isOneGoto = false;
    /**
     * A single worker runs the blocking Retrofit execute() calls off the UI thread, one after
     * another in the order they are submitted.
     */
    private ExecutorService executorService = Executors.newSingleThreadExecutor();

    @Override
    protected int initLayout() {
        return R.layout.activity_woodenfish_splash;
    }

    /**
     * Created only while offline, to poll the connection; onDestroy cancels it.
     */
    private Timer networkTimer;
    /**
     * Kept after the first creation so that later calls to permission() reuse the same dialog and
     * do not build another.
     */
    private AgreementDialog agreementDialog;
    private ObjectAnimator mObjectAnimator;

    @Override
    protected void initView() {

        // When the app is launched from the launcher while its task already exists, this screen
        // opens on top of that task; finishing here returns the user to the existing screen
        // instead of restarting the whole chain.
        if (!isTaskRoot()) {
            //如果当前activity不在任务栈根部
            Intent intent = getIntent();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.getAction().equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        // mSplashContainer must be set before getExternalIpData starts, because start() posts the
        // delayed next() through it.
        showProgressLoading();
        mSplashContainer = findViewById(R.id.woodenfish_splash_container);

        getExternalIpData();
    }

    //加载中进度条动画
    private void showProgressLoading() {
        // Cancelling a running animator first stops two animators from driving the same bar.
        if (mObjectAnimator != null && mObjectAnimator.isRunning()) {
            mObjectAnimator.cancel();
        }
        // ObjectAnimator sets the bar's "progress" property from 0 to 100 over 5 s and then
        // restarts, until the activity leaves.
        mObjectAnimator = ObjectAnimator.ofInt(mDataBinding.woodenfishSplashProgress, "progress", 0, 100);
        mObjectAnimator.setDuration(5000);

        //不停重复播放
        mObjectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mObjectAnimator.start();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initDataObserver() {

    }

    public void getExternalIpData() {
        // The IP request blocks, so it runs on the executor; every outcome calls start() on the UI
        // thread.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Call<ExternalIpResp> externalIpCall = ApplicationEnum.ipApi().getExternalIP();
                    Response<ExternalIpResp> response = externalIpCall.execute();
                    // A null body makes getOrigin() throw, and the catch below then just calls
                    // start().
                    ExternalIpResp resp = response.body();
                    String externalIp = resp.getOrigin();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A null or empty IP leaves Values.externalIP as it was; the chain
                            // goes on either way.
                            if (externalIp != null && !externalIp.isEmpty()) {
                                Values.externalIP = externalIp;
                                MMKVUtil.save("is_external_ip", Values.externalIP);
                                LogUtil.d(TAG, "ip---" + Values.externalIP);
                                start();
                            } else {
                                start();
                            }
                        }
                    });
                } catch (Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            start();
                        }
                    });
                }
            }
        });

    }

    private void start() {
        // Offline: the message is shown and the connection is checked every 200 ms, starting at
        // once, on the Timer's own thread. Once connected, both the task and the timer are
        // cancelled and next() is posted to the UI thread 2000 ms later. Example: a connection
        // back at 1.1 s is seen at the 1.2 s check, and next() runs at about 3.2 s.
        boolean accessNetwork = NetworkUtils.isConnected(this);// 判断网络是否连接
        if (!accessNetwork) {
            mDataBinding.woodenfishSplashTitle.setText("请检查网络连接！！");
            networkTimer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    // 定时重新检查网络是否已连接
                    if (NetworkUtils.isConnected(WoodenfishSplashActivity.this)) {
                        cancel();
                        if (networkTimer != null){
                            networkTimer.cancel();
                        }
                        mSplashContainer.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                next();
                            }
                        }, DELAY_START_SPLASH_AD);
                    }
                }
            };
            networkTimer.schedule(timerTask, 0, 200);
        } else {
            next();
        }
    }

    private void next() {
        // Asks the server whether ads are switched on. A thrown exception posts next() again from
        // the UI thread, so the request repeats until one completes without throwing. Any
        // response code other than 200 goes on as with ads off, to the agreement step.
        executorService.execute(() -> {
            try {
                Call<BaseResp<ApiAdOpenBean>> call = ApplicationEnum.adApi().adSwitches("zhuncexueyaxuetang", "mi", "1");
                Response<BaseResp<ApiAdOpenBean>> response = call.execute();
                BaseResp<ApiAdOpenBean> resp = response.body();
                // This checks the HTTP status code; the flag read here is kept in
                // Values.isAddPangle so that loadPangle can use it later.
                if (response.code() == 200) {
                    Values.isAddPangle = resp.getData().isStauts();
                    if (Values.isAddPangle) {
                        // The SDK is set up only once per process. If it is already set up, the
                        // chain goes straight on to the oaid.
                        if (!Values.isInitPangle) {
                            InitPangle.getINSTANCE().init(getApplication(), new InitPangle.Callback() {
                                @Override
                                public void onSuccess() {
                                    getOaidData();
                                }

                                @Override
                                public void onFail(String msg) {
                                    // A failed SDK setup skips the oaid, the blacklist check and
                                    // the ad, and goes straight to the agreement step.
                                    permission();
                                }
                            });
                        } else {
                            getOaidData();
                            LogUtil.d(TAG, "pangle init fail");
                        }
                    } else {
                        // Inside the lambda, this::permission refers to the activity's method, run
                        // on the UI thread.
                        runOnUiThread(this::permission);
                    }
                } else {
                    runOnUiThread(this::permission);
                }
            } catch (Exception e) {
                runOnUiThread(() -> {
                    next();
                });
            }
        });
    }

    public void permission() {
        // The stored flag defaults to false, so a first launch always shows the dialog; once it is
        // accepted, later launches go straight to MainActivity.
        boolean isAccepted = (boolean) MMKVUtil.get("is_accept_agreement", false);
        if (!isAccepted) {
            if (agreementDialog != null) {
                // permission() can be reached from several callbacks, so a dialog that is already
                // showing is not shown again.
                if (!agreementDialog.isShow()) {
                    agreementDialog.show(getSupportFragmentManager(), "agreement");
                }
            } else {
                agreementDialog = new AgreementDialog(this, false);
                agreementDialog.setGranted(new AgreementDialog.OnGrantedListener() {
                    @Override
                    public void onGranted(boolean b) {
                        // Only a grant moves on; otherwise the user stays on the splash screen.
                        if (b) {
                            goTo();
                        }
                    }
                });
                agreementDialog.show(getSupportFragmentManager(), "agreement");
            }
        } else {
            goTo();
        }
    }

    public void getOaidData() {
        // The device ids arrive asynchronously; when a valid oaid comes in, it is stored in Values
        // and MMKV and then passed to the blacklist check.
        DemoHelper demoHelper = new DemoHelper(new DemoHelper.AppIdsUpdater() {
            @Override
            public void onIdsValid(String oaid) {
                Values.oaid = oaid;
                MMKVUtil.save("detection_oaid_data", Values.oaid);
                getBlacklistCheck(oaid);
            }
        }, "msaoaidsec");
        demoHelper.getDeviceIds(this, true, false, false);
    }

    /**
     * Sends the oaid and the IP from the first step. Only a body with code 200 moves on to
     * loadPangle. Any other answer, and an exception, skip the splash ad and go on to the
     * agreement step.
     */
    public void getBlacklistCheck(String oaid) {
        executorService.submit(() -> {
            try {
                Call<BaseResp<ApiAdOpenBean>> call = ApplicationEnum.adApi().getBlacklistCheck(oaid, "mi", "zhuncexueyaxuetang", Values.externalIP);
                Response<BaseResp<ApiAdOpenBean>> response = call.execute();
                BaseResp<ApiAdOpenBean> body = response.body();
                if (body != null) {
                    // Unlike next(), this checks the code inside the body, not the HTTP status.
                    if (body.getCode() == 200) {
                        LogUtil.d("接口回调", "用户信息返回成功");
                        // The flag is saved for later use; loadPangle is reached whatever its
                        // value.
                        Values.isBlackPeople = body.getData().isStauts();
                        MMKVUtil.save("is_black_people", Values.isBlackPeople);
                        runOnUiThread(this::loadPangle);
                        return;
                    }
                }
                runOnUiThread(this::permission);
            } catch (Exception e) {
                runOnUiThread(this::permission);
            }
        });
    }

    public void loadPangle() {
        LogUtil.d(TAG, "loadPangle success");
        // With ads on, the splash ad is loaded into the container, and both success and failure
        // then lead to the agreement step. With ads off, MainActivity opens directly and the
        // agreement step is skipped.
        if (Values.isAddPangle) {
            executorService.submit(() -> {
                try {
                    SplashPangle.getINSTANCE().loadSplashAd(mDataBinding.woodenfishSplashContainer, this, new SplashPangle.Callback() {
                        @Override
                        public void onSuccess(String msg) {
                            runOnUiThread(() -> {
                                permission();
                            });
                        }

                        @Override
                        public void onFail(String msg) {
                            LogUtil.e(msg);
                            runOnUiThread(() -> {
                                permission();
                            });
                        }
                    });
                } catch (Exception e) {
                    LogUtil.e(e);
                }

            });

        } else {
            runOnUiThread(() -> {
                gotoMainActivity();
            });
        }
    }

    private void goTo() {
        gotoMainActivity();
    }

    /**
     * 跳转到MainActivity
     */
    private void gotoMainActivity() {
        // shutdown() stops the executor from taking new work, though tasks already queued still
        // run. finish() removes the splash screen, so Back from MainActivity does not return to
        // it.
        executorService.shutdown();
        startActivity(new Intent(WoodenfishSplashActivity.this, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the offline recheck, so no next() runs after the splash is gone.
        if (networkTimer != null) {
            networkTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected Class<BaseViewModel<?>> getViewModelClass() {
        return null;
    }
}
