/* Stand-in for carouselview (com.synnapps:carouselview), which can't be had here: no registry serves it. Only this listener type is used; no CarouselView is. */
package com.synnapps.carouselview;

import android.widget.ImageView;

public interface ImageListener {
    void setImageForPosition(int position, ImageView imageView);
}
