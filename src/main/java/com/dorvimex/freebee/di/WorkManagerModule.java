package com.dorvimex.freebee.di;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import com.dorvimex.freebee.framework.service.ContactsWorkerFactory;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * The workers HiltWorkerFactory builds, keyed by worker class name.
 */
@Module
public interface WorkManagerModule {

    /**
     * The key must equal ContactsWorker's fully qualified class name; renaming the class without
     * updating this key leaves the worker without a factory.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorvimex.freebee.framework.service.ContactsWorker")
    WorkerAssistedFactory<? extends ListenableWorker> contactsWorker(ContactsWorkerFactory factory);
}
