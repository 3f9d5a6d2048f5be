package com.dorvimex.freebee.framework.presentation.ui.transactionHistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import com.dorvimex.freebee.R;
import com.dorvimex.freebee.TestApp;
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.FreebeeBackend;

/**
 * Transaction history. After the product and bee-coin catalogues load, the history request stops at
 * TransactionRepository.kt:21 (JSONException: it reads its fields under hidden keys other than those
 * TransactionHistoryFragment2 writes), so no row and no detail screen is reached. Applying the filter stops at
 * FreebeeHomeActivity.kt:749: the Apply button looks the screen up under a hidden tag other than the one the
 * drawer and menu show it under.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionHistoryJobTest {
    private final FreebeeBackend backend = TestApp.startBackend();

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void historyLoadsTheBeeCoinPacksAndItsFilterKeepsAllInStepWithTheTypes() throws Exception {
        FreebeeHomeActivity home = TestApp.loggedInHome(backend);
        ((NavigationView) home.findViewById(R.id.navigationDrawer)).getMenu().performIdentifierAction(R.id.drawer_history, 0);
        // Lets the drawer's fragment transaction run, so the container holds the history screen
        // when it is looked up.
        TestApp.run(300);
        TransactionHistoryFragment2 history =
                (TransactionHistoryFragment2) home.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // Polls up to 200 rounds of TestApp.run(20), so a catalogue that never loads fails on the
        // count below instead of hanging.
        for (int i = 0; i < 200 && history.getBeeCoinItems().isEmpty(); i++) TestApp.run(20);
        // The packs the rows are named by, as the server sells them.
        assertEquals(3, history.getBeeCoinItems().size());

        history.requireView().findViewById(R.id.btn_filter).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.filterView).getVisibility());
        CheckBox all = home.findViewById(R.id.checkBoxAll);
        CheckBox plans = home.findViewById(R.id.checkBoxCallPlans);
        CheckBox coins = home.findViewById(R.id.checkBoxBeeCoin);
        // The filter opens with every type checked.
        assertTrue(all.isChecked() && plans.isChecked() && coins.isChecked());

        // Unchecking one type must also uncheck All but leave the other type checked.
        coins.performClick();
        assertFalse(all.isChecked());
        assertTrue(plans.isChecked());
        assertEquals(1, home.getFilterMode());

        // With both types checked again, All follows and the mode becomes 2.
        coins.performClick();
        assertTrue(all.isChecked());
        assertEquals(2, home.getFilterMode());
    }
}
