package com.dorvimex.freebee.framework.presentation.ui;

import com.dorvimex.freebee.di.ForegroundRetryBuilderImpl;
import com.dorvimex.freebee.di.MessagingModule;
import com.dorvimex.freebee.di.SessionCacheModule;
import com.dorvimex.freebee.di.WorkManagerModule;
import com.dorvimex.freebee.framework.service.ServiceModule;

import dagger.Component;

/**
 * Root component. ActivitySubcomponentModule and ServiceSubcomponentModule attach the child
 * subcomponents, and the remaining modules supply bindings shared by all of them. Through
 * ApplicationInjector it injects AppVNOApplication.
 */
@Component(modules =  {SessionCacheModule.class,
        ActivitySubcomponentModule.class,
        ServiceSubcomponentModule.class,
        dagger.hilt.android.internal.modules.b.class,
        ServiceModule.class,
        ForegroundRetryBuilderImpl.class,
        WorkManagerModule.class,
        MessagingModule.class,
        androidx.hilt.work.c.class
})
public abstract class AppComponent implements
        ApplicationInjector,
        dagger.hilt.android.internal.managers.f,
        dagger.hilt.android.internal.managers.g.a,
        dagger.hilt.internal.a {
}
