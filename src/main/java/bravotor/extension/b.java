package bravotor.extension;

/**
 * Implemented by each extension so it can hand back its own data through a().
 */
public interface b {
	/**
	 * @return The data of the extension
	 */
	Object a();

}
