package bravotor.viewholder;

/**
 * Specifies how to bind an item of type T to the View.
 *
 */
public interface a<T> {

	/**
	 * Bind the object to the view
	 * @param item object to bind
	 */
	void bind(T item);
}
