// Stands in for Groupie (com.xwray:groupie 2.8), which no registry serves here.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    private Item item;

    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }

    /** Holds the item and routes a click on the row to the adapter's listener. */
    public void bind(@NonNull final Item item, @Nullable final OnItemClickListener onItemClickListener) {
        this.item = item;
        if (onItemClickListener != null && item.isClickable()) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (GroupieViewHolder.this.item != null) {
                        onItemClickListener.onItemClick(GroupieViewHolder.this.item, v);
                    }
                }
            });
        }
    }

    public void unbind() {
        if (item != null) {
            itemView.setOnClickListener(null);
        }
        item = null;
    }

    public Item getItem() {
        return item;
    }
}
