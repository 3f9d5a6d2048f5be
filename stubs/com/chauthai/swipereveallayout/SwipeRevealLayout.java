/* Stand-in for swipe-reveal-layout (com.chauthai.swipereveallayout:swipe-reveal-layout), which can't be had here: no registry serves it. Of its two children, the first lies at the drag edge (app:dragEdge, left by default) under the second, the main view, which slides aside by the first one's width to reveal it: by open/close or by a horizontal swipe. */
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.dorvimex.freebee.R;

public class SwipeRevealLayout extends FrameLayout {
    private static final int DRAG_EDGE_LEFT = 1;
    private static final int DRAG_EDGE_RIGHT = 2;

    private final int touchSlop;
    private int dragEdge = DRAG_EDGE_LEFT;
    private boolean opened;
    private boolean dragging;
    private float downX;
    private float downTranslation;
    private OpenStateListener openStateListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwipeRevealLayout);
            dragEdge = typedArray.getInteger(R.styleable.SwipeRevealLayout_dragEdge, DRAG_EDGE_LEFT);
            typedArray.recycle();
        }
    }

    public boolean isOpened() {
        return opened;
    }

    public void open(boolean animation) {
        moveTo(true, animation);
    }

    public void close(boolean animation) {
        moveTo(false, animation);
    }

    void setOpenStateListener(OpenStateListener listener) {
        openStateListener = listener;
    }

    private View mainView() {
        return getChildAt(getChildCount() - 1);
    }

    /** Where the main view stands when open: off by the revealed view's width, away from the drag edge. */
    private float openTranslation() {
        int width = getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
        // Top and bottom edges count as left here, while the library slides the main view up or
        // down for them.
        return dragEdge == DRAG_EDGE_RIGHT ? -width : width;
    }

    private void moveTo(boolean open, boolean animation) {
        opened = open;
        View main = mainView();
        if (main != null) {
            float target = open ? openTranslation() : 0f;
            main.animate().cancel();
            if (animation) {
                main.animate().translationX(target).start();
            } else {
                main.setTranslationX(target);
            }
        }
        if (openStateListener != null) {
            openStateListener.onOpenStateChanged(open);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() < 2) {
            return;
        }
        View secondary = getChildAt(0);
        int width = secondary.getMeasuredWidth();
        int start = dragEdge == DRAG_EDGE_RIGHT ? right - left - getPaddingRight() - width : getPaddingLeft();
        secondary.layout(start, secondary.getTop(), start + width, secondary.getBottom());
        if (!dragging) {
            mainView().setTranslationX(opened ? openTranslation() : 0f);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return track(event) || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        track(event);
        return true;
    }

    /** Follows a swipe; true while one is under way. */
    private boolean track(MotionEvent event) {
        View main = mainView();
        if (main == null || getChildCount() < 2) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downTranslation = main.getTranslationX();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    float open = openTranslation();
                    main.animate().cancel();
                    main.setTranslationX(Math.max(Math.min(0f, open), Math.min(Math.max(0f, open), downTranslation + dx)));
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                // Only the distance decides here; the library also finishes a quick fling that
                // stops short of half way.
                dragging = false;
                // Past half the way, the swipe finishes the move; short of it, the view goes back.
                moveTo(Math.abs(main.getTranslationX()) > Math.abs(openTranslation()) / 2, true);
                return true;
            default:
                return dragging;
        }
    }

    interface OpenStateListener {
        void onOpenStateChanged(boolean opened);
    }
}
