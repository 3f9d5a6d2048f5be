// Stands in for androidx.hilt (hilt-lifecycle-viewmodel), which no registry serves here.
package androidx.hilt.lifecycle;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

/**
 * The default view model factory of a Hilt activity or fragment: a view model class with an entry
 * in the map is built by that entry's ViewModelAssistedFactory with the SavedStateHandle of its
 * owner; any other class goes to the delegate, the plain SavedStateViewModelFactory.
 */
public final class HiltViewModelFactory implements ViewModelProvider.Factory {

    private final SavedStateViewModelFactory mDelegateFactory;
    private final AbstractSavedStateViewModelFactory mHiltViewModelFactory;
    private final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>
            mViewModelFactories;

    HiltViewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs,
            SavedStateViewModelFactory delegateFactory,
            Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>
                    viewModelFactories) {
        mDelegateFactory = delegateFactory;
        mViewModelFactories = viewModelFactories;
        mHiltViewModelFactory = new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            @SuppressWarnings("unchecked")
            @Override
            protected <T extends ViewModel> T create(String key, Class<T> modelClass,
                    SavedStateHandle handle) {
                Provider<ViewModelAssistedFactory<? extends ViewModel>> factoryProvider =
                        mViewModelFactories.get(modelClass.getCanonicalName());
                return (T) factoryProvider.get().create(handle);
            }
        };
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (mViewModelFactories.containsKey(modelClass.getCanonicalName())) {
            return mHiltViewModelFactory.create(modelClass);
        }
        return mDelegateFactory.create(modelClass);
    }
}
