/*
 * A hand-run Robolectric test that launches the app fresh with ads on and waits for either the
 * consent dialog or the splash's next screen. It prints the visible texts and renders that view to
 * a PNG. NATIVE graphics mode makes draw produce real pixels.
 */
package com.dravalia.xtxyzs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.dravalia.xtxyzs.ui.activity.WoodenfishSplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): starts the stand-in server, then the app from its launcher intent,
 * runs it until the screen waits for the user, prints that screen's texts and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @After
    public void tearDown() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void start() throws Exception {
        TestSupport.startServer(true);
        WoodenfishSplashActivity splash = TestSupport.launch();
        // Either outcome ends the wait; it fails after 15 seconds.
        TestSupport.idleUntil("the consent dialog or the main screen",
                () -> TestSupport.dialog(splash, "agreement") != null || TestSupport.nextStarted(splash) != null);
        DialogFragment dialog = TestSupport.dialog(splash, "agreement");
        // A shown dialog draws in its own window, so its decor view is captured instead of the
        // activity's.
        View screen = dialog != null ? dialog.getDialog().getWindow().getDecorView() : splash.getWindow().getDecorView();
        System.out.println("== " + (dialog != null ? "consent dialog over " : "") + splash.getClass().getSimpleName());
        for (String text : TestSupport.texts(screen)) System.out.println(text);
        // Relative to the working directory; mkdirs creates target when it is missing.
        File out = new File(System.getProperty("user.dir"), "target/start.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // 1080x1920. The quality value is ignored for lossless PNG.
            draw(screen, 1080, 1920).compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("== picture: " + out);
    }

    /**
     * EXACTLY specs force the given size whatever the layout params say. Without measure and
     * layout, the view could keep zero size and draw nothing.
     */
    static Bitmap draw(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
