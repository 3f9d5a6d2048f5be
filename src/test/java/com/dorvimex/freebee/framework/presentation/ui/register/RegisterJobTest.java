package com.dorvimex.freebee.framework.presentation.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Color;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvimex.freebee.R;
import com.dorvimex.freebee.TestApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.FreebeeBackend;

/**
 * Registering a mobile number. Sending the number stops on the request signature's hidden digest name
 * (RegisterRepository.kt:31 -> SignatureUtil.kt:16), so the OTP it would send, and the OTP screen it would
 * open, are not reached; the form's own checks and the country sheet, which run before it, are tested here.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobTest {
    private final FreebeeBackend backend = TestApp.startBackend();

    @After
    public void stop() {
        backend.stop();
    }

    private static String text(RegisterActivity register, int id) {
        return ((EditText) register.findViewById(id)).getText().toString();
    }

    @Test
    public void aNumberIsOnlySentWithACountryAndAtLeastSevenDigits() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Next with both fields empty must mark each of them with its hint text in red.
        register.findViewById(R.id.btn_next).performClick();
        for (int id : new int[]{R.id.edt_country, R.id.edt_mobileNumber}) {
            EditText field = register.findViewById(id);
            assertEquals("9055", field.getHint().toString());
            assertEquals(Color.RED, field.getCurrentHintTextColor());
        }

        // The country comes from the sheet; country names are hidden strings, the first one's is its placeholder.
        register.findViewById(R.id.edt_country).performClick();
        ((EditText) register.findViewById(R.id.loginBSheet_edt_country)).setText("32421");
        // Lets the sheet's search apply before the first row of the list is picked.
        TestApp.run(300);
        ((RecyclerView) register.findViewById(R.id.loginBSheet_rv_country)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Picking the first row fills both the country name and its dial code.
        assertEquals("32421", text(register, R.id.edt_country));
        assertEquals("+32422", text(register, R.id.edt_countryCode));

        ((EditText) register.findViewById(R.id.edt_mobileNumber)).setText("917123");
        register.findViewById(R.id.btn_next).performClick();
        // A number that is too short only shows a toast. No register request is made, so the
        // LiveData stays null.
        assertEquals("16025", ShadowToast.getTextOfLatestToast());
        assertNull(register.getViewModel().getRegisterLiveData().getValue());
    }
}
