// Stands in for Glide (com.bumptech.glide:glide 4.x), which no registry serves here.
package com.bumptech.glide.request;

/**
 * Lacks Glide's static factories such as centerCropTransform().
 */
public class RequestOptions extends BaseRequestOptions<RequestOptions> {
}
