/*
 * Root Dagger component for the application, built by BaseApplication with an
 * ApplicationContextModule wrapping the app instance. It injects AppVNOApplication through
 * ApplicationInjector. Its two entry-point interfaces expose the activity-retained and service
 * builders that Hilt's component managers fetch, and those builders are bound by
 * ActivitySubcomponentModule and ServiceSubcomponentModule.
 */
package com.dorvimex.freebee.framework.presentation.ui;

import com.dorvimex.freebee.di.DatabaseModule;
import com.dorvimex.freebee.di.ForegroundRetryBuilderImpl;
import com.dorvimex.freebee.di.MessagingModule;
import com.dorvimex.freebee.di.NetworkModule;
import com.dorvimex.freebee.di.SessionCacheModule;
import com.dorvimex.freebee.di.WorkManagerModule;
import com.dorvimex.freebee.framework.service.ServiceModule;

import javax.inject.Singleton;

import dagger.Component;

/**
 * Singleton bindings live once per instance of this component, and ApplicationComponentManager
 * keeps a single instance for the application.
 */
@Singleton
@Component(modules =  {SessionCacheModule.class,
        ActivitySubcomponentModule.class,
        ServiceSubcomponentModule.class,
        dagger.hilt.android.internal.modules.ApplicationContextModule.class,
        ServiceModule.class,
        ForegroundRetryBuilderImpl.class,
        WorkManagerModule.class,
        MessagingModule.class,
        androidx.hilt.work.WorkerFactoryModule.class,
        DatabaseModule.class,
        NetworkModule.class,
        com.dorvimex.freebee.di.AppModule.class
})
public abstract class AppComponent implements
        ApplicationInjector,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
