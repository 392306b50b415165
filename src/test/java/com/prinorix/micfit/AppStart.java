/*
 * Runs the app from its launcher activity against a local BackendServer and a switched-on Watch,
 * following each activity it starts until no further one is started. It then prints the texts of
 * the last screen and of any dialog still showing, and draws both into a PNG. Each step idles the
 * main looper for five seconds of scheduler time so that delayed work, such as a timed move to the
 * next screen, can run. Native graphics mode makes draw() produce real pixels, and the server is
 * stopped in finally whether or not a step throws.
 */
package com.prinorix.micfit;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubs.backend.BackendServer;
import stubs.watch.Watch;

/**
 * Starts the app as its host does: backend stand-in up, the stand-in watch on, the manifest's application, the launcher
 * activity; prints the texts of the screen it reaches and writes it to the PNG named by the system
 * property start.png. Not a test: run with -Dtest=AppStart (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendServer backend = BackendServer.start(0);
        System.setProperty("backend.url", backend.url());
        try {
            Context context = RuntimeEnvironment.getApplication();
            // The stand-in watch is switched on in reach, and the app's device and download services answer binds as on a phone.
            Watch.switchOn(context, "C0:66:00:00:00:01", "P66 Watch", false);
            Jobs.INSTANCE.bindDeviceService();
            Jobs.INSTANCE.bindDownloadService();
            // The launcher comes from the manifest through the package manager, so no activity
            // class is named here.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            assertNotNull("no launcher activity in the manifest", launch);
            Class<? extends Activity> launcher =
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // idleFor moves the looper's clock forward five seconds and runs whatever falls due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

            Activity top = activity;
            Intent next;
            // Each started intent becomes the new top activity; the loop ends when the top starts
            // nothing.
            while ((next = shadowOf(top).getNextStartedActivity()) != null) {
                Class<? extends Activity> started =
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                top = Robolectric.buildActivity(started, next).setup().get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            }

            Dialog dialog = ShadowDialog.getLatestDialog();
            // A dialog that has already been dismissed is ignored.
            if (dialog != null && !dialog.isShowing()) dialog = null;
            System.out.println(top.getClass().getName());
            printTexts(top.getWindow().getDecorView());
            if (dialog != null) printTexts(dialog.getWindow().getDecorView());

            View screen = top.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            screen.draw(canvas);
            if (dialog != null) {
                View window = dialog.getWindow().getDecorView();
                WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                if ((attributes.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    // FLAG_DIM_BEHIND means the screen under the dialog is darkened, drawn as
                    // black with alpha 255 × dimAmount; for example 0.5 gives 127.
                    canvas.drawARGB((int) (255 * attributes.dimAmount), 0, 0, 0);
                }
                int[] at = new int[2];
                window.getLocationOnScreen(at);
                // The dialog's decor is drawn at its on-screen position over the activity.
                canvas.translate(at[0], at[1]);
                window.draw(canvas);
            }
            // The output path comes from the start.png property and defaults to target/start.png.
            File png = new File(System.getProperty("start.png", "target/start.png"));
            // getAbsoluteFile gives even a bare file name a parent directory that mkdirs can
            // create.
            png.getAbsoluteFile().getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png.getAbsolutePath());
        } finally {
            backend.stop();
        }
    }

    private static void printTexts(View view) {
        // A hidden or gone view is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons and edit fields are TextViews too, so their text is printed when non-empty.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
