package com.dorvimex.freebee.framework.datasource.network.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import com.clevertap.android.sdk.CleverTapAPI;
import com.dorvimex.freebee.business.data.cache.implementation.SessionCacheImpl;
import com.dorvimex.freebee.framework.datasource.cache.implementation.PreferencesCacheImpl;
import com.dorvimex.freebee.framework.datasource.network.model.response.TokenResponse;
import com.dorvimex.freebee.util.Resource;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.backend.FreebeeBackend;

/** Logging in goes through RetrofitClient to the backend stand-in, and its answer reaches the caller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoginRepositoryTest {

    private FreebeeBackend backend;
    private LoginRepository repository;

    @Before
    public void setUp() {
        // Each test starts a fresh backend, so accounts and sessions from one test never carry
        // into the next.
        backend = FreebeeBackend.start();
        // Set before the repository is created below, so the client it builds is pointed at the
        // local backend.
        System.setProperty("freebee.api.url", backend.baseUrl());
        System.setProperty("freebee.charset", "UTF-8");
        // This is the only account, so the second test's number is sure to be unknown.
        backend.addAccount("09171234567", "Secret-123", "Ana", "Cruz");
        Context context = RuntimeEnvironment.getApplication();
        SessionCacheImpl cache = new SessionCacheImpl(new PreferencesCacheImpl(
                PreferenceManager.getDefaultSharedPreferences(context), CleverTapAPI.getDefaultInstance(context)));
        repository = new LoginRepository(context, cache);
    }

    @After
    public void tearDown() {
        backend.stop();
        // Cleared so that a later test class does not reach this test's stopped backend.
        System.clearProperty("freebee.api.url");
        System.clearProperty("freebee.charset");
    }

    /**
     * runBlocking drives the suspending login to its end on the test thread. The two empty strings
     * are passed as the last two arguments, as they stand.
     */
    private Resource<TokenResponse> login(String mobile, String password) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.login(mobile, password, "", "", continuation));
    }

    @Test
    public void theRightPasswordGivesTheCallerTheServersTokens() throws Exception {
        Resource<TokenResponse> first = login("09171234567", "Secret-123");
        Resource<TokenResponse> second = login("09171234567", "Secret-123");

        assertTrue(String.valueOf(first.getMessage()), first instanceof Resource.Success);
        TokenResponse token = first.getData();
        assertNotNull(token);
        // Access tokens from this backend are 64 characters long. expires_in is in seconds, so
        // 3600 is one hour.
        assertEquals(64, token.getAccess_token().length());
        assertEquals("Bearer", token.getToken_type());
        assertEquals(3600, token.getExpires_in());
        assertNotNull(token.getMultisysAuth().getAccessToken());
        // each login opens a new session on the server
        assertFalse(token.getAccess_token().equals(second.getData().getAccess_token()));
    }

    @Test
    public void aWrongPasswordOrAnUnknownNumberReachesTheCallerAsAnError() throws Exception {
        Resource<TokenResponse> wrong = login("09171234567", "not-it");
        Resource<TokenResponse> unknown = login("09998887777", "Secret-123");

        assertTrue(wrong instanceof Resource.Error);
        // A wrong password gives 401 and an unknown number gives 404, so callers can tell the two
        // apart by code.
        assertEquals(Integer.valueOf(401), ((Resource.Error<TokenResponse>) wrong).getCode());
        assertTrue(unknown instanceof Resource.Error);
        assertEquals(Integer.valueOf(404), ((Resource.Error<TokenResponse>) unknown).getCode());
    }
}
