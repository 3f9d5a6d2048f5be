package com.dorvimex.freebee.framework.presentation.ui.contactdetails;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvimex.freebee.R;
import com.dorvimex.freebee.TestApp;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.FreebeeBackend;

/**
 * Adding a contact, on the add-contact screen as the keypad and the chat's contact picker push it. A filled
 * form stops at the number check (AppDatabase_Impl.java:92, hidden SQL). The contact details screen has no
 * test: its contact never arrives (ContactDetailsFragment.newInstance writes it under hidden key 46224, onCreate
 * reads 3278), and its set-up stops at ContactDetailsFragment.kt:270 (hidden colour) before call, favourite
 * and edit are wired.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactDetailsJobTest {
    /**
     * Each test starts its own backend and stops it afterwards, so accounts added here never reach
     * another test.
     */
    private final FreebeeBackend backend = TestApp.startBackend();

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void savingAnEmptyFormMarksTheFieldsAndTheCountrySheetFillsTheCode() throws Exception {
        backend.addAccount("09171234567", "Secret-123", "Ana", "Cruz");
        TestApp.logIn(backend, "09171234567", "Secret-123");
        AddContactFragment add = TestApp.show(TestApp.home(), new AddContactFragment(), null);
        EditText name = add.requireView().findViewById(R.id.edt_name);
        EditText code = add.requireView().findViewById(R.id.edt_countryCode);
        EditText mobile = add.requireView().findViewById(R.id.edt_mobileNumber);

        // Saving with every field empty. The name and the number get the same hint, and only the
        // name's colour is checked.
        add.requireView().findViewById(R.id.btn_save).performClick();
        assertEquals("3496", name.getHint().toString());
        assertEquals(Color.RED, name.getCurrentHintTextColor());
        assertEquals("3496", mobile.getHint().toString());
        assertEquals("3498", ShadowToast.getTextOfLatestToast()); // no country code

        code.performClick();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, add.bottomSheetBehavior.getState());
        RecyclerView countries = add.requireView().findViewById(R.id.loginBSheet_rv_country);
        // Without a measure and layout pass the list has no child views, and getChildAt(0) would
        // have nothing to click.
        countries.measure(0, 0);
        countries.layout(0, 0, 1000, 2000);
        countries.getChildAt(0).performClick();
        // The first row's code is compared with the provider's first country, so the list order
        // must follow the provider's.
        assertEquals(add.getCountryProvider().getCountries().get(0).getCode(), code.getText().toString());
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, add.bottomSheetBehavior.getState());
    }
}
