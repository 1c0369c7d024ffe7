package com.dravalia.xtxyzs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.dravalia.xtxyzs.pangle.Values;
import com.dravalia.xtxyzs.ui.activity.MainActivity;
import com.dravalia.xtxyzs.utils.MMKVUtil;
import com.dravalia.xtxyzs.stub.server.AdServer;
import com.dravalia.xtxyzs.ui.activity.WoodenfishSplashActivity;
import com.dravalia.xtxyzs.utils.RoomDbUtil;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

/** Starts the app as its launcher does and drives the main looper for the tests and StartApp. */
public final class TestSupport {
    public static final String DEVICE_ID = "device-test-1";

    private TestSupport() {
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** As startServer(options), with ads on or off. */
    public static void startServer(boolean adsOn) throws Exception {
        startServer(AdServer.Options.defaults().adsOn(adsOn));
    }

    /** Starts the stand-in server with the given options and gives the device an ANDROID_ID. */
    public static void startServer(AdServer.Options options) throws Exception {
        AdServer.start(options);
        Settings.Secure.putString(context().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
    }

    /** Puts back the process-wide state that a new process would start with. */
    public static void reset() throws Exception {
        AdServer.stop();
        Values.isInitPangle = false;
        Values.isBlackPeople = false;
        Values.isAddPangle = true;
        Values.oaid = "";
        Values.externalIP = "";
        setField(MainActivity.class, null, "isOpenFrist", new AtomicBoolean(true));
        // Closes the app's Room database so that the next test's application opens its own.
        RoomDbUtil util = RoomDbUtil.getInstance();
        if (util.getDatabase() != null) util.getDatabase().close();
        setField(RoomDbUtil.class, util, "db", null);
    }

    /** The launcher's intent for this package, as a tap on the icon sends it. */
    public static Intent launcherIntent() {
        Intent intent = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        if (intent == null) fail("no launcher activity in the manifest");
        return intent;
    }

    /** Starts the launcher activity from the launcher intent. */
    public static WoodenfishSplashActivity launch() {
        ActivityController<WoodenfishSplashActivity> controller =
                Robolectric.buildActivity(WoodenfishSplashActivity.class, launcherIntent()).setup();
        return controller.get();
    }

    /** Starts the app as after consent, builds the MainActivity that the splash opens and idles. */
    public static MainActivity startMain(boolean adsOn) throws Exception {
        return startMain(AdServer.Options.defaults().adsOn(adsOn));
    }

    /** As startMain(adsOn), with the stand-in server started with the given options. */
    public static MainActivity startMain(AdServer.Options options) throws Exception {
        startServer(options);
        MMKVUtil.save("is_accept_agreement", true);
        WoodenfishSplashActivity splash = launch();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started(splash, MainActivity.class)).setup().get();
        idleFor(100);
        return main;
    }

    /** Waits until the activity starts the next screen and checks that it is the expected one. */
    public static Intent started(Activity from, Class<? extends Activity> expected) {
        Intent[] next = new Intent[1];
        idleUntil(expected.getSimpleName() + " started", () -> (next[0] = nextStarted(from)) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Runs the main looper (and lets background threads work) until the condition holds. */
    public static void idleUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Lets posted and background work run for a while. */
    public static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The dialog fragment with the tag that the activity shows, or null. */
    public static DialogFragment dialog(FragmentActivity activity, String tag) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                && ((DialogFragment) f).getDialog().isShowing() ? (DialogFragment) f : null;
    }

    /** The activity class that the given activity asked to start next, or null. */
    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Every text that a view tree shows, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    static void setField(Class<?> type, Object owner, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }
}
