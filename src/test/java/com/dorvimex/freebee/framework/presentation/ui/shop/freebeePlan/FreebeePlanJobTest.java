package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvimex.freebee.R;
import com.dorvimex.freebee.ResourceIds;
import com.dorvimex.freebee.TestApp;
import com.dorvimex.freebee.framework.datasource.network.model.response.PaasResponse;
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity;
import com.dorvimex.freebee.framework.presentation.ui.shop.ShopFragment;
import com.dorvimex.freebee.util.Resource;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.FreebeeBackend;

/**
 * Plans and payment: browsing the call plans from the shop, and paying on the payment screen.
 * The plans screen stops at FreebeePlanFragment.kt:357 (SVNViewModel.fetchSvn reads a Room table whose name
 * is hidden, SvnDaoImpl.java:118) before it asks for the product list, so no plan can be picked and the details,
 * success and error screens are not reached. The payment screen shows the plan page (the purchase types it
 * tells its coin and SVN pages by are hidden) and stops at FreebeePlanPaymentActivity.kt:263 (its balance reads
 * a hidden Room table, BalanceDaoImpl.kt:94) after its payment options are wired.
 */
@RunWith(RobolectricTestRunner.class)
public class FreebeePlanJobTest {
    private static final String MIN = "09171234567";
    /**
     * The same balance-read message the bee-coin screen throws. It is let through the same way.
     */
    private static final String BALANCE_STOP = "There is no table with name 41870";
    private final FreebeeBackend backend = TestApp.startBackend();

    @Before
    public void register() {
        backend.addAccount(MIN, "Secret-123", "Ana", "Cruz");
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void thePlansCardOpensTheCallPlansForTheUsersNumber() throws Exception {
        FreebeeHomeActivity home = TestApp.home();
        // Logs in after the home screen is built, so the shop reads the logged-in number.
        TestApp.logIn(backend, MIN, "Secret-123");
        ShopFragment shop = TestApp.show(home, new ShopFragment(), null);
        RecyclerView list = shop.requireView().findViewById(R.id.rv_content);
        list.measure(0, 0);
        // Lays out the list so its cards exist to be found and clicked.
        list.layout(0, 0, 1080, 2400);

        list.findViewById(ResourceIds.card_premium).performClick();
        TestApp.run(300);

        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertTrue(String.valueOf(shown), shown instanceof FreebeePlanFragment);
        // The number is shown with a leading "+".
        assertEquals("+" + MIN, ((TextView) shown.requireView().findViewById(R.id.tv_mobileNumber)).getText().toString());
    }

    @Test
    public void payingByEWalletAsksForAPaymentPageForThePlansPrice() throws Exception {
        TestApp.logIn(backend, MIN, "Secret-123");
        // The bee-coin pack as the coin page's PlanClickListener stores it (its title, currency and purchase
        // type are hidden strings) before it opens this screen.
        TestApp.sessionCache().savePlan("BEE550", "37249", "37250", "5", "550", "0", false, 0L, 0L, null, null, null,
                "Bee coins do not expire.", null, null, null, null, 0, null, null);
        TestApp.sessionCache().save("37256");
        ActivityController<FreebeePlanPaymentActivity> controller = Robolectric.buildActivity(FreebeePlanPaymentActivity.class);
        // setup() throws when the balance is read. By then the activity has been created and its
        // payment options wired, so get() still returns it.
        try {
            controller.setup();
        } catch (IllegalArgumentException stop) {
            if (!BALANCE_STOP.equals(stop.getMessage())) throw stop;
        }
        FreebeePlanPaymentActivity pay = controller.get();
        assertEquals("+" + MIN, ((TextView) pay.findViewById(R.id.tv_number)).getText().toString());

        // Picks the e-wallet option, and okay then asks the server for a payment page.
        pay.findViewById(R.id.otherPayment).performClick();
        pay.findViewById(R.id.btn_okay).performClick();
        Resource<PaasResponse> answer = pay.getPaasViewModel().getPaymentUrl().getValue();
        // Waits for a Success for at most 200 rounds of 20.
        for (int i = 0; i < 200 && !(answer instanceof Resource.Success); i++) {
            TestApp.run(20);
            answer = pay.getPaasViewModel().getPaymentUrl().getValue();
        }

        String url = answer.getData().getUrl();
        // The URL must end with /pay/ and the last order the backend recorded for this number.
        assertTrue(url, url.endsWith("/pay/" + backend.lastOrder(MIN)));
        // The page the browser would open for the payer.
        try (InputStream page = new URL(url).openStream()) {
            // The page must state the plan's price of 5.
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("Amount: 5 "));
        }
    }
}
