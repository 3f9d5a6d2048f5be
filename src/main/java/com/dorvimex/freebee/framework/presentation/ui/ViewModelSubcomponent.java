package com.dorvimex.freebee.framework.presentation.ui;

import dagger.Subcomponent;

/**
 * Subcomponent with no modules or inject methods of its own.
 */
@Subcomponent
public abstract class ViewModelSubcomponent implements
        dagger.hilt.internal.a {
}
