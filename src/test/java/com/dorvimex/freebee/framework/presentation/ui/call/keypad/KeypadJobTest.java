package com.dorvimex.freebee.framework.presentation.ui.call.keypad;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.dorvimex.freebee.R;
import com.dorvimex.freebee.TestApp;
import com.dorvimex.freebee.framework.datasource.network.model.response.NotificationSendResponse;
import com.dorvimex.freebee.util.Resource;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.FreebeeBackend;

/**
 * Calling from the keypad: the number is typed on the keypad's own keys, and an app-to-app call notifies the
 * callee through the backend. The keypad's set-up stops after its keys are wired, at KeypadFragment.kt:371 (the
 * premium-call dialog's hidden colour); the call inquiry's answer is told apart by hidden values
 * (CallInquiryObserver), so the app-to-app branch's own step, callContact, is called here as that branch calls it.
 */
@RunWith(RobolectricTestRunner.class)
public class KeypadJobTest {
    private final FreebeeBackend backend = TestApp.startBackend();

    @After
    public void stop() {
        backend.stop();
    }

    private KeypadFragment openKeypad() throws Exception {
        return TestApp.show(TestApp.home(), new KeypadFragment(), "Unknown color");
    }

    @Test
    public void eachKeyTypesItsSymbol() throws Exception {
        KeypadFragment keypad = openKeypad();
        // The keys are pressed out of numeric order, so the result proves each key types its own
        // digit and that order is kept.
        for (int key : new int[]{R.id.btn_0, R.id.btn_9, R.id.btn_1, R.id.btn_7}) {
            keypad.requireView().findViewById(key).performClick();
        }
        assertEquals("0917", ((EditText) keypad.requireView().findViewById(R.id.txt_number)).getText().toString());
    }

    @Test
    public void anAppToAppCallNotifiesTheCallee() throws Exception {
        backend.addAccount("09171234567", "Secret-123", "Ana", "Cruz");
        backend.addAccount("09181234567", "Other-456", "Ben", "Reyes");
        KeypadFragment keypad = openKeypad();
        TestApp.logIn(backend, "09171234567", "Secret-123");
        keypad.callContact("09181234567");
        // Read once before the loop, so a send that has already finished is not waited for.
        Resource<NotificationSendResponse> sent = keypad.getCallViewModel().getDismissEvent().getValue();
        // Waits up to 200 rounds of 20 ms. If no Success arrives, sent may still be null and the
        // assertion below throws.
        for (int i = 0; i < 200 && !(sent instanceof Resource.Success); i++) {
            TestApp.run(20);
            sent = keypad.getCallViewModel().getDismissEvent().getValue();
        }
        // The backend's success field must be 1 for the notification sent to the callee.
        assertEquals(1, sent.getData().getSuccess());
    }
}
