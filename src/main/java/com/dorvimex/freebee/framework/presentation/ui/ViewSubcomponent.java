/*
 * Module-less subcomponent for Hilt's views-with-fragment layer, a child of FragmentSubcomponent
 * declared by ViewSubcomponentModule.
 */
package com.dorvimex.freebee.framework.presentation.ui;

import dagger.Subcomponent;

@Subcomponent
public abstract class ViewSubcomponent implements
        dagger.hilt.android.components.ViewWithFragmentComponent,
        dagger.hilt.internal.GeneratedComponent {

    @Subcomponent.Builder
    public interface ViewSubcomponentBuilder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
    }
}
