/*
 * Closes the add-contact screen by popping the fragment back stack.
 */
package com.dorvimex.freebee.framework.presentation.ui.contactdetails;

import android.view.View;

import androidx.fragment.app.FragmentManager;

public final class BackClickListener implements View.OnClickListener {

    public final AddContactFragment fragment;

    @Override
    public final void onClick(View view) {
        // getFragmentManager is null when the fragment is not attached, and then the tap does
        // nothing.
        FragmentManager manager = fragment.getFragmentManager();
        if (manager != null)
            manager.popBackStack();
    }

    public BackClickListener(AddContactFragment fragment) {
        this.fragment = fragment;
    }
}
