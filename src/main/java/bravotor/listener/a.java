/*
 * Single-method callback that receives a RecyclerView instance.
 */
package bravotor.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface a {

	void a(RecyclerView recyclerView);
}
