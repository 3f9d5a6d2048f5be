package com.dorvimex.freebee.framework.presentation.ui.callhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.AutoCompleteTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.clevertap.android.sdk.CleverTapAPI;
import com.dorvimex.freebee.R;
import com.dorvimex.freebee.business.data.cache.implementation.SessionCacheImpl;
import com.dorvimex.freebee.framework.datasource.cache.implementation.PreferencesCacheImpl;
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import stubs.backend.FreebeeBackend;

/** Call history: the call history tab of a signed-in user's home; picking a sort filter reloads the list. */
@RunWith(RobolectricTestRunner.class)
public class CallHistoryJobTest {
    private FreebeeBackend backend;
    private CallHistoryFragment history;

    /**
     * This is a local run loop. It idles the main looper every 50 ms for the given time and
     * ignores only the one known exception message, so any other failure still surfaces.
     */
    private static void run(long millis) throws InterruptedException {
        for (long until = System.currentTimeMillis() + millis; System.currentTimeMillis() < until; Thread.sleep(50)) {
            try {
                ShadowLooper.idleMainLooper();
            } catch (IllegalArgumentException e) { // the home content's known stop (see HomeJobTest)
                if (!"There is no table with name 41401".equals(e.getMessage())) throw e;
            }
        }
    }
    @Before
    public void openCallHistory() throws Exception {
        backend = FreebeeBackend.start();
        System.setProperty("freebee.api.url", backend.baseUrl());
        System.setProperty("freebee.charset", "UTF-8");
        Context context = RuntimeEnvironment.getApplication();
        SessionCacheImpl cache = new SessionCacheImpl(new PreferencesCacheImpl(
                PreferenceManager.getDefaultSharedPreferences(context), CleverTapAPI.getDefaultInstance(context)));
        // Only the logged-in flag is set. No account is added, so the list requests run against a
        // backend that has no accounts.
        cache.setLoggedIn(true);
        FreebeeHomeActivity home = Robolectric.buildActivity(FreebeeHomeActivity.class,
                new Intent(context, FreebeeHomeActivity.class)).create().start().postCreate(null).get();
        // The home is given time to settle before the tab is switched. The fragment is looked up
        // only after the second wait.
        run(500);
        home.findViewById(R.id.miCallHistoryContainer).performClick();
        run(500);
        history = (CallHistoryFragment) home.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    private void pickFilter(int position) throws InterruptedException {
        ((AutoCompleteTextView) history.requireView().findViewById(R.id.sort))
                .getOnItemClickListener().onItemClick(null, null, position, position);
        run(1500);
    }
    @Test
    public void aFilterPickedAfterPagingDownAsksForTheFilteredListFromItsFirstPage() throws Exception {
        // Paging to pages 2 and 3, with 20 and 40 items loaded, moves the offset past 0 before the
        // filter is picked.
        history.getScrollListener().onLoadMore(2, 20, history.requireView().findViewById(R.id.rv_call_history));
        history.getScrollListener().onLoadMore(3, 40, history.requireView().findViewById(R.id.rv_call_history));
        pickFilter(1);
        // A new filter must restart from offset 0 and not continue from the paged-down offset.
        assertEquals(0, history.pageOffset); // the page the filtered reload asked for
        // Each test stops the backend that openCallHistory started.
        backend.stop();
    }

    @Test
    public void aHistoryThatCannotBeLoadedStopsTheSpinnerAndSaysWhy() throws Exception {
        // Stopped before the filter is picked, so the reload fails.
        backend.stop(); // the network is gone
        pickFilter(0);
        // The toast must show exactly the error message the view model holds.
        assertEquals(history.getCallViewModel().getShowHistorys().getValue().getMessage(), ShadowToast.getTextOfLatestToast());
        // The refresh spinner must be turned off after a failure too.
        assertFalse(((SwipeRefreshLayout) history.requireView().findViewById(R.id.swipeToRefresh)).isRefreshing());
    }
}
