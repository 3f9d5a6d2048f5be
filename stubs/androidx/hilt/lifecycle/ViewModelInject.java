// Stands in for androidx.hilt (hilt-lifecycle-viewmodel), which no registry serves here.
package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the constructor a view model is built with. Nothing reads it here: the view model's
 * ViewModelAssistedFactory and its map entry, which androidx.hilt's processor would generate, are
 * written out in the project.
 */
@Target(ElementType.CONSTRUCTOR)
@Retention(RetentionPolicy.CLASS)
public @interface ViewModelInject {
}
