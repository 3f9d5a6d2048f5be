// Stands in for Glide (com.bumptech.glide:glide 4.x), which no registry serves here.
package com.bumptech.glide.load.engine;

import androidx.annotation.NonNull;

/** A decoded value (a Bitmap, a Drawable) as it passes through the transformations. */
public interface Resource<Z> {

    @NonNull
    Z get();
}
