/*
 * Checks the ads the app gets from AdServer: the reward ad before AddData, an interstitial on a
 * tab switch, and the feed ad slot. It also checks that a blacklisted device is shown none of
 * them. Each ad test first waits in launchMain for the main screen's first-launch chain, then
 * compares AdServer's per-device user-log count before and after an action. The last test covers
 * UserManagement's JSON storage in MMKV and tourist registration, with no activity involved.
 */
package com.dravalia.xtxyzs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dravalia.xtxyzs.bean.UserBean;
import com.dravalia.xtxyzs.pangle.Values;
import com.dravalia.xtxyzs.stub.server.AdServer;
import com.dravalia.xtxyzs.ui.activity.AddData;
import com.dravalia.xtxyzs.ui.activity.MainActivity;
import com.dravalia.xtxyzs.ui.fragment.Sugar;
import com.dravalia.xtxyzs.utils.MMKVUtil;
import com.dravalia.xtxyzs.utils.UserManagement;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/** Ads through the ad SDK stand-in and the user-info store. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Every log count and stored id is looked up by this device id, which the first-launch chain
     * must store before ads are counted.
     */
    private static final String ID = TestSupport.DEVICE_ID;

    @After
    public void tearDown() throws Exception {
        TestSupport.reset();
    }

    /** Reward: the add button's ad is shown and closed, reported once, and only then AddData opens. */
    @Test
    public void addButtonShowsRewardAdReportsItAndOpensAddData() throws Exception {
        MainActivity main = launchMain(false);
        int before = AdServer.userLogCount(ID);
        int dialogs = ShadowDialog.getShownDialogs().size();
        main.findViewById(R.id.blood_add_btn).performClick();
        Intent intent;
        // Runs main-looper tasks one at a time until an activity start appears, failing if the
        // looper empties first; stepping singly lets the assertions below see the dialogs as they
        // were when AddData was requested.
        while ((intent = TestSupport.nextStarted(main)) == null) {
            assertFalse("nothing started", shadowOf(Looper.getMainLooper()).isIdle());
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals("the ad was shown before AddData", dialogs + 1, ShadowDialog.getShownDialogs().size());
        assertFalse("and closed", ShadowDialog.getLatestDialog().isShowing());
        assertEquals(AddData.class.getName(), intent.getComponent().getClassName());
        assertEquals("press", intent.getStringExtra("type"));
        // The report may come after the start, so it is polled; the further 300 ms then catches a
        // duplicate report.
        TestSupport.idleUntil("the closed reward ad reported", () -> AdServer.userLogCount(ID) == before + 1);
        TestSupport.idleFor(300);
        assertEquals("one report for one ad", before + 1, AdServer.userLogCount(ID));
    }

    /** Interstitial: a tab switch shows one and its close is reported. */
    @Test
    public void tabSwitchShowsAnInterstitial() throws Exception {
        MainActivity main = launchMain(false);
        int before = AdServer.userLogCount(ID);
        main.findViewById(R.id.bottom_Sugar).performClick();
        // The tab switch alone must show the interstitial; waiting on the report count confirms it
        // was closed, and the Sugar fragment must still replace Press.
        TestSupport.idleUntil("the interstitial closed and reported", () -> AdServer.userLogCount(ID) == before + 1);
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.main_fl_container);
        assertTrue(shown instanceof Sugar);
    }

    /** Feed: the Press tab's feed ad fills blood_ad. */
    @Test
    public void pressFeedAdFillsItsSlot() throws Exception {
        MainActivity main = launchMain(false);
        ViewGroup slot = main.findViewById(R.id.blood_ad);
        // The feed ad arrives asynchronously, so the slot is polled until it has a child view.
        TestSupport.idleUntil("the feed ad in blood_ad", () -> slot.getChildCount() > 0);
    }

    /** Blacklist: the server's blacklist reaches the app; no ad is requested, AddData opens. */
    @Test
    public void blacklistedDeviceGetsNoAdsAndStillAddsData() throws Exception {
        MainActivity main = launchMain(true);
        // Both the in-memory flag and its MMKV copy must be set from the server's answer.
        assertTrue(Values.isBlackPeople);
        assertTrue((Boolean) MMKVUtil.get(Values.IS_BLACK_PEOPLE, false));
        main.findViewById(R.id.blood_add_btn).performClick();
        // AddData must be started right away, with no ad in between.
        TestSupport.started(main, AddData.class);
        main.findViewById(R.id.bottom_Sugar).performClick();
        TestSupport.idleFor(500);
        // Half a second is left for any late ad or report; the count is checked as zero outright,
        // so nothing at all may have been reported for this device.
        assertEquals("no ad shown, none reported", 0, AdServer.userLogCount(ID));
        assertEquals("no feed ad", 0, ((ViewGroup) main.findViewById(R.id.blood_ad)).getChildCount());
    }

    /** User info is kept as JSON in MMKV; registering a tourist answers true and keeps it. */
    @Test
    public void userManagementStoresUserAndRegistersTourist() throws Exception {
        UserBean user = new UserBean();
        user.id = 42;
        user.nickname = "小王";
        user.mobile = "13800000000";
        UserManagement.getInstance().upDateUserInfo(user);
        // The stored value is read back as raw JSON and parsed with Gson, so the key and field
        // names are part of what is checked.
        UserBean stored = new Gson().fromJson((String) MMKVUtil.get(UserManagement.USER_INFO_KEY, ""), UserBean.class);
        assertEquals(42, stored.id);
        assertEquals("小王", stored.nickname);
        assertEquals("13800000000", stored.mobile);

        // The answer comes through a callback that may run off the test thread, so a latch waits
        // up to five seconds and an AtomicBoolean carries the result back.
        CountDownLatch done = new CountDownLatch(1);
        AtomicBoolean result = new AtomicBoolean(false);
        UserManagement.getInstance().doRegisterTourist(granted -> {
            result.set(granted);
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertTrue(result.get());
        // Registration sets user state 1 but keeps the previously stored user, id 42.
        assertEquals(1, UserManagement.getInstance().getUserState());
        assertEquals(42, new Gson().fromJson((String) MMKVUtil.get(UserManagement.USER_INFO_KEY, ""), UserBean.class).id);
    }

    /**
     * Launches with ads on and consent given, opens MainActivity from the splash's intent and waits
     * until its first-launch chain has stored the device id and reported the start (adUploadLog).
     */
    private static MainActivity launchMain(boolean blacklisted) throws Exception {
        // Ads are switched on for every launch, and the device is optionally placed on the
        // server's blacklist.
        AdServer.Options options = AdServer.Options.defaults().adsOn(true);
        if (blacklisted) options.blacklistDevice(ID);
        MainActivity main = TestSupport.startMain(options);
        // Ready means the device id is stored under is_oaid_data and at least one upload log
        // arrived; the extra 300 ms lets trailing work finish so later counts start from a steady
        // value.
        TestSupport.idleUntil("the first-launch chain", () -> ID.equals(MMKVUtil.get("is_oaid_data", ""))
                && AdServer.uploadLogCount(ID) > 0);
        TestSupport.idleFor(300);
        return main;
    }
}
