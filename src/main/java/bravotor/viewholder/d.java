package bravotor.viewholder;

import bravotor.SmartRecyclerAdapter;

/**
 * Holds a reference to a SmartRecyclerAdapter.
 *
 */
public interface d {

	/**
	 * @return the referenced adapter.
	 */
	SmartRecyclerAdapter a();

	/**
	 * Set the adapter.
	 *
	 * @param adapter the adapter.
	 */
	void a(SmartRecyclerAdapter adapter);
}
