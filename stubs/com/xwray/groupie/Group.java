// Stands in for Groupie (com.xwray:groupie 2.8), which no registry serves here.
package com.xwray.groupie;

import androidx.annotation.NonNull;

/** A run of items shown one after another in a GroupAdapter. */
public interface Group {

    int getItemCount();

    @NonNull
    Item getItem(int position);

    /** The item's position in this group, or -1. */
    int getPosition(@NonNull Item item);

    void registerGroupDataObserver(@NonNull GroupDataObserver groupDataObserver);

    void unregisterGroupDataObserver(@NonNull GroupDataObserver groupDataObserver);
}
