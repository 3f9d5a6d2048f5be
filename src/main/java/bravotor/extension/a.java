package bravotor.extension;

import androidx.recyclerview.widget.RecyclerView;

import bravotor.SmartRecyclerAdapter;

/**
 * Base interface for the extension factory.
 */
public interface a<T> {

	/**
	 * @param adapter The created adapter
	 * @param recyclerView the recyclerView instance
	 *
	 * @return the initialized extension
	 */
	T a(SmartRecyclerAdapter adapter, RecyclerView recyclerView);
}
