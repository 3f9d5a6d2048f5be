/*
 * Single-method callback handed the changed text plus start, before and count integers.
 */
package com.dorvimex.freebee.framework.presentation.ui.view;

public interface TextChangeListener {
    void onTextChanged(CharSequence text, int start, int before, int count);
}
