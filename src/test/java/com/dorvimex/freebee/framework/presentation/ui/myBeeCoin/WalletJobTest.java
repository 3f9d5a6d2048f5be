package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.dorvimex.freebee.R;
import com.dorvimex.freebee.ResourceIds;
import com.dorvimex.freebee.TestApp;
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity;
import com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin.PasacoinPasswordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.FreebeeBackend;

/** The wallet: loading a prepaid card on My Bee Coins, and the password check that starts sending bee coins. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobTest {

    private static final String SENDER = "09171234567";
    private static final String RECEIVER = "09181234567";
    private FreebeeBackend backend;

    @Before
    public void start() {
        backend = TestApp.startBackend();
        backend.addAccount(SENDER, "Secret-123", "Ana", "Cruz");
        // A second account that would receive the coins.
        backend.addAccount(RECEIVER, "Other-456", "Ben", "Reyes");
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void aCardLoadsOnlyOnceItsWholePinIsTyped() throws Exception {
        FreebeeHomeActivity home = TestApp.home();
        // Logged in after the home's own token refresh, which stores what it gets under keys the session isn't read from.
        TestApp.logIn(backend, SENDER, "Secret-123");
        // After the card field is wired, the balance stops at MyBeeCoinFragment.kt:183 (a hidden Room table).
        MyBeeCoinFragment wallet = TestApp.show(home, new MyBeeCoinFragment(), "There is no table with name 41870");
        // The pin is longer than eight characters, so typing its first eight alone is a partial
        // pin.
        String pin = backend.newCard(50);
        double before = backend.balance(SENDER);
        EditText pinField = wallet.requireView().findViewById(R.id.edt_pin);

        pinField.setText(pin.substring(0, 8));
        wallet.requireView().findViewById(R.id.tv_submit).performClick();
        TestApp.run(300);
        // A partial pin is refused before any request is made, so no result is posted.
        assertNull(wallet.getLoadViaViewModel().getLoadViaResult().getValue());

        pinField.setText(pin);
        wallet.requireView().findViewById(R.id.tv_submit).performClick();
        // Polls the backend's balance for up to 100 rounds of run(50) until the load lands.
        for (int i = 0; i < 100 && backend.balance(SENDER) == before; i++) TestApp.run(50);
        // The balance rises by exactly the card's 50, once.
        assertEquals(before + 50, backend.balance(SENDER), 0);
    }

    @Test
    public void aWrongPasswordIsRefusedAndNoCoinsMove() throws Exception {
        TestApp.logIn(backend, SENDER, "Secret-123");
        double before = backend.balance(SENDER);
        // The receiver and the amount go in as extras, with the amount as text.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PasacoinPasswordActivity.class)
                .putExtra(strings.p.a(26226), RECEIVER)
                .putExtra(strings.p.a(26227), "25");
        // After setup the wrong password is typed and submitted.
        PasacoinPasswordActivity screen = Robolectric.buildActivity(PasacoinPasswordActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(ResourceIds.edt_password)).setText("not-it");
        ((Button) screen.findViewById(ResourceIds.btn_submit_password)).performClick();
        // Real time passes between idles so that work off the main thread can finish and post its
        // toast.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }

        assertFalse(screen.isFinishing());
        // The one failed try is counted.
        assertEquals(1, screen.getRetryCount());
        assertEquals("13317", ShadowToast.getTextOfLatestToast());
        // The sender's balance is unchanged.
        assertEquals(before, backend.balance(SENDER), 0);
    }
}
