package com.dorvimex.freebee.framework.presentation.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dorvimex.freebee.TestApp;
import com.dorvimex.freebee.business.data.cache.implementation.SessionCacheImpl;
import com.dorvimex.freebee.framework.datasource.cache.db.dao.BalanceDao;
import com.dorvimex.freebee.framework.datasource.cache.db.dao.DbProfileDao;
import com.dorvimex.freebee.framework.datasource.network.model.response.AccountProfileResponse;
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

import stubs.backend.FreebeeBackend;

/**
 * Viewing the profile: its view model asks the server for the user's profile when it is made
 * (getProfile -> GetProfileCoroutine -> ProfileRepository.getAccountProfile3). The profile screen
 * itself stops on hidden Room table names (SvnDaoImpl.java:118, DbProfileDaoImpl.java:134), so the
 * two tables are empty in-memory stand-ins here.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileViewModelTest {
    private final FreebeeBackend backend = TestApp.startBackend();

    @After public void stop() { backend.stop(); }

    /**
     * Builds a DAO whose LiveData methods return a new MutableLiveData that never gets a value.
     * Every other method returns null, and for a method with a primitive return type that null
     * throws NullPointerException.
     */
    @SuppressWarnings("unchecked")
    private static <T> T emptyTable(Class<T> dao) {
        return (T) Proxy.newProxyInstance(dao.getClassLoader(), new Class<?>[]{dao},
                (proxy, method, args) -> method.getReturnType() == androidx.lifecycle.LiveData.class ? new MutableLiveData<>() : null);
    }

    @Test
    public void theUsersProfileIsFetchedWhenTheViewModelIsMade() throws Exception {
        // The account must exist and be logged in before the view model is built, because the
        // profile request starts in its constructor.
        backend.addAccount("09171234567", "Secret-123", "Ana", "Cruz");
        TestApp.logIn(backend, "09171234567", "Secret-123");
        Context context = RuntimeEnvironment.getApplication();
        SessionCacheImpl cache = TestApp.sessionCache();
        // Both repositories and the view model share one session cache, so the request goes out
        // with the logged-in session.
        ProfileViewModel model = new ProfileViewModel(new AccountRepository(context, cache), new ProfileRepository(context,
                emptyTable(DbProfileDao.class), emptyTable(BalanceDao.class), new AppExecutors(), cache), cache);

        Resource<AccountProfileResponse> result = null;
        // Either Success or Error ends the wait, so a failed request stops early instead of
        // running all 200 rounds of 50.
        for (int i = 0; i < 200 && !(result instanceof Resource.Success || result instanceof Resource.Error); i++) {
            TestApp.run(50);
            result = model.getProfileResult().getValue();
        }
        // The message is the assertion text, so an Error shows its cause.
        assertTrue(String.valueOf(result.getMessage()), result instanceof Resource.Success);
        // The first name and number must be the ones the account was registered with.
        assertEquals("Ana", result.getData().getData().getAttributes().getFirst_name());
        assertEquals("09171234567", result.getData().getData().getAttributes().getMin());
    }
}
