/*
 * Orders ContentManagement items by ascending priority. Types 0 and 1 compare the same way, and
 * any other type throws a NullPointerException.
 */
package unnamed;

import com.dorvimex.freebee.business.data.domain.ContentManagement;

import java.util.Comparator;

public final class ContentPriorityComparator<T> implements Comparator<T> {
    public final int type;

    public ContentPriorityComparator(int i) {
        this.type = i;
    }

    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        int i = this.type;
        if (i != 0) {
            if (i == 1) {
                return kotlin.comparisons.ComparisonsKt.compareValues(Integer.valueOf(((ContentManagement) first).getPriority()), Integer.valueOf(((ContentManagement) second).getPriority()));
            }
            throw null;
        }
        // compareValues on two Integers returns their compareTo result. For priorities 5 and 2 the
        // result is positive, so the item with priority 2 sorts first.
        return kotlin.comparisons.ComparisonsKt.compareValues(Integer.valueOf(((ContentManagement) first).getPriority()), Integer.valueOf(((ContentManagement) second).getPriority()));
    }
}
