/*
 * Watches the password field of ForgotPassSuccessActivity and, only while the activity's
 * passwordInvalid flag is set, shows it in italic when empty and in normal style when it holds
 * text.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.success;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;
import com.dorvimex.freebee.ResourceIds;

public final class PasswordTextWatcher implements TextWatcher
{
  @Override
  public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
  {
  }

  @Override
  public void afterTextChanged(Editable editable)
  {
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
  {
    if (charSequence == null)
      return;
    // Example: with the flag set, deleting the last character makes the field italic and typing
    // one character restores normal; with the flag clear, nothing changes.
    if (activity.passwordInvalid) {
      if (charSequence.length() > 0) {
        ((TextInputEditText)activity.findViewById(ResourceIds.edt_password)).setTypeface(null, Typeface.NORMAL);
      } else {
        ((TextInputEditText)activity.findViewById(ResourceIds.edt_password)).setTypeface(null, Typeface.ITALIC);
      }
    }
  }

  public PasswordTextWatcher(ForgotPassSuccessActivity activity) {
    this.activity = activity;
  }

  /**
   * Read on every change to check passwordInvalid and to find the field by id.
   */
  public final ForgotPassSuccessActivity activity;
}
