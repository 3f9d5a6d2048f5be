/* Stand-in for indicator-fast-scroll (com.reddit:indicator-fast-scroll), which can't be had here: no registry serves it. Beside a FastScrollerView, shows the touched indicator at its height while the touch lasts. */
package com.reddit.indicatorfastscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class FastScrollerThumbView extends FrameLayout implements FastScrollerView.ItemIndicatorSelectedCallback {
    private final TextView thumb;

    public FastScrollerThumbView(Context context) {
        this(context, null);
    }

    public FastScrollerThumbView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastScrollerThumbView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumb = new TextView(context);
        thumb.setGravity(Gravity.CENTER);
        thumb.setVisibility(View.INVISIBLE);
        addView(thumb, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
    }

    public void setupWithFastScroller(FastScrollerView fastScrollerView) {
        fastScrollerView.itemIndicatorSelectedCallbacks.add(this);
        fastScrollerView.onTouchReleased = () -> thumb.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onItemIndicatorSelected(FastScrollItemIndicator indicator, int indicatorCenterY, int itemPosition) {
        thumb.setText(((FastScrollItemIndicator.Text) indicator).getText());
        thumb.setY(indicatorCenterY - thumb.getHeight() / 2f);
        thumb.setVisibility(View.VISIBLE);
    }
}
