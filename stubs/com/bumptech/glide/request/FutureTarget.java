// Stands in for Glide (com.bumptech.glide:glide 4.x), which no registry serves here.
package com.bumptech.glide.request;

import com.bumptech.glide.request.target.Target;

import java.util.concurrent.Future;

/** A load run off the caller's thread; get() waits for the result. */
public interface FutureTarget<R> extends Future<R>, Target<R> {
}
