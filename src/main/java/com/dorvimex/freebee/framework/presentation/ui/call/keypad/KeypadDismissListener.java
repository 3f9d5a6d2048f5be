package com.dorvimex.freebee.framework.presentation.ui.call.keypad;

import android.view.View;

/**
 * Wrapper listener to handle the `dismiss` event of display call keypad dialog fragment
 */
public final class KeypadDismissListener implements View.OnClickListener {
	  public final CallClickHandler fragment;

	  @Override
	  public final void onClick(View view) {
		  // Closes the keypad dialog owned by the handler's fragment, not the handler itself.
		  this.fragment.getFragment().getOkDialog().dismiss();
	  }

	  public KeypadDismissListener(CallClickHandler fragment) {
		  this.fragment = fragment;
	  }
  }
