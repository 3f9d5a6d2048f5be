// Stands in for Groupie (com.xwray:groupie 2.8), which no registry serves here.
package com.xwray.groupie;

import androidx.annotation.NonNull;

/** Told when a group's contents change; the adapter then redraws. */
public interface GroupDataObserver {

    /**
     * Only onChanged here. Groupie's observer also reports inserted, removed, moved and changed
     * ranges.
     */
    void onChanged(@NonNull Group group);
}
