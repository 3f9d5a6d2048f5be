/*
 * Extends b, adding a callback that is handed a SmartRecyclerAdapter.
 */
package bravotor.extension;

import bravotor.SmartRecyclerAdapter;

public interface c extends b {

	void a(SmartRecyclerAdapter adapter);
}
