package com.dorvimex.freebee.framework.presentation.ui.whatsthebuzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Field;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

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
 * Web pages: What's the Buzz. Help/FAQ and Pay Bills stop at WebFragment.kt:32: the page argument is read under
 * a hidden key that differs from the one each caller writes (HomeMenuClickListener.kt:90, ShopActionRunner.kt:84,
 * HomeContentFragment.kt:203). The home's buzz icon is wired after the dashboard's stop (HomeContentFragment.kt:260),
 * so the buzz page is shown as the icon would show it.
 */
@RunWith(RobolectricTestRunner.class)
public class WhatsTheBuzzJobTest {
    private final FreebeeBackend backend = TestApp.startBackend();

    @After
    public void stop() {
        backend.stop();
    }

    /** The listener the screen set on its pull-to-refresh layout. */
    private static SwipeRefreshLayout.OnRefreshListener swipeListenerOf(SwipeRefreshLayout swipe) throws Exception {
        // The layout has no getter for its listener, so the private field is read. An androidx
        // update that renames it makes this throw NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        return (SwipeRefreshLayout.OnRefreshListener) listener.get(swipe);
    }

    @Test
    public void theBuzzCarouselShowsTheServersAdsAndASwipeReloadsIt() throws Exception {
        FreebeeHomeActivity home = TestApp.loggedInHome(backend);
        WhatsTheBuzzFragment buzz = TestApp.show(home, new WhatsTheBuzzFragment(), null);
        // Waits up to 200 rounds of TestApp.run(20) for the first load, so the count is not read
        // from an empty adapter.
        for (int i = 0; i < 200 && !(buzz.getAdsViewModel().getCarouselResponse().getValue() instanceof Resource.Success); i++) {
            TestApp.run(20);
        }
        ViewPager pager = buzz.requireView().findViewById(R.id.vp_Ads);
        // The house carousel ad, then the AdMob one.
        assertEquals(2, pager.getAdapter().getCount());

        SwipeRefreshLayout swipe = buzz.requireView().findViewById(R.id.srl_buzz);
        // Set first, as a real pull does before it calls the listener. Then the wait below shows
        // that the screen itself ended the refresh.
        swipe.setRefreshing(true);
        swipeListenerOf(swipe).onRefresh(); // as a pull on the list calls it
        for (int i = 0; i < 200 && swipe.isRefreshing(); i++) TestApp.run(20);
        assertFalse(swipe.isRefreshing());
        // The reload gives the same two pages, not the first load's pages plus new ones.
        assertEquals(2, pager.getAdapter().getCount());
    }
}
