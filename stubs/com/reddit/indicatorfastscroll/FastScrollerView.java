/* Stand-in for indicator-fast-scroll (com.reddit:indicator-fast-scroll), which can't be had here: no registry serves it. A column of the indicators of a RecyclerView's items (the first item of each); touching one scrolls the list to that item. */
package com.reddit.indicatorfastscroll;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public class FastScrollerView extends LinearLayout {
    private RecyclerView recyclerView;
    private Function1<? super Integer, ? extends FastScrollItemIndicator> getItemIndicator;
    private Function3<? super FastScrollItemIndicator, ? super Integer, ? super Integer, Boolean> showIndicator;
    private int textAppearanceRes;
    private final List<FastScrollItemIndicator> indicators = new ArrayList<>();
    private final List<Integer> indicatorPositions = new ArrayList<>();
    final List<ItemIndicatorSelectedCallback> itemIndicatorSelectedCallbacks = new ArrayList<>();
    Runnable onTouchReleased;

    public FastScrollerView(Context context) {
        this(context, null);
    }

    public FastScrollerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastScrollerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    public void setupWithRecyclerView(RecyclerView recyclerView,
                                      Function1<? super Integer, ? extends FastScrollItemIndicator> getItemIndicator) {
        this.recyclerView = recyclerView;
        this.getItemIndicator = getItemIndicator;
        recyclerView.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                updateItemIndicators();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                updateItemIndicators();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                updateItemIndicators();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                updateItemIndicators();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                updateItemIndicators();
            }
        });
        updateItemIndicators();
    }

    /** Decides, for each indicator with its index and the number of indicators, whether it is shown. */
    public void setShowIndicator(Function3<? super FastScrollItemIndicator, ? super Integer, ? super Integer, Boolean> showIndicator) {
        this.showIndicator = showIndicator;
        updateItemIndicators();
    }

    public void setTextAppearanceRes(int textAppearanceRes) {
        this.textAppearanceRes = textAppearanceRes;
        bindItemIndicatorViews();
    }

    private void updateItemIndicators() {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return;
        }
        List<FastScrollItemIndicator> all = new ArrayList<>();
        List<Integer> positions = new ArrayList<>();
        for (int position = 0; position < recyclerView.getAdapter().getItemCount(); position++) {
            FastScrollItemIndicator indicator = getItemIndicator.invoke(position);
            if (indicator != null && !all.contains(indicator)) {
                all.add(indicator);
                positions.add(position);
            }
        }
        indicators.clear();
        indicatorPositions.clear();
        for (int i = 0; i < all.size(); i++) {
            if (showIndicator == null || showIndicator.invoke(all.get(i), i, all.size())) {
                indicators.add(all.get(i));
                indicatorPositions.add(positions.get(i));
            }
        }
        bindItemIndicatorViews();
    }

    private void bindItemIndicatorViews() {
        removeAllViews();
        for (FastScrollItemIndicator indicator : indicators) {
            TextView textView = new TextView(getContext());
            if (textAppearanceRes != 0) {
                TextViewCompat.setTextAppearance(textView, textAppearanceRes);
            }
            textView.setGravity(Gravity.CENTER);
            textView.setText(((FastScrollItemIndicator.Text) indicator).getText());
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setPressed(false);
            if (onTouchReleased != null) {
                onTouchReleased.run();
            }
            return true;
        }
        setPressed(true);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (event.getY() >= child.getTop() && event.getY() < child.getBottom()) {
                selectIndicator(i, (child.getTop() + child.getBottom()) / 2);
                break;
            }
        }
        return true;
    }

    private void selectIndicator(int index, int indicatorCenterY) {
        int position = indicatorPositions.get(index);
        recyclerView.stopScroll();
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
        for (ItemIndicatorSelectedCallback callback : itemIndicatorSelectedCallbacks) {
            callback.onItemIndicatorSelected(indicators.get(index), indicatorCenterY, position);
        }
    }

    public interface ItemIndicatorSelectedCallback {
        void onItemIndicatorSelected(FastScrollItemIndicator indicator, int indicatorCenterY, int itemPosition);
    }
}
