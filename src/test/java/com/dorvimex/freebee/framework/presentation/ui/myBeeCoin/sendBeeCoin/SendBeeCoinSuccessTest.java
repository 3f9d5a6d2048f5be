package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.dorvimex.freebee.R;
import com.dorvimex.freebee.framework.datasource.network.model.response.PassCoinResponse;
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity;
import com.dorvimex.freebee.util.Resource;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.FreebeeBackend;

/**
 * Job 24: once the coins are sent, the success screen gets the amount typed on the send screen
 * (send screen -> Send -> PaymentStateObserver -> PasacoinSuccessFragment).
 */
@RunWith(RobolectricTestRunner.class)
public class SendBeeCoinSuccessTest {
    private final FreebeeBackend backend = FreebeeBackend.start();

    @After public void stop() { backend.stop(); }

    /** Runs the main looper; only the home content's known stop on a hidden table name is let through. */
    private static void run(long millis) throws InterruptedException {
        for (long until = System.currentTimeMillis() + millis; System.currentTimeMillis() < until; Thread.sleep(50)) {
            try { ShadowLooper.idleMainLooper(); } catch (IllegalArgumentException e) {
                if (!"There is no table with name 41401".equals(e.getMessage())) throw e;
            }
        }
    }

    @Test
    public void theSuccessScreenShowsTheAmountSent() throws Exception {
        System.setProperty("freebee.api.url", backend.baseUrl());
        System.setProperty("freebee.charset", "UTF-8");
        FreebeeHomeActivity home = Robolectric.buildActivity(FreebeeHomeActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), FreebeeHomeActivity.class)).create().start().postCreate(null).get();
        // The home shell is set up once the token refresh has answered (see HomeJobTest).
        for (int i = 0; i < 200 && !(home.getHomeViewModel().getTokenState().getValue() instanceof Resource.Error)
                && !(home.getHomeViewModel().getTokenState().getValue() instanceof Resource.Success); i++) run(50);
        run(300);
        SendBeeCoinFragment send = new SendBeeCoinFragment();
        home.getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, send).commitNow();
        ((EditText) send.requireView().findViewById(R.id.edt_mobileNumber)).setText("09181234567");
        ((EditText) send.requireView().findViewById(R.id.edt_amount)).setText("25");
        send.requireView().findViewById(R.id.btn_send).performClick();

        // The server's answer to the send, as GetPasaCoroutine hands it on.
        new PaymentStateObserver(send).onChanged(new Resource.Success<>(new PassCoinResponse(new ArrayList<>())));
        run(300);

        PasacoinSuccessFragment success = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof PasacoinSuccessFragment) success = (PasacoinSuccessFragment) f;
        assertNotNull(success);
        assertEquals("25", success.requireArguments().getString(strings.NativeUtils.getString(12101)));
    }
}
