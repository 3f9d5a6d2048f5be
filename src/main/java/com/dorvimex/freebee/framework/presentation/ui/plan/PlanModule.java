/*
 * Dagger module with a single binding for the plan screen's view-model factory.
 */
package com.dorvimex.freebee.framework.presentation.ui.plan;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts MyPlanViewModel's factory in the view-model factory map.
 */
@dagger.Module
public interface PlanModule {

    /**
     * The key has to equal MyPlanViewModel's fully qualified class name, since lookup is by that
     * name; renaming or moving the class needs this string changed too.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorvimex.freebee.framework.presentation.ui.plan.MyPlanViewModel")
    ViewModelAssistedFactory<? extends ViewModel> bind(MyPlanViewModelFactory factory);
}
