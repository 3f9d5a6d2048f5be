/*
 * Handles every tap on LoginActivity through one action code fixed at construction. Actions 0 and
 * 4 start RegisterActivity or LoginTouchIDActivity and finish the login screen. Action 1 logs an
 * analytics event and opens ForgotPasswordActivity, 2 calls validateAndLogin, and 3 refills the
 * country list from the country field. Actions 5 and 6 change the country bottom sheet state. The
 * country adapter, repository and sheet delegate belong to the activity and are shared with its
 * other code.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.dorvimex.freebee.ResourceIds;
import com.dorvimex.freebee.business.data.domain.Country;
import com.dorvimex.freebee.framework.presentation.ui.forgotPassword.ForgotPasswordActivity;
import com.dorvimex.freebee.framework.presentation.ui.login.LoginActivity;
import com.dorvimex.freebee.framework.presentation.ui.login.LoginViewModel;
import com.dorvimex.freebee.framework.presentation.ui.login.touchid.LoginTouchIDActivity;
import com.dorvimex.freebee.framework.presentation.ui.register.RegisterActivity;
import com.dorvimex.freebee.framework.presentation.ui.view.CountryCodeItem;

import java.util.HashMap;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

import strings.NativeUtils;

public final class LoginClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The new activity is started before finish() is called, and the same order holds
                // in case 4.
                AnkoInternals.internalStartActivity((LoginActivity) this.target, RegisterActivity.class, new Pair[0]);
                ((LoginActivity) this.target).finish();
                return;
            case 1: {
                LoginViewModel viewModel = ((LoginActivity) this.target).getViewModel();
                if (viewModel == null) {
                    // A null view model raises a NullPointerException, so neither the event nor
                    // the navigation happens.
                    throw null;
                }
                HashMap<String, Object> params = new HashMap<>();
                // The same string serves as the event name and as the value of the first
                // parameter, so the event carries its own name in params.
                String eventName = NativeUtils.getString(33718);
                params.put(NativeUtils.getString(33719), eventName);
                params.put(NativeUtils.getString(33720), NativeUtils.getString(33721));
                viewModel.getAnalytics().pushEvent(eventName, params);
                // Unlike cases 0 and 4, this case does not call finish(), so the login screen
                // stays on the back stack behind ForgotPasswordActivity.
                AnkoInternals.internalStartActivity((LoginActivity) this.target, ForgotPasswordActivity.class, new Pair[0]);
                return;
            }
            case 2:
                ((LoginActivity) this.target).validateAndLogin();
                return;
            case 3:
                ((LoginActivity) this.target).getCountryAdapter().clear();
                if (com.google.android.gms.tasks.m.b((EditText) ((LoginActivity) this.target)
                        .findViewById(ResourceIds.loginBSheet_edt_country)).length() > 0) {
                    LoginActivity activity = (LoginActivity) this.target;
                    for (Country country : activity.getCountryRepository().searchByName(com.google.android.gms.tasks.m.b((EditText) activity.findViewById(ResourceIds.loginBSheet_edt_country)))) {
                        ((LoginActivity) this.target).getCountryAdapter().add(new CountryCodeItem(country));
                    }
                }
                // m.a runs after the search whether or not anything matched.
                com.google.android.gms.tasks.m.a((Activity) (LoginActivity) this.target);
                return;
            case 4:
                AnkoInternals.internalStartActivity((LoginActivity) this.target, LoginTouchIDActivity.class, new Pair[0]);
                ((LoginActivity) this.target).finish();
                return;
            case 5:
                com.google.android.gms.tasks.m.a((Activity) (LoginActivity) this.target);
                ((LoginActivity) this.target).getBottomSheetBehaviorDelegate().setState(3);
                return;
            case 6:
                ((LoginActivity) this.target).getBottomSheetBehaviorDelegate().setState(4);
                com.google.android.gms.tasks.m.a((Activity) (LoginActivity) this.target);
                return;
            default:
                throw null;
        }
    }

    public LoginClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }
}
