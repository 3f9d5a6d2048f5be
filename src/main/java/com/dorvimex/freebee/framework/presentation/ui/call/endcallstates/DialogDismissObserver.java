/*
 * Closes the fragment's logout dialog once an observed Resource ends in Success or Error. Loading
 * leaves the dialog open.
 */
package com.dorvimex.freebee.framework.presentation.ui.call.endcallstates;

import androidx.lifecycle.Observer;

import com.dorvimex.freebee.util.Resource;

/**
 * Observer which dismisses the fragment's dialog once the resource is no longer loading
 */
public final class DialogDismissObserver<T> implements Observer {
    public final BaseEndCallFragment fragment;

    @Override
    public void onChanged(Object o) {
        // A null value matches no branch, so nothing happens. Any value that is not a Resource
        // throws ClassCastException here.
        Resource resource = (Resource) o;
        if (resource instanceof Resource.Loading) {
        }
        else if (resource instanceof Resource.Success) {
            this.fragment.getLogoutDialog().dismiss();
        }
        else if (resource instanceof Resource.Error) {
            this.fragment.getLogoutDialog().dismiss();
        }
    }

    public DialogDismissObserver(BaseEndCallFragment fragment) {
        this.fragment = fragment;
    }
}
