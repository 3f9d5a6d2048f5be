/*
 * Single-method callback receiving a RecyclerView.ViewHolder, with the same signature as listener
 * e.
 */
package bravotor.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface f {

	void a(RecyclerView.ViewHolder holder);
}
