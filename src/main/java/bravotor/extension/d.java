package bravotor.extension;

import bravotor.viewholder.e;

/**
 * Specifies which view holder class is used for the items.
 */
public interface d extends b {

	/**
	 * Returns the view holder class this extension applies to.
	 */
	kotlin.reflect.b<? extends e<?>> b();

}
