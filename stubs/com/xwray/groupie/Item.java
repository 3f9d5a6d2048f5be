// Stands in for Groupie (com.xwray:groupie 2.8), which no registry serves here.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicLong;

/** One row: its layout, how it binds, and its id. A group of size one. */
public abstract class Item<VH extends GroupieViewHolder> implements Group {
    private static final AtomicLong ID_COUNTER = new AtomicLong(0);
    private final long id;
    private GroupDataObserver parentDataObserver;

    public Item() {
        this(ID_COUNTER.decrementAndGet());
    }

    protected Item(long id) {
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public VH createViewHolder(@NonNull View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    public void bind(@NonNull VH viewHolder, int position, @Nullable OnItemClickListener onItemClickListener) {
        viewHolder.bind(this, onItemClickListener);
        bind(viewHolder, position);
    }

    public abstract void bind(@NonNull VH viewHolder, int position);

    public void unbind(@NonNull VH viewHolder) {
        viewHolder.unbind();
    }

    /** Called when the item's row enters the window. */
    public void onViewAttachedToWindow(@NonNull VH viewHolder) {
    }

    /** Called when the item's row leaves the window. */
    public void onViewDetachedFromWindow(@NonNull VH viewHolder) {
    }

    @LayoutRes
    public abstract int getLayout();

    public boolean isClickable() {
        return true;
    }

    public long getId() {
        return id;
    }

    public boolean isSameAs(Item other) {
        return getLayout() == other.getLayout() && getId() == other.getId();
    }

    /**
     * Makes the adapter redraw every row. Groupie reports only this item, at position 0, as
     * changed.
     */
    public void notifyChanged() {
        if (parentDataObserver != null) {
            parentDataObserver.onChanged(this);
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @NonNull
    @Override
    public Item getItem(int position) {
        if (position != 0) {
            throw new IndexOutOfBoundsException("Wanted item at position " + position + " but an Item is a Group of size 1");
        }
        return this;
    }

    @Override
    public int getPosition(@NonNull Item item) {
        return this == item ? 0 : -1;
    }

    @Override
    public void registerGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
        parentDataObserver = groupDataObserver;
    }

    @Override
    public void unregisterGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
        if (parentDataObserver == groupDataObserver) {
            parentDataObserver = null;
        }
    }
}
