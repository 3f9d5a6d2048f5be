/*
 * TextWatcher for the registration mobile-number field. It switches the field between italic and
 * normal style while the activity's mobileNumberEmpty flag is set, and strips a leading prefix
 * from typed text.
 */
package com.dorvimex.freebee.framework.presentation.ui.register;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.dorvimex.freebee.ResourceIds;

import strings.NativeUtils;

public final class RegisterMobileNumberWatcher implements TextWatcher {

    public final RegisterActivity activity;

    public RegisterMobileNumberWatcher(RegisterActivity rActivity){
        this.activity=rActivity;
    }
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        if (s == null)
            return;

        // Italic for empty text, normal once any character is present; this step is skipped
        // entirely when the flag is false.
        if (activity.mobileNumberEmpty) {
            if (s.length() > 0)
                ((EditText) (activity.findViewById(ResourceIds.edt_mobileNumber)))
                        .setTypeface(null, Typeface.NORMAL);
            else
                ((EditText) (activity.findViewById(ResourceIds.edt_mobileNumber)))
                        .setTypeface(null, Typeface.ITALIC);
        }

        // drop removes exactly one character, so a 5-character text becomes its last 4 characters.
        // setText fires this watcher again, so the check repeats until the text no longer starts
        // with the prefix.
        if ((s.toString().length() > 0)
                && s.toString().startsWith(NativeUtils.getString(19763))) {
            ((EditText) (activity.findViewById(ResourceIds.edt_mobileNumber)))
                    .setText(kotlin.text.StringsKt.drop(s, 1));
        }

    }

    public void afterTextChanged(Editable s) {
    }
}
