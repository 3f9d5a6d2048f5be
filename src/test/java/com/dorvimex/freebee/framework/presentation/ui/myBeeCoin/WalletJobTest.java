package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.EditText;

import com.clevertap.android.sdk.CleverTapAPI;
import com.dorvimex.freebee.ResourceIds;
import com.dorvimex.freebee.business.data.cache.implementation.SessionCacheImpl;
import com.dorvimex.freebee.business.data.domain.Session;
import com.dorvimex.freebee.framework.datasource.cache.implementation.PreferencesCacheImpl;
import com.dorvimex.freebee.framework.datasource.network.model.response.TokenResponse;
import com.dorvimex.freebee.framework.datasource.network.repository.LoginRepository;
import com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin.PasacoinPasswordActivity;
import com.dorvimex.freebee.util.Resource;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.FreebeeBackend;

/**
 * Job 24: sending bee coins starts with the password check on PasacoinPasswordActivity.
 * Note: the right-password path cannot pass yet: PreferencesCacheImpl.saveSession writes the session under
 * hidden keys 28650..28661 but loadSession reads 28774..28786, so the check goes out with token "28773" (401).
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobTest {

    private static final String SENDER = "09171234567";
    private static final String RECEIVER = "09181234567";
    private FreebeeBackend backend;

    @Before
    public void logIn() throws Exception {
        backend = FreebeeBackend.start();
        System.setProperty("freebee.api.url", backend.baseUrl());
        System.setProperty("freebee.charset", "UTF-8");
        backend.addAccount(SENDER, "Secret-123", "Ana", "Cruz");
        backend.addAccount(RECEIVER, "Other-456", "Ben", "Reyes");
        // The real login, then the session stored the way TokenObserver stores it.
        Context context = RuntimeEnvironment.getApplication();
        SessionCacheImpl cache = new SessionCacheImpl(new PreferencesCacheImpl(
                PreferenceManager.getDefaultSharedPreferences(context), CleverTapAPI.getDefaultInstance(context)));
        LoginRepository login = new LoginRepository(context, cache);
        Resource<TokenResponse> token = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> login.login(SENDER, "Secret-123", "", "", c));
        assertTrue(String.valueOf(token.getMessage()), token instanceof Resource.Success);
        Session session = cache.getSession();
        session.setToken(token.getData().getAccess_token());
        session.setRefreshToken(token.getData().getRefresh_token());
        session.setUser_min(SENDER);
        session.setLoggedIn(true);
        cache.saveSession(session);
        cache.setLoggedIn(true);
    }

    @After
    public void stop() {
        backend.stop();
    }

    private PasacoinPasswordActivity submit(String password) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PasacoinPasswordActivity.class)
                .putExtra(strings.p.a(26226), RECEIVER)
                .putExtra(strings.p.a(26227), "25");
        PasacoinPasswordActivity screen = Robolectric.buildActivity(PasacoinPasswordActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(ResourceIds.edt_password)).setText(password);
        ((Button) screen.findViewById(ResourceIds.btn_submit_password)).performClick();
        long until = System.currentTimeMillis() + 10_000;
        while (!screen.isFinishing() && ShadowToast.getLatestToast() == null && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
        return screen;
    }

    @Test
    public void aWrongPasswordIsRefusedAndNoCoinsMove() throws Exception {
        double before = backend.balance(SENDER);
        PasacoinPasswordActivity screen = submit("not-it");

        assertFalse(screen.isFinishing());
        assertEquals(1, screen.getRetryCount());
        assertEquals("13317", ShadowToast.getTextOfLatestToast());
        assertEquals(before, backend.balance(SENDER), 0);
    }
}
