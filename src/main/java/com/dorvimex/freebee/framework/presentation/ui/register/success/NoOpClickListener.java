/*
 * A click listener that ignores every click, shared through the INSTANCE field.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.success;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    // Clicks are ignored.
    @Override
    public final void onClick(View it) {
    }
}
