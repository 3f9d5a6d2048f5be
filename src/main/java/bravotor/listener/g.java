/*
 * Single-method callback receiving the adapter and a view holder, with the same signature as
 * listener c.
 */
package bravotor.listener;

import bravotor.SmartRecyclerAdapter;

public interface g {

	void a(SmartRecyclerAdapter adapter, bravotor.viewholder.e<Object> viewHolder);
}
