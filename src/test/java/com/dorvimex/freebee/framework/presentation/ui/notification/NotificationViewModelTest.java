package com.dorvimex.freebee.framework.presentation.ui.notification;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.preference.PreferenceManager;

import com.clevertap.android.sdk.CleverTapAPI;
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache;
import com.dorvimex.freebee.business.data.cache.implementation.SessionCacheImpl;
import com.dorvimex.freebee.business.data.domain.NotificationData;
import com.dorvimex.freebee.business.data.domain.Session;
import com.dorvimex.freebee.business.manager.implementation.NotificationManagerImp;
import com.dorvimex.freebee.framework.datasource.cache.implementation.PreferencesCacheImpl;
import com.dorvimex.freebee.framework.datasource.network.model.response.TokenResponse;
import com.dorvimex.freebee.framework.datasource.network.repository.LoginRepository;
import com.dorvimex.freebee.framework.datasource.network.repository.NotificationRepository;
import com.dorvimex.freebee.util.Resource;
import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import stubs.backend.FreebeeBackend;

/** Job 31: the inbox loads page after page; each notification shows once, whatever page it came on. */
@RunWith(RobolectricTestRunner.class)
public class NotificationViewModelTest {

    private static List<NotificationData> load(NotificationViewModel vm) throws InterruptedException {
        vm.getMysNotification();
        for (long until = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < until
                && vm.getNotificationsResult().getValue() instanceof Resource.Loading; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
        }
        return vm.getNotificationsResult().getValue().getData().getData();
    }

    @Test
    public void theSecondPageAddsEachOfItsNotificationsOnce() throws Exception {
        FreebeeBackend backend = FreebeeBackend.start();
        System.setProperty("freebee.api.url", backend.baseUrl());
        System.setProperty("freebee.charset", "UTF-8");
        backend.addAccount("09171234567", "Secret-123", "Ana", "Cruz");
        for (int i = 1; i <= 12; i++) backend.sendNotification("09171234567", "Promo " + i, "Body " + i);
        Context context = RuntimeEnvironment.getApplication();
        LoginRepository login = new LoginRepository(context, new SessionCacheImpl(new PreferencesCacheImpl(
                PreferenceManager.getDefaultSharedPreferences(context), CleverTapAPI.getDefaultInstance(context))));
        Resource<TokenResponse> token = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> login.login("09171234567", "Secret-123", "", "", c));
        String access = token.getData().getAccess_token();
        // the signed-in user as the session cache hands it out (how the cache stores it is another job's matter)
        Session user = new Session(access, "", true, "09171234567", "1", "PH", "Ana", "Cruz", "", "", access, "", "");
        SessionCache session = (SessionCache) Proxy.newProxyInstance(SessionCache.class.getClassLoader(),
                new Class<?>[]{SessionCache.class}, (proxy, method, args) -> user);
        NotificationRepository repository = new NotificationRepository(context, session);
        NotificationViewModel vm = new NotificationViewModel(repository, new NotificationManagerImp(repository, session), session);

        assertEquals(10, load(vm).size());
        List<NotificationData> shown = load(vm);
        HashSet<String> ids = new HashSet<>();
        for (NotificationData row : shown) ids.add(row.getId());
        assertEquals(12, ids.size());
        assertEquals(12, shown.size());
        backend.stop();
    }
}
