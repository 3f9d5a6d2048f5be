package com.dorvimex.freebee.framework.presentation.ui.call.endcallstates;

import android.view.View;

/**
 * Wrapper listener to handle the `dismiss` event of display call end dialog fragment
 */
public final class EndCallDismissListener implements View.OnClickListener {
    public final EndCallFragment fragment;

    @Override
    public final void onClick(View view) {
         // Only closes the call dialog; no navigation follows.
         fragment.getCallDialog().dismiss();
    }

    public EndCallDismissListener(EndCallFragment fragment) {
        this.fragment = fragment;
    }


}
