/*
 * An injectable factory with no dependencies that builds a new ThreadListViewModel on every create
 * call and ignores the saved-state handle it is given.
 */
package com.dorvimex.freebee.messaging.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

public final class ThreadListViewModelFactory implements ViewModelAssistedFactory
{
    @Inject
    public ThreadListViewModelFactory( )
    {
    }

    @Override
    public ViewModel create( SavedStateHandle handle )
    {
        return new
                   ThreadListViewModel(    );
    }
}
