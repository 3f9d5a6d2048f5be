package com.dorvimex.freebee;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.alvolix.sysnetsdk.Sysnet;
import com.dorvimex.freebee.framework.presentation.ui.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubs.backend.FreebeeBackend;

/**
 * The program's start: README's start command runs this class. It starts the backend stand-in,
 * launches SplashActivity as the launcher would, follows each screen it leads to, prints each
 * screen's name and saves a PNG of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private FreebeeBackend backend;
    private int shot;

    @Before
    public void startBackend() {
        backend = FreebeeBackend.start();
        System.setProperty("freebee.api.url", backend.baseUrl());
        System.setProperty("freebee.charset", "UTF-8");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void firstRun() throws IOException {
        // The launcher starts the splash screen; the system creates the Sysnet service it starts.
        Robolectric.buildService(Sysnet.class).create();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity screen = show(Robolectric.buildActivity(SplashActivity.class, launch));
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                break;
            }
            screen = show(Robolectric.buildActivity(activityClass(next), next));
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private Activity show(ActivityController<? extends Activity> controller) throws IOException {
        Activity activity = controller.setup().get();
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        int width = 1080, height = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        String name = activity.getClass().getSimpleName();
        File png = new File(dir, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + name + " -> " + png);
        return activity;
    }
}
