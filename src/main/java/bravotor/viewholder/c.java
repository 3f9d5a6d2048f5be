/*
 * Exposes one boolean query that takes no arguments.
 */
package bravotor.viewholder;

public interface c {

	boolean a();
}
