// Stands in for Glide (com.bumptech.glide:glide 4.x), which no registry serves here.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Entry point: with(...) gives a RequestManager bound to that context. */
public class Glide {
    private static volatile Glide glide;
    private final BitmapPool bitmapPool = new BitmapPool() {
        @NonNull
        @Override
        public Bitmap get(int width, int height, @NonNull Bitmap.Config config) {
            // Nothing is pooled: every request gets a fresh bitmap.
            return Bitmap.createBitmap(width, height, config);
        }
    };

    @NonNull
    public static Glide get(@NonNull Context context) {
        if (glide == null) {
            synchronized (Glide.class) {
                if (glide == null) {
                    glide = new Glide();
                }
            }
        }
        return glide;
    }

    @NonNull
    public BitmapPool getBitmapPool() {
        return bitmapPool;
    }

    /**
     * Unlike Glide, no lifecycle is tracked, so loads are never paused or cleared when the context
     * stops.
     */
    @NonNull
    public static RequestManager with(@NonNull Context context) {
        return new RequestManager(context);
    }

    @NonNull
    public static RequestManager with(@NonNull Fragment fragment) {
        return new RequestManager(fragment.requireContext());
    }

    @NonNull
    public static RequestManager with(@NonNull View view) {
        return new RequestManager(view.getContext());
    }
}
