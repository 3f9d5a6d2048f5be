package com.dorvimex.freebee.framework.presentation.ui.svn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.dorvimex.freebee.R;
import com.dorvimex.freebee.TestApp;
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity;
import com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan.FreebeePlanPaymentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubs.backend.FreebeeBackend;

/**
 * The special virtual number. The screens for a user with a number (FreebeeSvnDetailsFragment.kt:143,
 * ExpiredSvnFragment.kt:120, SvnSuccessFragment.kt:95) stop on SVNViewModel.fetchSvn's hidden Room table
 * (SvnDaoImpl.java:118), and reserve and unsubscribe sit on the payment screen's SVN page, which it shows only
 * for a hidden purchase type. The screen for a user without one runs: Buy opens the payment screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SvnJobTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a backend of its own.
     */
    private final FreebeeBackend backend = TestApp.startBackend();

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void buyingANumberOpensThePaymentScreenForAResult() throws Exception {
        FreebeeHomeActivity home = TestApp.loggedInHome(backend);
        FreebeeNoSvnDetailsFragment noNumber = TestApp.show(home, new FreebeeNoSvnDetailsFragment(), null);
        // Showing the no-number screen is expected to hide the home's bottom navigation.
        assertEquals(View.GONE, home.findViewById(R.id.bottomNavigationContainer).getVisibility());

        noNumber.requireView().findViewById(R.id.btn_buy).performClick();

        // This is non-null only if the screen used startActivityForResult; a plain startActivity
        // leaves it null, and the next line fails with a NullPointerException.
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(FreebeePlanPaymentActivity.class.getName(), started.intent.getComponent().getClassName());
    }
}
