/* Stand-in for indicator-fast-scroll (com.reddit:indicator-fast-scroll), which can't be had here: no registry serves it. What FastScrollerView shows for an item. */
package com.reddit.indicatorfastscroll

sealed class FastScrollItemIndicator {
    /**
     * Only the Text kind here; the library also has an Icon kind.
     */
    data class Text(val text: String) : FastScrollItemIndicator()
}
