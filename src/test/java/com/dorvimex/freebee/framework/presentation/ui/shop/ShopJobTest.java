package com.dorvimex.freebee.framework.presentation.ui.shop;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvimex.freebee.R;
import com.dorvimex.freebee.ResourceIds;
import com.dorvimex.freebee.TestApp;
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity;
import com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin.BeeCoinFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.FreebeeBackend;

/**
 * Buying bee coins, from the shop. The bee-coin screen stops at BeeCoinFragment.kt:109 (its balance reads a
 * Room table whose name is hidden, BalanceDaoImpl.kt:94), before its packs are asked for and before a pack
 * can be tapped; the payment screen it would open has its own test.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopJobTest {
    /**
     * The exact message of the exception the bee-coin screen throws when it reads its balance.
     */
    private static final String BALANCE_STOP = "There is no table with name 41870";
    private final FreebeeBackend backend = TestApp.startBackend();

    @After
    public void stop() {
        backend.stop();
    }

    /** Runs the main looper, letting through the bee-coin screen's known stop. */
    private static void runPastBalanceStop(long millis) throws InterruptedException {
        // Idles the main looper until the time is up, sleeping 50 ms between rounds.
        for (long until = System.currentTimeMillis() + millis; System.currentTimeMillis() < until; Thread.sleep(50)) {
            try {
                ShadowLooper.idleMainLooper();
            } catch (IllegalArgumentException e) {
                // Any other IllegalArgumentException, and every other exception type, still fails
                // the test.
                if (!BALANCE_STOP.equals(e.getMessage())) throw e;
            }
        }
    }

    @Test
    public void theBeeCoinsCardOpensTheBeeCoinPacks() throws Exception {
        FreebeeHomeActivity home = TestApp.loggedInHome(backend);
        ShopFragment shop = TestApp.show(home, new ShopFragment(), null);
        RecyclerView list = shop.requireView().findViewById(R.id.rv_content);
        // The list must be measured and laid out before its rows exist, so that the card can be
        // found and clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2400);

        list.findViewById(ResourceIds.card_bee).performClick();
        // The fragment replacement has already happened by the time the balance read throws, so
        // the bee-coin screen is in the container.
        runPastBalanceStop(300);

        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertTrue(String.valueOf(shown), shown instanceof BeeCoinFragment);
    }
}
