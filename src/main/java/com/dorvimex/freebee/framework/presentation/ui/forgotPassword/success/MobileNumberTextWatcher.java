/*
 * Watches the mobile-number field of ForgotPassSuccessActivity as it is typed: while the
 * activity's mobileNumberInvalid flag is set, it switches the field between italic when empty and
 * normal when it holds text, and it strips a leading prefix given by NativeUtils.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.success;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.dorvimex.freebee.ResourceIds;


import strings.NativeUtils;

public final class MobileNumberTextWatcher implements TextWatcher
{
  @Override
  public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
  {
  }

  @Override
  public void afterTextChanged(Editable editable)
  {
  }

  /**
   * Only this callback acts; the field view is looked up by id on every change rather than stored.
   */
  @Override
  public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
  {
    if (charSequence == null)
      return;
    // Example: with the flag set, clearing the field makes it italic, and typing one digit turns
    // it back to normal; with the flag clear, the typeface is left as it is.
    if (activity.mobileNumberInvalid) {
      if (charSequence.length() > 0) {
        ((EditText)activity.findViewById(ResourceIds.edt_mobileNumber)).setTypeface(null, Typeface.NORMAL);
      } else {
        ((EditText)activity.findViewById(ResourceIds.edt_mobileNumber)).setTypeface(null, Typeface.ITALIC);
      }
    }
    // When the text starts with the prefix, setText replaces it with the text minus its first
    // character, and that setText re-enters this watcher so the new text is checked again.
    if (charSequence.toString().length() > 0
        && charSequence.toString().startsWith(NativeUtils.a(18810)))
    {
      ((EditText)activity.findViewById(ResourceIds.edt_mobileNumber))
          .setText(kotlin.text.StringsKt.drop(charSequence, 1));
    }
  }

  public MobileNumberTextWatcher(ForgotPassSuccessActivity activity) {
    this.activity = activity;
  }

  /**
   * Read on every change to check the flag and find the field.
   */
  public final ForgotPassSuccessActivity activity;
}
