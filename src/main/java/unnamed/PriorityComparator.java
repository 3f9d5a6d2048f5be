/*
 * Comparator that casts both arguments to ContentManagement and compares their integer priorities
 * in ascending order through compareValues. Kinds 0 and 1 are identical, and other kinds throw a
 * NullPointerException.
 */
package unnamed;

import com.dorvimex.freebee.business.data.domain.ContentManagement;

import java.util.Comparator;

/* Orders ContentManagement items by their priority. */
public final class PriorityComparator<T> implements Comparator<T> {
	public final int kind;

	public PriorityComparator(int kind) {
		this.kind = kind;
	}

	@Override
	public final int compare(T o1, T o2) {
		switch (this.kind) {
			case 0:
				// Example: priorities 2 and 5 give a negative result, so the item with priority 2
				// sorts first. Equal priorities give 0.
				return kotlin.comparisons.ComparisonsKt.compareValues(Integer.valueOf(((ContentManagement) o1).getPriority()), Integer.valueOf((
						(ContentManagement) o2).getPriority()));
			case 1:
				return kotlin.comparisons.ComparisonsKt.compareValues(Integer.valueOf(((ContentManagement) o1).getPriority()), Integer.valueOf((
						(ContentManagement) o2).getPriority()));
			default:
				throw null;
		}
	}
}
