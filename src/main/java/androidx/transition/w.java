package androidx.transition;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

/** The app's helpers for the ads configuration and the main thread. */
public final class w {
    private w() {
    }

    public static void a(RequestConfiguration configuration) {
        MobileAds.setRequestConfiguration(configuration);
    }

    /** Runs {@code runnable} on the main thread. */
    public static void a(Runnable runnable) {
        // Posting always queues the runnable, even when called on the main thread, so it never
        // runs inline in the caller.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
