/*
 * Attaches to an EditText with a Context, highlights an EditText and shows hint text.
 */
package com.dorvimex.freebee.framework.presentation.ui.view.errorHint;

import android.content.Context;
import android.widget.EditText;

public interface ErrorHintView {
    void attachTo(Context context, EditText editText);
    void highlight(EditText editText);
    void showHint(String text);
}
