package com.dorvimex.freebee.framework.presentation.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Color;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alvolix.sysnetsdk.Sysnet;
import com.dorvimex.freebee.R;
import com.dorvimex.freebee.TestApp;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.FreebeeBackend;

/**
 * Logging in with country code, number and password. A filled form's log in stops on the request signature's
 * hidden digest name (LoginViewModel.kt:68 -> SignatureUtil.kt:16), so these tests cover the form's own checks
 * and the country sheet, which run before it.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    private final FreebeeBackend backend = TestApp.startBackend();

    @Before
    public void startAsTheSystemDoes() {
        // Created before the screen is built, in the way an app process starts them.
        Robolectric.buildContentProvider(FirebaseInitProvider.class).create();
        Robolectric.buildService(Sysnet.class).create();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static String text(LoginActivity login, int id) {
        return ((EditText) login.findViewById(id)).getText().toString();
    }

    @Test
    public void anEmptyFormMarksEachMissingFieldAndSendsNothing() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_login).performClick();

        // The whole form raises one toast, and each empty field gets the same red hint.
        assertEquals("19087", ShadowToast.getTextOfLatestToast());
        for (int id : new int[]{R.id.edt_mobileNumber, R.id.edt_password}) {
            EditText field = login.findViewById(id);
            assertEquals("19088", field.getHint().toString());
            assertEquals(Color.RED, field.getCurrentHintTextColor());
        }
        // No result was posted, which means no request was made.
        assertNull(login.getViewModel().getLoginResult().getValue());
    }

    @Test
    public void theCountrySheetFindsACountryByNameAndFillsItsCode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.edt_countryCode).performClick();
        TestApp.run(300);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, login.getBottomSheetBehaviorDelegate().getState());

        // Country names are hidden strings; the first country's name is its placeholder text.
        ((EditText) login.findViewById(R.id.loginBSheet_edt_country)).setText("32421");
        assertEquals(1, login.getCountryAdapter().getItemCount());
        RecyclerView list = login.findViewById(R.id.loginBSheet_rv_country);
        // Lets the filtered list lay out, so position 0 has a view holder.
        TestApp.run(100);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestApp.run(300);

        // This form shows the code with a leading plus; the forgot-password form shows it without
        // one.
        assertEquals("+32422", text(login, R.id.edt_countryCode));
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, login.getBottomSheetBehaviorDelegate().getState());

        // A number shorter than seven digits is refused before anything is sent.
        ((EditText) login.findViewById(R.id.edt_mobileNumber)).setText("917123");
        ((EditText) login.findViewById(R.id.edt_password)).setText("Secret-123");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("19092", ShadowToast.getTextOfLatestToast());
        // The six-digit number is refused on the form, so again no result is posted.
        assertNull(login.getViewModel().getLoginResult().getValue());
    }
}
