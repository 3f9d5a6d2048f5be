/*
 * Orders RewardItem objects in ascending order of their content management's priority, so lower
 * numbers sort first. Actions 0 and 1 compare identically, and any other action throws a
 * NullPointerException on the first comparison.
 */
package unnamed;

import java.util.Comparator;

import com.dorvimex.freebee.framework.presentation.ui.view.RewardItem;

import kotlin.comparisons.ComparisonsKt;

public final class PriorityComparator2<T> implements Comparator<T> {
    public final int action;

    @Override
    public final int compare(T t, T t2) {
        switch (this.action) {
            case 0:
                // For example, priorities 3 and 7 give a negative result, which places the first
                // item before the second. Equal priorities give 0, so a stable sort keeps their
                // relative order.
                return ComparisonsKt.compareValues(Integer.valueOf(((RewardItem) t).getContentManagement().getPriority()), Integer.valueOf(((RewardItem) t2).getContentManagement().getPriority()));
            case 1:
                return ComparisonsKt.compareValues(Integer.valueOf(((RewardItem) t).getContentManagement().getPriority()), Integer.valueOf(((RewardItem) t2).getContentManagement().getPriority()));
            default:
                throw null;
        }
    }

    public PriorityComparator2(int i) {
        this.action = i;
    }
}
