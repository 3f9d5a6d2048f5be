/*
 * Hilt's view-model layer as a module-less subcomponent under AppSubcomponent, built through the
 * builder ViewModelSubcomponentModule binds.
 */
package com.dorvimex.freebee.framework.presentation.ui;

import dagger.Subcomponent;

@Subcomponent
public abstract class ViewModelSubcomponent implements
        dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.internal.GeneratedComponent {

    @Subcomponent.Builder
    public interface ViewModelSubcomponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    }
}
