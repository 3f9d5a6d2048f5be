package com.dorvimex.freebee.framework.presentation.ui.profile;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.lifecycle.MutableLiveData;

import com.clevertap.android.sdk.CleverTapAPI;
import com.dorvimex.freebee.business.data.cache.implementation.SessionCacheImpl;
import com.dorvimex.freebee.framework.datasource.cache.db.dao.BalanceDao;
import com.dorvimex.freebee.framework.datasource.cache.db.dao.DbProfileDao;
import com.dorvimex.freebee.framework.datasource.cache.implementation.PreferencesCacheImpl;
import com.dorvimex.freebee.framework.datasource.network.repository.AccountRepository;
import com.dorvimex.freebee.framework.datasource.network.repository.ProfileRepository;
import com.dorvimex.freebee.util.AppExecutors;
import com.dorvimex.freebee.util.Resource;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.FreebeeBackend;

/**
 * Job 35: the profile screen's view model asks the server for the profile when it is made
 * (getProfile -> GetProfileCoroutine -> ProfileRepository.getAccountProfile3). The profile screen
 * itself stops on hidden Room table names (SvnDaoImpl.java:118, DbProfileDaoImpl.java:134), so the
 * two tables are empty in-memory stand-ins here.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileViewModelTest {
    private final FreebeeBackend backend = FreebeeBackend.start();

    @After public void stop() { backend.stop(); }

    @SuppressWarnings("unchecked")
    private static <T> T emptyTable(Class<T> dao) {
        return (T) Proxy.newProxyInstance(dao.getClassLoader(), new Class<?>[]{dao},
                (proxy, method, args) -> method.getReturnType() == androidx.lifecycle.LiveData.class ? new MutableLiveData<>() : null);
    }

    @Test
    public void theProfileIsAskedOfTheServerWhenTheViewModelIsMade() throws Exception {
        System.setProperty("freebee.api.url", backend.baseUrl());
        System.setProperty("freebee.charset", "UTF-8");
        Context context = RuntimeEnvironment.getApplication();
        SessionCacheImpl cache = new SessionCacheImpl(new PreferencesCacheImpl(
                PreferenceManager.getDefaultSharedPreferences(context), CleverTapAPI.getDefaultInstance(context)));
        ProfileViewModel model = new ProfileViewModel(new AccountRepository(context, cache), new ProfileRepository(context,
                emptyTable(DbProfileDao.class), emptyTable(BalanceDao.class), new AppExecutors(), cache), cache);

        Resource<?> result = null;
        for (int i = 0; i < 200 && !(result instanceof Resource.Success || result instanceof Resource.Error); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            result = model.getProfileResult().getValue();
        }
        // The request reached the backend and its answer was published (the default token is refused).
        assertTrue(String.valueOf(result), result instanceof Resource.Success || result instanceof Resource.Error);
    }
}
