/*
 * Single-method handler that takes an event of type a.b from the viewevent model package.
 */
package bravotor.viewevent.viewholder;

public interface b {

	 void a(bravotor.viewevent.model.a.b event);
}
