package com.dorvimex.freebee.framework.presentation.ui.callhistory;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.dorvimex.freebee.R;
import com.dorvimex.freebee.TestApp;
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity;
import com.dorvimex.freebee.util.Resource;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.FreebeeBackend;

/**
 * Sponsored ads: a tap on an ad is reported to the server. The call history tab's banner is the one that gets
 * there: the dashboard stops (HomeContentFragment.kt:260) before its banner observer is attached, and the
 * shop asks for an ad type whose name is hidden and matches none of adsviewModel.getGenericResponse's cases.
 */
@RunWith(RobolectricTestRunner.class)
public class SponsoredAdJobTest {
    /**
     * The click report is looked up under this number.
     */
    private static final String MIN = "09171234567";
    /**
     * JUnit makes a new instance for each test, so each test gets its own backend.
     */
    private final FreebeeBackend backend = TestApp.startBackend();

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void tappingTheCallHistoryBannerReportsTheClick() throws Exception {
        FreebeeHomeActivity home = TestApp.loggedInHome(backend);
        home.findViewById(R.id.miCallHistoryContainer).performClick();
        TestApp.run(300);
        CallHistoryFragment history = (CallHistoryFragment) home.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // Waits up to 200 rounds of 20 ms for the ad to load. Its id is needed to find the click
        // report.
        for (int i = 0; i < 200 && !(history.getSingleAdsViewModel().getAdResponseI().getValue() instanceof Resource.Success); i++) {
            TestApp.run(20);
        }
        // The server's house banner (not an AdMob one) is shown as an image card.
        int adId = history.getSingleAdsViewModel().getAdResponseI().getValue().getData().getData().getId();
        assertEquals(View.VISIBLE, history.requireView().findViewById(R.id.iv_ads).getVisibility());

        history.requireView().findViewById(R.id.adsImage).performClick();
        // The report is sent in the background, so the backend is polled until it holds one for
        // this number and ad.
        for (int i = 0; i < 200 && backend.adReport(MIN, adId) == null; i++) TestApp.run(20);

        // The report carries the repository's fixed click status.
        assertEquals("40197", backend.adReport(MIN, adId));
    }
}
