// Stands in for Glide (com.bumptech.glide:glide 4.x), which no registry serves here.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;

/** Starts loads for one context. */
public class RequestManager {
    private final Context context;

    RequestManager(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(context, Bitmap.class);
    }

    @NonNull
    public RequestBuilder<Drawable> load(@Nullable String string) {
        return new RequestBuilder<>(context, Drawable.class).load(string);
    }

    @NonNull
    public RequestBuilder<Drawable> load(@Nullable Uri uri) {
        return new RequestBuilder<>(context, Drawable.class).load(uri);
    }

    @NonNull
    public RequestBuilder<Drawable> load(@DrawableRes @Nullable Integer resourceId) {
        return new RequestBuilder<>(context, Drawable.class).load(resourceId);
    }

    /** Cancels a load started by submit(). */
    public void clear(@Nullable Target<?> target) {
        // Unlike Glide, which clears any target, other targets are left as they are.
        if (target instanceof FutureTarget) {
            ((FutureTarget<?>) target).cancel(true);
        }
    }
}
