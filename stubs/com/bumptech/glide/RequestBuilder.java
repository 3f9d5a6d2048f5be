// Stands in for Glide (com.bumptech.glide:glide 4.x), which no registry serves here.
package com.bumptech.glide;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;

import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * One load: what to load (a resource id, a file path, a content/file/resource Uri) and how.
 * Local sources are decoded here; a network address cannot be fetched, so such a load fails and
 * the view shows the error drawable (or the placeholder).
 */
public class RequestBuilder<TranscodeType> extends BaseRequestOptions<RequestBuilder<TranscodeType>> {
    private final Context context;
    private final Class<TranscodeType> transcodeClass;
    @Nullable
    private Object model;

    RequestBuilder(@NonNull Context context, @NonNull Class<TranscodeType> transcodeClass) {
        this.context = context;
        this.transcodeClass = transcodeClass;
    }

    @NonNull
    public RequestBuilder<TranscodeType> load(@Nullable String string) {
        model = string;
        return this;
    }

    @NonNull
    public RequestBuilder<TranscodeType> load(@Nullable Uri uri) {
        model = uri;
        return this;
    }

    @NonNull
    public RequestBuilder<TranscodeType> load(@DrawableRes @Nullable Integer resourceId) {
        model = resourceId;
        return this;
    }

    /** Shows the placeholder, then the loaded image, or the error drawable if it cannot be loaded. */
    public void into(@NonNull ImageView view) {
        // Unlike Glide, which decodes in the background and sets the image later, this whole load
        // runs at once on the calling thread.
        Drawable placeholder = placeholderDrawable != null ? placeholderDrawable
                : placeholderId != 0 ? ContextCompat.getDrawable(context, placeholderId) : null;
        view.setImageDrawable(placeholder);
        Drawable result = null;
        try {
            if (model instanceof Integer && transformation == null && transcodeClass == Drawable.class) {
                result = ContextCompat.getDrawable(context, (Integer) model);
            } else {
                // Glide waits for the view to be laid out. Here a view not yet measured has size
                // 0, and decode() then uses the source's own size.
                result = new BitmapDrawable(context.getResources(), decode(view.getWidth(), view.getHeight()));
            }
        } catch (Exception e) {
            // Falls through to the error drawable, as a failed load does.
        }
        if (result == null && errorId != 0) {
            result = ContextCompat.getDrawable(context, errorId);
        }
        view.setImageDrawable(result != null ? result : placeholder);
    }

    /** Loads on a background thread at the source's own size. */
    @NonNull
    public FutureTarget<TranscodeType> submit() {
        LoadFuture<TranscodeType> future = new LoadFuture<>(new Callable<TranscodeType>() {
            @Override
            public TranscodeType call() throws Exception {
                Bitmap bitmap = decode(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                Object result = transcodeClass == Bitmap.class ? bitmap : new BitmapDrawable(context.getResources(), bitmap);
                return transcodeClass.cast(result);
            }
        });
        new Thread(future, "glide-submit").start();
        return future;
    }

    private Bitmap decode(int width, int height) throws Exception {
        Bitmap bitmap = decodeModel();
        if (transformation == null) {
            return bitmap;
        }
        Resource<Bitmap> resource = BitmapResource.obtain(bitmap, Glide.get(context).getBitmapPool());
        return transformation.transform(context,
                resource,
                width > 0 ? width : Target.SIZE_ORIGINAL,
                height > 0 ? height : Target.SIZE_ORIGINAL).get();
    }

    private Bitmap decodeModel() throws Exception {
        if (model instanceof Integer) {
            Drawable drawable = ContextCompat.getDrawable(context, (Integer) model);
            if (drawable == null) {
                throw new IllegalArgumentException("No drawable for resource " + model);
            }
            return drawableToBitmap(drawable);
        }
        Uri uri = model instanceof Uri ? (Uri) model : model instanceof String ? Uri.parse((String) model) : null;
        if (uri == null) {
            throw new IllegalArgumentException("Nothing to load");
        }
        String scheme = uri.getScheme();
        Bitmap bitmap;
        if (scheme == null) {
            bitmap = BitmapFactory.decodeFile(uri.toString());
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme) || ContentResolver.SCHEME_FILE.equals(scheme)
                || ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        } else {
            throw new UnsupportedOperationException("Cannot fetch " + uri + " here");
        }
        if (bitmap == null) {
            throw new IllegalArgumentException("Could not decode " + uri);
        }
        return bitmap;
    }

    private static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    private static final class LoadFuture<R> extends FutureTask<R> implements FutureTarget<R> {
        LoadFuture(Callable<R> callable) {
            super(callable);
        }
    }
}
