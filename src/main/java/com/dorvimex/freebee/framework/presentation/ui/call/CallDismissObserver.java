/*
 * Dismisses the host fragment's logout dialog once a result arrives, whether that result is
 * Success or Error. Loading values leave the dialog open.
 */
package com.dorvimex.freebee.framework.presentation.ui.call;

import androidx.lifecycle.Observer;

import com.dorvimex.freebee.util.Resource;

public final class CallDismissObserver<T> implements Observer {
    public final BaseCallFragment host;

    public CallDismissObserver(BaseCallFragment baseCallFragment) {
        this.host = baseCallFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        // Any Resource subtype other than Success or Error is ignored as well, leaving the dialog
        // as it is.
        if (!(resource instanceof Resource.Loading)) {
            if (resource instanceof Resource.Success) {
                this.host.getLogoutDialog().dismiss();
            } else if (resource instanceof Resource.Error) {
                this.host.getLogoutDialog().dismiss();
            }
        }
    }
}
