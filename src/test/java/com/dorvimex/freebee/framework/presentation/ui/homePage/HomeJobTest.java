package com.dorvimex.freebee.framework.presentation.ui.homePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;

import com.dorvimex.freebee.R;
import com.dorvimex.freebee.TestApp;
import com.dorvimex.freebee.framework.datasource.network.model.response.CarouselAdsResponse;
import com.dorvimex.freebee.framework.datasource.network.model.response.TokenResponse;
import com.dorvimex.freebee.framework.presentation.ui.contact.ContactFragment;
import com.dorvimex.freebee.framework.presentation.ui.homePage.content.HomeContentFragment;
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationFragment;
import com.dorvimex.freebee.framework.presentation.ui.shop.ShopFragment;
import com.dorvimex.freebee.util.Resource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.FreebeeBackend;

/**
 * The home shell and the home dashboard, from the home screen as the log in starts it.
 * The home is driven through onCreate/onStart only: onResume stops at FreebeeHomeActivity.kt:264
 * (hidden system service name). The dashboard stops at HomeContentFragment.kt:260 (SvnDaoImpl.java:118,
 * a hidden Room table name), before the plans and balance are asked for; the messages tab stops at
 * FreebeeToolBar.kt:39 (hidden system service name).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    private static final String MIN = "09171234567";
    private FreebeeBackend backend;
    private String loggedInToken;
    private FreebeeHomeActivity home;

    @Before
    public void logInAndOpenHome() throws Exception {
        backend = TestApp.startBackend();
        backend.addAccount(MIN, "Secret-123", "Ana", "Cruz");
        TestApp.logIn(backend, MIN, "Secret-123");
        // Keeps the token stored at log-in, to show that the home's refresh returns a different
        // one.
        loggedInToken = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("28774", "");
        home = TestApp.home();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private Fragment shown() {
        // Whatever screen currently fills the home's container; each tab replaces it.
        return home.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    @Test
    public void homeShellRefreshesTheTokenAndItsTabsMenuAndDrawerOpenTheirScreens() throws Exception {
        Resource<TokenResponse> refreshed = home.getHomeViewModel().getTokenState().getValue();
        // The message is passed so that a failed refresh reports its reason.
        assertTrue(String.valueOf(refreshed.getMessage()), refreshed instanceof Resource.Success);
        assertNotEquals(loggedInToken, refreshed.getData().getAccess_token());
        assertTrue(shown() instanceof HomeContentFragment);

        home.findViewById(R.id.miContactsContainer).performClick();
        // Lets the fragment swap commit before the container is read.
        TestApp.run(300);
        assertTrue(shown() instanceof ContactFragment);

        // The menu tab opens a bottom sheet instead of swapping the container, and Notifications
        // is picked from that sheet.
        home.findViewById(R.id.miMenuContainer).performClick();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED,
                BottomSheetBehavior.from(home.findViewById(R.id.bottom_sheet_layout)).getState());
        home.findViewById(R.id.tv_notification).performClick();
        TestApp.run(300);
        assertTrue(shown() instanceof NotificationFragment);

        ((NavigationView) home.findViewById(R.id.navigationDrawer)).getMenu().performIdentifierAction(R.id.drawer_shop, 0);
        // The drawer item was fired through its menu without opening the drawer; run lets the swap
        // commit.
        TestApp.run(300);
        assertTrue(shown() instanceof ShopFragment);
    }

    @Test
    public void dashboardLoadsTheCarouselAds() throws Exception {
        // Logged in again: the home's refresh stores its new token under keys the session isn't read from.
        TestApp.logIn(backend, MIN, "Secret-123");
        home.findViewById(R.id.miContactsContainer).performClick();
        TestApp.run(300);
        // Going to contacts and back builds the dashboard again, so it loads with the session from
        // the new log-in.
        home.findViewById(R.id.miHomeContainer).performClick();
        TestApp.run(300);
        HomeContentFragment content = (HomeContentFragment) shown();
        // The promo rewards row needs the fragment's own view model from the Hilt factory.
        assertEquals(1, content.getPromoRewardsSection().getItemCount());
        Resource<CarouselAdsResponse> carousel = content.getSingleAdsCallViewModel().getCarouselResponse().getValue();
        // Waits for the ads call for up to 200 rounds of run(50), stopping at the first Success.
        for (int i = 0; i < 200 && !(carousel instanceof Resource.Success); i++) {
            TestApp.run(50);
            carousel = content.getSingleAdsCallViewModel().getCarouselResponse().getValue();
        }
        assertEquals("Spring offer", carousel.getData().getLocal().get(0).getCampaign_name());
        // The local campaigns and the AdMob list both come from the same response.
        assertEquals(1, carousel.getData().getAdmob().size());
    }
}
