/*
 * Live-data observer that fills the edit-profile form from each non-null DbProfile it receives.
 */
package com.dorvimex.freebee.framework.presentation.ui.profile.editProfile;

import androidx.lifecycle.Observer;

import com.dorvimex.freebee.framework.datasource.cache.model.DbProfile;

public final class EditProfileObserver<T> implements Observer {
    public final EditProfileFragment fragment;

    public EditProfileObserver(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        DbProfile it = (DbProfile) value;
        // A null value is skipped, so the form keeps whatever it last showed.
        if (it != null) {
            EditProfileFragment.populateForm(this.fragment, it);
        }
    }
}
