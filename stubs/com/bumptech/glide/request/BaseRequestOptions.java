// Stands in for Glide (com.bumptech.glide:glide 4.x), which no registry serves here.
package com.bumptech.glide.request;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/** The options a load shares with RequestOptions: placeholder, error drawable, transformation. */
public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> {
    @DrawableRes
    protected int placeholderId;
    @Nullable
    protected Drawable placeholderDrawable;
    @DrawableRes
    protected int errorId;
    @Nullable
    protected Transformation<Bitmap> transformation;

    @NonNull
    public T placeholder(@DrawableRes int resourceId) {
        placeholderId = resourceId;
        placeholderDrawable = null;
        return self();
    }

    @NonNull
    public T placeholder(@Nullable Drawable drawable) {
        placeholderDrawable = drawable;
        placeholderId = 0;
        return self();
    }

    @NonNull
    public T error(@DrawableRes int resourceId) {
        errorId = resourceId;
        return self();
    }

    @NonNull
    public T centerCrop() {
        // Here this only sets the transformation; Glide's centerCrop() also sets the
        // CENTER_OUTSIDE downsample strategy.
        return transform(new CenterCrop());
    }

    @NonNull
    public T transform(@NonNull Transformation<Bitmap> transformation) {
        this.transformation = transformation;
        return self();
    }

    /** Takes over the options that o sets. */
    @NonNull
    public T apply(@NonNull BaseRequestOptions<?> o) {
        if (o.placeholderId != 0 || o.placeholderDrawable != null) {
            placeholderId = o.placeholderId;
            placeholderDrawable = o.placeholderDrawable;
        }
        if (o.errorId != 0) {
            errorId = o.errorId;
        }
        if (o.transformation != null) {
            transformation = o.transformation;
        }
        return self();
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }
}
