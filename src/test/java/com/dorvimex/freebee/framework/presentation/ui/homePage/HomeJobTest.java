package com.dorvimex.freebee.framework.presentation.ui.homePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;

import com.clevertap.android.sdk.CleverTapAPI;
import com.dorvimex.freebee.R;
import com.dorvimex.freebee.business.data.cache.implementation.SessionCacheImpl;
import com.dorvimex.freebee.business.data.domain.Session;
import com.dorvimex.freebee.framework.datasource.cache.implementation.PreferencesCacheImpl;
import com.dorvimex.freebee.framework.datasource.network.model.response.CarouselAdsResponse;
import com.dorvimex.freebee.framework.datasource.network.model.response.TokenResponse;
import com.dorvimex.freebee.framework.datasource.network.repository.LoginRepository;
import com.dorvimex.freebee.framework.presentation.ui.contact.ContactFragment;
import com.dorvimex.freebee.framework.presentation.ui.homePage.content.HomeContentFragment;
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationFragment;
import com.dorvimex.freebee.framework.presentation.ui.shop.ShopFragment;
import com.dorvimex.freebee.util.Resource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;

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

import stubs.backend.FreebeeBackend;

/**
 * Jobs 12 (home shell) and 13 (home dashboard), from the home screen as LoginActivity starts it.
 * The home is driven through onCreate/onStart only: onResume stops at FreebeeHomeActivity.kt:264
 * (hidden system service name). The home content stops at HomeContentFragment.kt:260
 * (SvnDaoImpl.java:118, hidden Room table name 41401), before the plans and balance are asked for; the
 * messages tab stops at FreebeeToolBar.kt:39 (hidden system service name). Authenticated calls send a default token
 * (PreferencesCacheImpl writes the session under other hidden keys than it reads), so the backend
 * refuses them.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    private static final String MIN = "09171234567";
    private FreebeeBackend backend;
    private FreebeeHomeActivity home;

    @Before
    public void logInAndOpenHome() throws Exception {
        backend = FreebeeBackend.start();
        System.setProperty("freebee.api.url", backend.baseUrl());
        System.setProperty("freebee.charset", "UTF-8");
        backend.addAccount(MIN, "Secret-123", "Ana", "Cruz");
        Context context = RuntimeEnvironment.getApplication();
        SessionCacheImpl cache = new SessionCacheImpl(new PreferencesCacheImpl(
                PreferenceManager.getDefaultSharedPreferences(context), CleverTapAPI.getDefaultInstance(context)));
        Resource<TokenResponse> token = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new LoginRepository(context, cache).login(MIN, "Secret-123", "", "", c));
        assertTrue(String.valueOf(token.getMessage()), token instanceof Resource.Success);
        Session session = cache.getSession();
        session.setToken(token.getData().getAccess_token());
        session.setRefreshToken(token.getData().getRefresh_token());
        session.setUser_min(MIN);
        session.setLoggedIn(true);
        cache.saveSession(session);
        cache.setLoggedIn(true);
        // As LoginActivity.onState starts it: no extras, a new cleared task.
        Intent intent = new Intent(context, FreebeeHomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        home = Robolectric.buildActivity(FreebeeHomeActivity.class, intent).create().start().postCreate(null).get();
        long until = System.currentTimeMillis() + 10_000;
        while (!(home.getHomeViewModel().getTokenState().getValue() instanceof Resource.Error)
                && !(home.getHomeViewModel().getTokenState().getValue() instanceof Resource.Success)
                && System.currentTimeMillis() < until) {
            run(50);
        }
        run(500);
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** Runs the main looper for a while; only the home content's known stop (see above) is let through. */
    private static void run(long millis) throws InterruptedException {
        long until = System.currentTimeMillis() + millis;
        do {
            try {
                ShadowLooper.idleMainLooper();
            } catch (IllegalArgumentException e) {
                if (!"There is no table with name 41401".equals(e.getMessage())) throw e;
            }
            Thread.sleep(50);
        } while (System.currentTimeMillis() < until);
    }

    private Fragment shown() {
        return home.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    @Test
    public void homeShellRefreshesTheTokenAndItsTabsMenuAndDrawerOpenTheirScreens() throws Exception {
        // The refresh reached the backend, which refused the default refresh token read back.
        assertEquals("Invalid refresh token", home.getHomeViewModel().getTokenState().getValue().getMessage());
        assertTrue(shown() instanceof HomeContentFragment);

        home.findViewById(R.id.miContactsContainer).performClick();
        run(300);
        assertTrue(shown() instanceof ContactFragment);

        home.findViewById(R.id.miMenuContainer).performClick();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED,
                BottomSheetBehavior.from(home.findViewById(R.id.bottom_sheet_layout)).getState());
        home.findViewById(R.id.tv_notification).performClick();
        run(300);
        assertTrue(shown() instanceof NotificationFragment);

        ((NavigationView) home.findViewById(R.id.navigationDrawer)).getMenu().performIdentifierAction(R.id.drawer_shop, 0);
        run(300);
        assertTrue(shown() instanceof ShopFragment);
    }

    @Test
    public void dashboardBuildsItsViewModelsAndAsksTheBackendForItsAds() throws Exception {
        HomeContentFragment content = (HomeContentFragment) shown();
        // The promo rewards row needs the fragment's own view model from the Hilt factory.
        assertEquals(1, content.getPromoRewardsSection().getItemCount());
        Resource<CarouselAdsResponse> carousel = content.getSingleAdsCallViewModel().getCarouselResponse().getValue();
        long until = System.currentTimeMillis() + 10_000;
        while (carousel instanceof Resource.Loading && System.currentTimeMillis() < until) {
            run(50);
            carousel = content.getSingleAdsCallViewModel().getCarouselResponse().getValue();
        }
        // The carousel request reached the backend, which refused the default token (401).
        assertTrue(String.valueOf(carousel), carousel instanceof Resource.Error);
        assertEquals(Integer.valueOf(401), ((Resource.Error<CarouselAdsResponse>) carousel).getCode());
    }
}
