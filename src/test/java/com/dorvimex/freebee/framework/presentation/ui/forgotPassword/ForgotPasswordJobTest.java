package com.dorvimex.freebee.framework.presentation.ui.forgotPassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvimex.freebee.R;
import com.dorvimex.freebee.TestApp;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.FreebeeBackend;

/**
 * Forgot password. Asking for the reset stops on the request signature's hidden digest name
 * (ForgotPasswordRepository.kt:30 -> SignatureUtil.kt:16), so the form, which must hold a country and a
 * number before Continue can be pressed, is what is tested here.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordJobTest {
    private final FreebeeBackend backend = TestApp.startBackend();

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void continueNeedsACountryFromTheSheetAndANumber() throws Exception {
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        // Disabled while nothing is entered.
        assertFalse(forgot.findViewById(R.id.btn_continue).isEnabled());
        EditText number = forgot.findViewById(R.id.edt_mobileNumber);
        number.setText("9171234567");
        // A number alone is not enough; the country has to come from the sheet.
        assertFalse(forgot.findViewById(R.id.btn_continue).isEnabled());

        forgot.findViewById(R.id.edt_countryCode).performClick();
        // Lets the sheet settle in its expanded state.
        TestApp.run(300);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, forgot.getBottomSheetBehavior().getState());
        // Country names are hidden strings; the first country's name is its placeholder text.
        ((EditText) forgot.findViewById(R.id.loginBSheet_edt_country)).setText("32421");
        // The filter leaves exactly one matching country.
        assertEquals(1, forgot.getAdapter().getItemCount());
        TestApp.run(300);
        ((RecyclerView) forgot.findViewById(R.id.loginBSheet_rv_country)).findViewHolderForAdapterPosition(0).itemView.performClick();
        TestApp.run(300);
        EditText code = forgot.findViewById(R.id.edt_countryCode);
        assertEquals("32422", code.getText().toString());
        // The code is also kept as the field's tag, under the field's own id.
        assertEquals("32422", code.getTag(R.id.edt_countryCode));
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, forgot.getBottomSheetBehavior().getState());

        // The button is checked again as the number is edited.
        number.setText("9171234568");
        assertTrue(forgot.findViewById(R.id.btn_continue).isEnabled());
    }
}
