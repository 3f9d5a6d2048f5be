// Stands in for Glide (com.bumptech.glide:glide 4.x), which no registry serves here.
package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/** Hands out bitmaps for transformations to draw into. */
public interface BitmapPool {

    @NonNull
    Bitmap get(int width, int height, @NonNull Bitmap.Config config);
}
