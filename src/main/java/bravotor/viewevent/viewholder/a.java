/*
 * Single-method handler that takes an event of type a.a_2 from the viewevent model package.
 */
package bravotor.viewevent.viewholder;

public interface a {

	void a(bravotor.viewevent.model.a.a_2 event);
}
