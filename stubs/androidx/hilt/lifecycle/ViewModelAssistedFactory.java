// Stands in for androidx.hilt (hilt-lifecycle-viewmodel), which no registry serves here.
package androidx.hilt.lifecycle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * Builds one view model class. The components hold these in a map keyed by the view model's class
 * name, which HiltViewModelFactory reads.
 */
public interface ViewModelAssistedFactory<T extends ViewModel> {

    T create(SavedStateHandle handle);
}
