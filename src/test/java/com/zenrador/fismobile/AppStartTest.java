/*
 * Starts BackendStub once for the class and publishes its base URL as the fismobile.baseUrl system
 * property. It then launches the launcher activity and lays its window out at 480 by 800. The view
 * tree is walked for texts to print and to check for the landing log-in and sign-up labels. The
 * same window is drawn into a 480 by 800 bitmap, so the saved PNG matches the measured layout.
 */
package com.zenrador.fismobile;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import stubs.BackendStub;

/**
 * The app's start (the README's start command runs this class): the backend stand-in is started on this machine,
 * the launcher activity that the manifest names is started through the Application, the texts on its screen are
 * printed and a PNG of it is saved (target/start.png, or -Dstart.png=FILE).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    private static BackendStub backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The property is set in @BeforeClass, before any activity is built; the backend stays up
        // until @AfterClass.
        backend = BackendStub.start(0);
        System.setProperty("fismobile.baseUrl", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void launcherShowsLandingScreen() throws Exception {
        // The query is limited to the app's own package; the first match is used, and get(0)
        // throws if none is found.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        // setup() runs the activity through create, start and resume; idling the main looper then
        // runs what startup posted before texts are read.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        ShadowLooper.idleMainLooper();

        View root = activity.getWindow().getDecorView();
        // Exact specs and a layout of the same size give each view its bounds, which drawing
        // needs.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Started " + launcher.getName() + " (" + RuntimeEnvironment.getApplication().getClass().getName() + ")");
        for (String text : texts) System.out.println("  " + text);

        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("start.png", "target/start.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so quality 100 has no effect; FileOutputStream throws if the folder
            // is missing.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + png.getAbsolutePath());

        assertTrue(texts.contains(activity.getString(com.wage_parity.fismobile.R.string.landing_log_in)));
        assertTrue(texts.contains(activity.getString(com.wage_parity.fismobile.R.string.landing_sign_up)));
    }

    private static void collectTexts(View view, List<String> texts) {
        // Depth first: a view that is not VISIBLE is skipped with all its children, and empty
        // TextViews add nothing.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
