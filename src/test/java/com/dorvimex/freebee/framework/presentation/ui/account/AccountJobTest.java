package com.dorvimex.freebee.framework.presentation.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.dorvimex.freebee.R;
import com.dorvimex.freebee.TestApp;
import com.dorvimex.freebee.framework.datasource.network.model.response.TokenResponse;
import com.dorvimex.freebee.framework.datasource.network.repository.LoginRepository;
import com.dorvimex.freebee.framework.presentation.ui.account.deactivate.DeactivateAccountFragment;
import com.dorvimex.freebee.framework.presentation.ui.account.deactivate.DeactivateSuccessActivity;
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity;
import com.dorvimex.freebee.framework.presentation.ui.profile.resetPassword.ResetPasswordCreateFragment;
import com.dorvimex.freebee.framework.presentation.ui.register.createProfile.PersonalDetailActivity;
import com.dorvimex.freebee.util.Resource;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.FreebeeBackend;

/** Account jobs: changing the password from the profile, deactivating the account, the personal-details form. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {
    /**
     * logInWith checks passwords against this number. The tests expect it to start with the
     * password Secret-123.
     */
    private static final String MIN = "09171234567";
    /**
     * JUnit makes a new instance for each test, so each test gets its own backend.
     */
    private final FreebeeBackend backend = TestApp.startBackend();

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Uses a new repository straight against the backend, bypassing the UI, to check which
     * password the server now accepts.
     */
    private Resource<TokenResponse> logInWith(String password) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                new LoginRepository(RuntimeEnvironment.getApplication(), TestApp.sessionCache()).login(MIN, password, "", "", c));
    }

    @Test
    public void aNewPasswordTypedTwiceReplacesTheOldOne() throws Exception {
        FreebeeHomeActivity home = TestApp.loggedInHome(backend);
        ResetPasswordCreateFragment create = new ResetPasswordCreateFragment();
        // The old password, as the check on the previous screen hands it on.
        Bundle arguments = new Bundle();
        // The fragment reads the old password under this key, as it stands.
        arguments.putString("29449", "Secret-123");
        create.setArguments(arguments);
        home.getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, create).commitNow();
        // The password rules are hidden patterns; this password holds each pattern's placeholder text.
        String newPassword = "New-29443-29444-29445-29446";
        ((EditText) create.requireView().findViewById(R.id.edt_password)).setText(newPassword);
        ((EditText) create.requireView().findViewById(R.id.edt_confirmPassword)).setText(newPassword);
        // Checked before the click, so a password the rules reject fails here and not as a silent
        // timeout.
        assertTrue(create.requireView().findViewById(R.id.btn_continue).isEnabled());
        create.requireView().findViewById(R.id.btn_continue).performClick();
        // Waits up to 200 rounds of 20 ms. The loop ends without failing, so the two logins below
        // are what catch a change that did not happen.
        for (int i = 0; i < 200 && !(create.getViewModel().getLiveData().getValue() instanceof Resource.Success); i++) TestApp.run(20);

        assertTrue(logInWith(newPassword) instanceof Resource.Success);
        assertTrue(logInWith("Secret-123") instanceof Resource.Error);
    }

    @Test
    public void deactivatingWithAReasonAndThePasswordClosesTheAccount() throws Exception {
        FreebeeHomeActivity home = TestApp.loggedInHome(backend);
        DeactivateAccountFragment deactivate = new DeactivateAccountFragment();
        home.getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, deactivate).commitNow();
        ((EditText) deactivate.requireView().findViewById(R.id.edt_reason)).setText("Moving abroad");
        ((EditText) deactivate.requireView().findViewById(R.id.edt_password)).setText("Secret-123");
        deactivate.requireView().findViewById(R.id.btn_deactivate).performClick();
        // Deactivation goes ahead only after the confirmation dialog's positive button is pressed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent next = null;
        // Waits up to 200 rounds of 20 ms for the next screen. If none starts, next stays null and
        // the assertion below throws.
        for (int i = 0; i < 200 && next == null; i++) {
            TestApp.run(20);
            next = shadowOf(home).getNextStartedActivity();
        }

        assertEquals(DeactivateSuccessActivity.class.getName(), next.getComponent().getClassName());
        // Once deactivated, the number is unknown to the server. Login therefore gives 404, as for
        // a number that never existed, and not 401.
        assertEquals(Integer.valueOf(404), ((Resource.Error<TokenResponse>) logInWith("Secret-123")).getCode());
    }

    @Test
    public void anEmptyPersonalDetailsFormIsNotSent() {
        PersonalDetailActivity details = Robolectric.buildActivity(PersonalDetailActivity.class).setup().get();
        details.findViewById(R.id.btn_continue).performClick();
        // The empty form is refused with this toast before any request is made. No account exists
        // on the backend in this test.
        assertEquals("26802", ShadowToast.getTextOfLatestToast());
    }
}
