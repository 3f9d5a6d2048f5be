package com.dorvimex.freebee;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import com.alvolix.sysnetsdk.Sysnet;
import com.clevertap.android.sdk.CleverTapAPI;
import com.dorvimex.freebee.business.data.cache.implementation.SessionCacheImpl;
import com.dorvimex.freebee.framework.datasource.cache.implementation.PreferencesCacheImpl;
import com.dorvimex.freebee.framework.presentation.ui.SplashActivity;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
 * screen's name and saves a PNG of it under target/screens/: a first run, a registered user's log in, and a logged-in
 * user's home screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * The test method's name goes into each PNG name, so one test's shots don't overwrite
     * another's.
     */
    @Rule
    public final TestName path = new TestName();

    private FreebeeBackend backend;
    /**
     * JUnit makes a new instance for each test method, so shot numbering starts again at 1 in
     * every test.
     */
    private int shot;

    @Before
    public void startBackend() {
        backend = FreebeeBackend.start();
        // These are set before any screen is built, so the app reads this backend's URL.
        System.setProperty("freebee.api.url", backend.baseUrl());
        System.setProperty("freebee.charset", "UTF-8");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void firstRun() throws Exception {
        launch();
    }

    @Test
    public void registeredUser() throws Exception {
        // A registered user, logged out, who has seen Get Started (GetStartedActivity records it so).
        backend.addAccount("639171234567", "Secret-123", "Ana", "Cruz");
        cache().setOnboardingCompleted(true);
        Activity screen = launch();
        // The log in screen: the user types the number and password and taps log in.
        ((EditText) screen.findViewById(R.id.edt_countryCode)).setText("63");
        ((EditText) screen.findViewById(R.id.edt_mobileNumber)).setText("9171234567");
        ((EditText) screen.findViewById(R.id.edt_password)).setText("Secret-123");
        // The tap starts the log in. follow waits for the screen it leads to.
        screen.findViewById(R.id.btn_login).performClick();
        follow(screen);
    }

    @Test
    public void loggedInUser() throws Exception {
        // A user still logged in from an earlier log in: the splash screen opens the home screen.
        cache().setLoggedIn(true);
        launch();
    }

    private static SessionCacheImpl cache() {
        Context context = RuntimeEnvironment.getApplication();
        return new SessionCacheImpl(new PreferencesCacheImpl(PreferenceManager.getDefaultSharedPreferences(context),
                CleverTapAPI.getDefaultInstance(context)));
    }

    /** Starts the app as the launcher would and shows the screens it leads to; answers the last. */
    private Activity launch() throws IOException, InterruptedException {
        // The system creates the manifest's FirebaseInitProvider as the app starts (Robolectric doesn't),
        // and the Sysnet service the splash screen starts.
        Robolectric.buildContentProvider(FirebaseInitProvider.class).create();
        // The service is created before the splash screen, which starts it.
        Robolectric.buildService(Sysnet.class).create();
        // This is the same intent the launcher sends.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return follow(show(Robolectric.buildActivity(SplashActivity.class, launch)));
    }

    /** Shows each screen the given one leads to (the splash screen starts its next on another thread). */
    private Activity follow(Activity screen) throws IOException, InterruptedException {
        // At most five screens are followed, so two screens starting each other can't loop
        // forever.
        for (int i = 0; i < 5; i++) {
            Intent next = null;
            // Waits up to 100 rounds of about 20 ms, roughly 2 s, because the next screen may be
            // started from another thread.
            for (int wait = 0; wait < 100 && next == null; wait++) {
                try {
                    ShadowLooper.idleMainLooper();
                } catch (RuntimeException e) {
                    // A looper exception ends the walk. The current screen has already been saved.
                    System.out.println("screen " + screen.getClass().getSimpleName() + " stops: " + e);
                    return screen;
                }
                next = shadowOf(screen).getNextStartedActivity();
                // No sleep once a screen is found.
                Thread.sleep(next == null ? 20 : 0);
            }
            if (next == null) {
                break;
            }
            // The next screen is built from the started intent, so its extras reach it.
            screen = show(Robolectric.buildActivity(activityClass(next), next));
        }
        return screen;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The intent must name a component class. One with no component throws
            // NullPointerException here.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private Activity show(ActivityController<? extends Activity> controller) throws IOException {
        Activity activity;
        try {
            // setup runs create, start, postCreate, resume and makes the activity visible.
            activity = controller.setup().get();
            ShadowLooper.idleMainLooper();
        } catch (RuntimeException e) {
            // A screen that stops (on a hidden string) is still shown as far as it was built.
            activity = controller.get();
            System.out.println("screen " + activity.getClass().getSimpleName() + " stops: " + e);
        }
        View root = activity.getWindow().getDecorView();
        // The size is fixed, so every PNG is 1080 x 1920 whatever display Robolectric gives.
        int width = 1080, height = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // Measure and layout must come before draw. Without them the root is 0 x 0 and the bitmap
        // stays blank.
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        String name = activity.getClass().getSimpleName();
        // For example "firstRun-01-SplashActivity.png": the test, its two-digit shot number, then
        // the activity.
        File png = new File(dir, String.format("%s-%02d-%s.png", path.getMethodName(), ++shot, name));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + name + " -> " + png);
        return activity;
    }
}
