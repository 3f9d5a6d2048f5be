/*
 * Stateless observer for Resource values, shared through INSTANCE, that sorts results into
 * loading, success and other states.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.createProfile;

import androidx.lifecycle.Observer;

import com.dorvimex.freebee.util.Resource;

public final class ProfileResultObserver<T> implements Observer {
    public static final ProfileResultObserver INSTANCE = new ProfileResultObserver<>();

    @Override
    public void onChanged(Object value) {

        // A non-Resource value throws ClassCastException here. Null passes the cast and fails
        // every instanceof test below.
        Resource result = (Resource) value;

        if (!(result instanceof Resource.Loading) && !(result instanceof Resource.Success)) {
            boolean isError = result instanceof Resource.Error;
        }

    }
}
