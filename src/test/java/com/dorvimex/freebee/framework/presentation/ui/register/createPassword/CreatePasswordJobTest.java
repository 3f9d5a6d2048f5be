package com.dorvimex.freebee.framework.presentation.ui.register.createPassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import com.dorvimex.freebee.R;
import com.dorvimex.freebee.TestApp;
import com.dorvimex.freebee.business.data.domain.DataMigration;
import com.dorvimex.freebee.framework.presentation.ui.register.createProfile.PersonalDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import stubs.backend.FreebeeBackend;

/**
 * Creating a password, then the profile details. The details form's Continue sends the password first, and
 * that stops on the request signature's hidden digest name (RegisterRepository.kt:70 -> SignatureUtil.kt:16);
 * the password checks, the hand-over to the details screen and the form it fills in run before it.
 */
@RunWith(RobolectricTestRunner.class)
public class CreatePasswordJobTest {
    private final FreebeeBackend backend = TestApp.startBackend();

    @After
    public void stop() {
        backend.stop();
    }

    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void aConfirmedPasswordGoesOnToTheDetailsWhichTheOldAccountFillsIn() {
        // As the OTP screen opens it: the number, the OTP and the number's record from the old service
        // (extra keys are the hidden strings' placeholders); the birthday's separator is hidden too.
        DataMigration old = new DataMigration(7, "639171234567", "Ana", "Cruz", "female", "1990" + "38198" + "05" + "38198" + "12", 1);
        Intent fromOtp = new Intent(RuntimeEnvironment.getApplication(), CreatePasswordActivity.class)
                .putExtra("9045", "639171234567").putExtra("9047", "123456").putExtra("9048", old);
        CreatePasswordActivity create = Robolectric.buildActivity(CreatePasswordActivity.class, fromOtp).setup().get();
        // Create stays disabled until the password passes its checks and the confirmation matches.
        assertFalse(create.findViewById(R.id.btn_create).isEnabled());

        // The password rules are hidden patterns; this password holds each pattern's placeholder text.
        String password = "Pw-505-506-507-508";
        type(create, R.id.edt_password, password);
        // The confirmation differs by one character. All five checks pass, yet Create must stay
        // disabled.
        type(create, R.id.edt_confirmPassword, password + "x");
        assertTrue(create.getFirstCheckPassed() && create.getSecondCheckPassed() && create.getThirdCheckPassed()
                && create.getFourthCheckPassed() && create.getFifthCheckPassed());
        assertFalse(create.findViewById(R.id.btn_create).isEnabled());
        // An exact match is what enables Create.
        type(create, R.id.edt_confirmPassword, password);
        assertTrue(create.findViewById(R.id.btn_create).isEnabled());

        // On a phone that can't use a fingerprint, Touch ID is turned off and the details screen opens at once.
        ShadowBiometricManager biometrics = Shadow.extract(create.getSystemService(BiometricManager.class));
        // With no biometric authentication available, Create goes straight on to the details
        // screen.
        biometrics.setCanAuthenticate(false);
        create.findViewById(R.id.btn_create).performClick();
        // The number, the OTP and the password are carried on to the details screen.
        Intent toDetails = shadowOf(create).getNextStartedActivity();
        assertEquals(PersonalDetailActivity.class.getName(), toDetails.getComponent().getClassName());
        assertEquals("639171234567", toDetails.getStringExtra("9045"));
        assertEquals("123456", toDetails.getStringExtra("9047"));
        assertEquals(password, toDetails.getStringExtra("2330"));

        // The details screen is built from the same intent Create started, so it sees the same
        // DataMigration.
        PersonalDetailActivity details = Robolectric.buildActivity(PersonalDetailActivity.class, toDetails).setup().get();
        // The names and the birth year come from the old account's record, not from typing.
        assertEquals("Ana", ((EditText) details.findViewById(R.id.edt_firstName)).getText().toString());
        assertEquals("Cruz", ((EditText) details.findViewById(R.id.edt_lastName)).getText().toString());
        assertEquals("1990", ((EditText) details.findViewById(R.id.edt_year)).getText().toString());
        // With a gender of "female" in the record, rb_not is the button that ends up checked.
        assertTrue(((RadioButton) details.findViewById(R.id.rb_not)).isChecked());
        // Continue stays disabled until the three boxes are checked.
        assertFalse(details.findViewById(R.id.btn_continue).isEnabled());

        // Agreeing to the three boxes completes the form.
        for (int box : new int[]{R.id.cb_terms, R.id.cb_privacy, R.id.cb_news}) {
            ((CheckBox) details.findViewById(box)).setChecked(true);
        }
        assertTrue(details.findViewById(R.id.btn_continue).isEnabled());
    }
}
