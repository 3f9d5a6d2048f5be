/* Stand-in for swipe-reveal-layout (com.chauthai.swipereveallayout:swipe-reveal-layout), which can't be had here: no registry serves it. Keeps each item's open state across recycled SwipeRevealLayouts, and with setOpenOnlyOne(true) closes the others when one opens. */
package com.chauthai.swipereveallayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ViewBinderHelper {
    private final Map<String, Boolean> openStates = new HashMap<>();
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private boolean openOnlyOne;

    public void bind(final SwipeRevealLayout swipeLayout, final String id) {
        layouts.values().remove(swipeLayout);
        layouts.put(id, swipeLayout);
        swipeLayout.setOpenStateListener(opened -> {
            openStates.put(id, opened);
            if (opened && openOnlyOne) {
                closeOthers(id);
            }
        });
        if (Boolean.TRUE.equals(openStates.get(id))) {
            swipeLayout.open(false);
        } else {
            swipeLayout.close(false);
        }
    }

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    private void closeOthers(String id) {
        for (Map.Entry<String, SwipeRevealLayout> entry : new ArrayList<>(layouts.entrySet())) {
            if (!entry.getKey().equals(id) && entry.getValue().isOpened()) {
                entry.getValue().close(true);
            }
        }
    }
}
