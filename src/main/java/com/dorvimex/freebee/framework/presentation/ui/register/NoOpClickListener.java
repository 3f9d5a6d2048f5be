/*
 * Click listener whose onClick ignores every click.
 */
package com.dorvimex.freebee.framework.presentation.ui.register;

import android.view.View;

/**
 * Click listener that does nothing.
 */
public final class NoOpClickListener implements View.OnClickListener {
    /**
     * It holds no state, so this one instance can serve every view.
     */
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(final View view) {
    }
}
