/*
 * Orders ContentItem views by the ascending priority of their content. Types 0 and 1 compare
 * identically, and any other type throws a NullPointerException.
 */
package unnamed;

import com.dorvimex.freebee.framework.presentation.ui.view.ContentItem;

import java.util.Comparator;

public final class ViewItemPriorityComparator<T> implements Comparator<T> {
    public final int type;

    public ViewItemPriorityComparator(int i) {
        this.type = i;
    }

    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        int i = this.type;
        if (i != 0) {
            if (i == 1) {
                return kotlin.comparisons.ComparisonsKt.compareValues(Integer.valueOf(((ContentItem) first).content.getPriority()), Integer.valueOf(((ContentItem) second).content.getPriority()));
            }
            throw null;
        }
        // For priorities 1 and 4, compareValues returns a negative number, so the item with
        // priority 1 sorts first.
        return kotlin.comparisons.ComparisonsKt.compareValues(Integer.valueOf(((ContentItem) first).content.getPriority()), Integer.valueOf(((ContentItem) second).content.getPriority()));
    }
}
