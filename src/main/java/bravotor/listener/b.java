/*
 * Two-overload callback taking adapter and view holder, the second also a payload list.
 */
package bravotor.listener;

import java.util.List;

import bravotor.SmartRecyclerAdapter;

public interface b {

	void a(SmartRecyclerAdapter adapter, bravotor.viewholder.e<Object> viewHolder);

	void a(SmartRecyclerAdapter adapter, bravotor.viewholder.e<Object> viewHolder, List<Object> payloads);
}
