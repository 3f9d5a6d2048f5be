package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.dorvimex.freebee.R;
import com.dorvimex.freebee.TestApp;
import com.dorvimex.freebee.framework.datasource.network.model.response.PassCoinResponse;
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity;
import com.dorvimex.freebee.util.Resource;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.FreebeeBackend;

/**
 * Sending bee coins from the send screen: Send checks the amount and asks for confirmation, which opens the
 * password screen; once the coins are sent, the success screen gets the amount typed (PaymentStateObserver).
 */
@RunWith(RobolectricTestRunner.class)
public class SendBeeCoinSuccessTest {
    /**
     * A new backend starts for each test instance, so each test method gets its own, and stop()
     * shuts it down after the test.
     */
    private final FreebeeBackend backend = TestApp.startBackend();
    private FreebeeHomeActivity home;
    private SendBeeCoinFragment send;

    @Before
    public void openSendScreen() throws Exception {
        home = TestApp.home();
        send = new SendBeeCoinFragment();
        // commitNow attaches the fragment right away, so requireView() can find the fields on the
        // next line.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, send).commitNow();
        ((EditText) send.requireView().findViewById(R.id.edt_mobileNumber)).setText("09181234567");
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void sendAsksForAnAmountThenConfirmationBeforeThePasswordScreen() throws Exception {
        // With no amount typed, Send must only show a toast. No activity may start.
        send.requireView().findViewById(R.id.btn_send).performClick();
        assertEquals("12864", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        ((EditText) send.requireView().findViewById(R.id.edt_amount)).setText("25");
        send.requireView().findViewById(R.id.btn_send).performClick();
        // With an amount, Send opens the confirm dialog first. The password screen only starts
        // after the dialog's okay button.
        assertTrue(send.confirmDialog.isShowing());
        send.confirmDialog.findViewById(R.id.payment_btn_okay).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PasacoinPasswordActivity.class.getName(), next.getComponent().getClassName());
        // The amount reaches the password screen as the same text that was typed.
        assertEquals("25", next.getStringExtra("17377"));
    }

    @Test
    public void theSuccessScreenShowsTheAmountSent() throws Exception {
        ((EditText) send.requireView().findViewById(R.id.edt_amount)).setText("25");
        send.requireView().findViewById(R.id.btn_send).performClick();

        // The server's answer to the send, as GetPasaCoroutine hands it on.
        new PaymentStateObserver(send).onChanged(new Resource.Success<>(new PassCoinResponse(new ArrayList<>())));
        // Lets the fragment transaction started by the observer run before the attached fragments
        // are searched.
        TestApp.run(300);

        // If more than one success fragment is attached, the last one in the manager's list is
        // kept.
        PasacoinSuccessFragment success = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof PasacoinSuccessFragment) success = (PasacoinSuccessFragment) f;
        assertNotNull(success);
        // The success screen's argument must hold the amount typed on the send screen, "25",
        // unchanged.
        assertEquals("25", success.requireArguments().getString(strings.NativeUtils.getString(12101)));
    }
}
