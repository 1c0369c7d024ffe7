/*
 * Follows the launcher WoodenfishSplashActivity from a cold start to MainActivity against
 * AdServer. It checks the request order (external IP, ad switch, blacklist check), the splash ad,
 * the consent dialog and its links, the offline and server-failure paths, and recreation. Later
 * tests go on into MainActivity's first-launch chain, which may add the device to the blacklist
 * and then uploads a start log, and into the hot start that opens FrontActivity when the app comes
 * back to the foreground. Steps hand state to each other through MMKV flags such as
 * is_accept_agreement, is_serve_url and is_privacy_url, which some tests preset to choose a
 * branch.
 */
package com.dravalia.xtxyzs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravalia.xtxyzs.pangle.Values;
import com.dravalia.xtxyzs.stub.server.AdServer;
import com.dravalia.xtxyzs.ui.activity.FrontActivity;
import com.dravalia.xtxyzs.ui.activity.MainActivity;
import com.dravalia.xtxyzs.ui.activity.WebViewActivity;
import com.dravalia.xtxyzs.ui.activity.WoodenfishSplashActivity;
import com.dravalia.xtxyzs.utils.MMKVUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Launch, consent, hot start and the device-id / blacklist / upload chain that ends the main screen's start. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @After
    public void tearDown() throws Exception {
        TestSupport.reset();
    }

    /** Moves the main looper's clock on (animations, postDelayed) until the condition holds. */
    private static void advanceUntil(String what, BooleanSupplier condition) {
        // Each poll first moves the main looper clock by 100 ms, so postDelayed work and
        // animations make progress between checks.
        TestSupport.idleUntil(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    private static View consent(WoodenfishSplashActivity splash) {
        // The dialog is found by its agreement tag, and its window's decor view is returned so its
        // buttons can be looked up and clicked.
        TestSupport.idleUntil("the consent dialog", () -> TestSupport.dialog(splash, "agreement") != null);
        return TestSupport.dialog(splash, "agreement").getDialog().getWindow().getDecorView();
    }

    /**
     * Starts the launcher activity and records the paths served at the moment the splash ad puts
     * its view into its container (watched from right after onCreate, before any ad can load).
     */
    private static WoodenfishSplashActivity launchWatchingSplashAd(List<String> seen) {
        // Only create() runs here, so the listener is in place before start and resume, the
        // earliest the splash ad could load.
        ActivityController<WoodenfishSplashActivity> splash =
                Robolectric.buildActivity(WoodenfishSplashActivity.class, TestSupport.launcherIntent()).create();
        ((ViewGroup) splash.get().findViewById(R.id.woodenfish_splash_container))
                .setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                    @Override
                    public void onChildViewAdded(View parent, View child) {
                        // Takes a snapshot of every request served so far each time a child is
                        // added directly to the container.
                        seen.addAll(AdServer.requests());
                    }

                    @Override
                    public void onChildViewRemoved(View parent, View child) {
                    }
                });
        // Completes the rest of the lifecycle that setup() would run in one call.
        return splash.start().postCreate(null).resume().visible().get();
    }

    /** Waits for the consent dialog, ticks its box and returns the intent the splash starts. */
    private static Intent consentAndTick(WoodenfishSplashActivity splash) {
        View dialog = consent(splash);
        // Ticking the box alone counts as acceptance; no separate confirm button is clicked.
        dialog.findViewById(R.id.buAgree_ico).performClick();
        // advanceUntil moves the clock, so delayed steps before the splash finishes can run.
        advanceUntil("the main screen", () -> splash.isFinishing());
        return TestSupport.nextStarted(splash);
    }

    @Test
    public void firstLaunchWithAdsGoesIpSwitchInitDeviceBlacklistSplashAdThenConsent() throws Exception {
        TestSupport.startServer(true);
        List<String> atSplashAd = new ArrayList<>();
        WoodenfishSplashActivity splash = launchWatchingSplashAd(atSplashAd);
        View dialog = consent(splash);

        List<String> chain = Arrays.asList(AdServer.PATH_IP, AdServer.PATH_AD_SWITCH, AdServer.PATH_BLACKLIST_CHECK);
        // The exact list also proves nothing else was requested, such as a second blacklist check.
        assertEquals(chain, AdServer.requests());
        // The snapshot taken when the ad view appeared already holds all three requests, so the ad
        // waits for the blacklist answer.
        assertEquals("the splash ad shows after the blacklist check", chain, atSplashAd);
        assertTrue(Values.isInitPangle);
        assertEquals("127.0.0.1", MMKVUtil.get("is_external_ip", ""));
        assertEquals(TestSupport.DEVICE_ID, MMKVUtil.get("detection_oaid_data", ""));
        // The default given here is true, so this passes only if false was actually stored.
        assertFalse((Boolean) MMKVUtil.get("is_black_people", true));
        assertTrue(TestSupport.texts(dialog).contains("阅读并同意《用户条款》与《隐私协议》"));
        // Until consent nothing is started.
        assertNull(TestSupport.nextStarted(splash));
    }

    @Test
    public void tickingTheBoxOpensMainAndALaterLaunchSkipsTheDialog() throws Exception {
        TestSupport.startServer(true);
        Intent main = consentAndTick(TestSupport.launch());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The default false means the flag must have been saved as true by the tick.
        assertTrue((Boolean) MMKVUtil.get("is_accept_agreement", false));

        WoodenfishSplashActivity again = TestSupport.launch();
        // With the flag saved, the second launch goes straight to MainActivity and never creates
        // the agreement dialog.
        TestSupport.idleUntil("the main screen", again::isFinishing);
        assertEquals(MainActivity.class.getName(), TestSupport.nextStarted(again).getComponent().getClassName());
        assertNull(TestSupport.dialog(again, "agreement"));
    }

    @Test
    public void decliningClosesTheApp() throws Exception {
        TestSupport.startServer(true);
        WoodenfishSplashActivity splash = TestSupport.launch();
        // Declining finishes the splash, starts nothing and leaves the flag false.
        consent(splash).findViewById(R.id.tvDisagree).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(splash.isFinishing());
        assertNull(TestSupport.nextStarted(splash));
        assertFalse((Boolean) MMKVUtil.get("is_accept_agreement", false));
    }

    @Test
    public void aLinkInTheDialogOpensItsPageAndSavesItsFlag() throws Exception {
        TestSupport.startServer(true);
        WoodenfishSplashActivity splash = TestSupport.launch();
        TextView text = consent(splash).findViewById(R.id.but_agreement);
        Spanned spanned = (Spanned) text.getText();

        // Spans are found by character range in 阅读并同意《用户条款》与《隐私协议》: 5 to 11 covers 《用户条款》 and 12
        // to 18 covers 《隐私协议》.
        spanned.getSpans(5, 11, ClickableSpan.class)[0].onClick(text);
        Intent terms = TestSupport.nextStarted(splash);
        assertEquals(WebViewActivity.class.getName(), terms.getComponent().getClassName());
        assertTrue(terms.getStringExtra("url").contains("server.html"));
        // Opening the terms page sets only is_serve_url; is_privacy_url stays false until its own
        // link is used.
        assertTrue((Boolean) MMKVUtil.get("is_serve_url", false));
        assertFalse((Boolean) MMKVUtil.get("is_privacy_url", false));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        spanned.getSpans(12, 18, ClickableSpan.class)[0].onClick(text);
        assertTrue(TestSupport.nextStarted(splash).getStringExtra("url").contains("policy.html"));
        assertTrue((Boolean) MMKVUtil.get("is_privacy_url", false));
        // Opening a page does not dismiss the consent dialog.
        assertNotNull("the dialog stays for the choice", TestSupport.dialog(splash, "agreement"));
    }

    @Test
    public void offlineShowsTheHintAndGoesOnOnceTheNetworkIsBack() throws Exception {
        TestSupport.startServer(true);
        ConnectivityManager cm = (ConnectivityManager) TestSupport.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored later.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        WoodenfishSplashActivity splash = TestSupport.launch();
        TextView title = splash.findViewById(R.id.woodenfish_splash_title);
        TestSupport.idleUntil("the offline hint", () -> "请检查网络连接！！".contentEquals(title.getText()));
        TestSupport.idleFor(300);
        // While offline the splash stops before the ad switch; the extra wait makes sure no
        // request goes out late.
        assertEquals(0, AdServer.requestCount(AdServer.PATH_AD_SWITCH));

        shadowOf(cm).setActiveNetworkInfo(online);
        // Restoring the network must resume the chain by itself once the clock moves, and the
        // switch is then requested once.
        advanceUntil("the consent dialog", () -> TestSupport.dialog(splash, "agreement") != null);
        assertEquals(1, AdServer.requestCount(AdServer.PATH_AD_SWITCH));
    }

    /** A server error or a dropped connection on the ad switch or the blacklist check still reaches consent. */
    @Test
    public void serverFailuresStillReachConsent() throws Exception {
        // Paths and statuses pair by index; each case starts its own server and a fresh launch,
        // and the consent dialog must still appear with nothing started.
        String[] paths = {AdServer.PATH_AD_SWITCH, AdServer.PATH_BLACKLIST_CHECK, AdServer.PATH_BLACKLIST_CHECK};
        int[] statuses = {500, 500, 0};
        for (int i = 0; i < paths.length; i++) {
            TestSupport.startServer(AdServer.Options.defaults().failWith(paths[i], statuses[i]));
            WoodenfishSplashActivity splash = TestSupport.launch();
            consent(splash);
            assertNull(paths[i] + " " + statuses[i], TestSupport.nextStarted(splash));
        }
    }

    @Test
    public void theConsentDialogComesBackWhenTheSplashIsRecreated() throws Exception {
        TestSupport.startServer(false);
        ActivityController<WoodenfishSplashActivity> splash =
                Robolectric.buildActivity(WoodenfishSplashActivity.class, TestSupport.launcherIntent()).setup();
        consent(splash.get());
        // recreate() destroys the activity and builds a new one, which must show the dialog again.
        consent(splash.recreate().get());
    }

    @Test
    public void withAdsOffTheSplashGoesStraightToConsent() throws Exception {
        TestSupport.startServer(false);
        WoodenfishSplashActivity splash = TestSupport.launch();
        consent(splash);

        // With ads off the blacklist check is never requested and both SDK flags stay false.
        assertEquals(Arrays.asList(AdServer.PATH_IP, AdServer.PATH_AD_SWITCH), AdServer.requests());
        assertFalse(Values.isAddPangle);
        assertFalse(Values.isInitPangle);
        assertEquals("", MMKVUtil.get("detection_oaid_data", ""));

        Intent main = consentAndTick(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void mainFirstLaunchAddsToTheBlacklistWhenBothPagesWereOpenedThenUploadsTheLog() throws Exception {
        TestSupport.startServer(true);
        // Both page flags are preset as if terms and privacy had been opened, the case in which
        // MainActivity adds the device to the blacklist.
        MMKVUtil.save("is_serve_url", true);
        MMKVUtil.save("is_privacy_url", true);
        Intent main = consentAndTick(TestSupport.launch());
        Robolectric.buildActivity(MainActivity.class, main).setup();
        // Per the test's name the upload log comes last in the chain, so one log means the
        // blacklist step has already run.
        TestSupport.idleUntil("the upload log", () -> AdServer.uploadLogCount(TestSupport.DEVICE_ID) == 1);

        assertEquals(1, AdServer.requestCount(AdServer.PATH_BLACKLIST_ADD));
        // Adding the device makes no further check, so the count stays at the splash's one.
        assertEquals("only the splash checked", 1, AdServer.requestCount(AdServer.PATH_BLACKLIST_CHECK));
        assertTrue(AdServer.isBlacklisted(TestSupport.DEVICE_ID, null));
        assertTrue(Values.isBlackPeople);
        assertEquals(TestSupport.DEVICE_ID, MMKVUtil.get("is_oaid_data", ""));
        // The upload log carries type 1.
        assertEquals("1", AdServer.uploadLogs().get(0).get("type"));
    }

    @Test
    public void mainFirstLaunchOnlyChecksTheBlacklistWhenAPageWasNotOpened() throws Exception {
        TestSupport.startServer(true);
        MMKVUtil.save("is_serve_url", true);
        Intent main = consentAndTick(TestSupport.launch());
        Robolectric.buildActivity(MainActivity.class, main).setup();
        TestSupport.idleUntil("the upload log", () -> AdServer.uploadLogCount(TestSupport.DEVICE_ID) == 1);

        assertEquals(0, AdServer.requestCount(AdServer.PATH_BLACKLIST_ADD));
        // With one flag missing MainActivity runs its own blacklist check, two in total, and the
        // device stays off the list.
        assertEquals(2, AdServer.requestCount(AdServer.PATH_BLACKLIST_CHECK));
        assertFalse(AdServer.isBlacklisted(TestSupport.DEVICE_ID, null));
    }

    @Test
    public void returningToTheForegroundStartsFrontActivityWhichShowsTheSplashAdAndCloses() throws Exception {
        TestSupport.startServer(true);
        // The agreement is preset so the splash goes straight to MainActivity without the dialog.
        MMKVUtil.save("is_accept_agreement", true);
        ActivityController<WoodenfishSplashActivity> splash =
                Robolectric.buildActivity(WoodenfishSplashActivity.class, TestSupport.launcherIntent()).setup();
        TestSupport.idleUntil("the main screen", () -> splash.get().isFinishing());
        Intent toMain = TestSupport.nextStarted(splash.get());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, toMain).setup();
        TestSupport.idleUntil("the first-launch chain", () -> AdServer.uploadLogCount(TestSupport.DEVICE_ID) == 1);
        // Destroying the splash leaves MainActivity alone to go through the stop and restart
        // below.
        splash.pause().stop().destroy();
        // The cold start itself must not start FrontActivity.
        assertNull("no hot start on the cold start", TestSupport.nextStarted(main.get()));

        main.pause().stop();
        // Stopping and restarting MainActivity is the return to the foreground that must start
        // FrontActivity.
        main.restart().resume();
        Intent front = TestSupport.nextStarted(main.get());
        assertEquals(FrontActivity.class.getName(), front.getComponent().getClassName());

        // the closed splash ad reports one view log for the device id that MainActivity stored
        int viewLogs = AdServer.userLogCount(TestSupport.DEVICE_ID);
        // Robolectric only records a started intent, so FrontActivity is built here from it.
        FrontActivity hot = Robolectric.buildActivity(FrontActivity.class, front).setup().get();
        TestSupport.idleUntil("the hot splash to close", hot::isFinishing);
        TestSupport.idleUntil("the splash ad's view log", () -> AdServer.userLogCount(TestSupport.DEVICE_ID) == viewLogs + 1);
    }
}
