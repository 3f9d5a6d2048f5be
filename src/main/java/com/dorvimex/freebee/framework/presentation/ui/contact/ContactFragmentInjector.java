package com.dorvimex.freebee.framework.presentation.ui.contact;

/**
 * Hilt entry point to access dependencies from the [ContactFragment]
 */
public interface ContactFragmentInjector {
	/**
	 * Called once per fragment from injectIfNeeded in BaseContactFragment2.
	 */
	void injectContactFragment(ContactFragment fragment);

}
