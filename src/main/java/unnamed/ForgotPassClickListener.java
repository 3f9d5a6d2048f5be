/*
 * Handles four controls on the ForgotPassSuccessActivity held in target. Type 0 expands the
 * country bottom sheet, type 1 collapses it, type 2 runs the companion's input validation and type
 * 3 refills the country list from the search text. Each branch except type 2 ends by passing the
 * activity to m.a.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.tasks.m;
import com.dorvimex.freebee.ResourceIds;
import com.dorvimex.freebee.business.data.domain.Country;
import com.dorvimex.freebee.framework.presentation.ui.forgotPassword.success.ForgotPassSuccessActivity;
import com.dorvimex.freebee.framework.presentation.ui.view.CountryCodeItem;

public final class ForgotPassClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ForgotPassClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        ForgotPassSuccessActivity forgotPassSuccessActivity = (ForgotPassSuccessActivity) this.target;
                        // The adapter is cleared before searching, so an empty country field
                        // leaves an empty list.
                        forgotPassSuccessActivity.getCountryAdapter().clear();
                        boolean hasText = true;
                        // Zero length means there is no search text, so the loop below is skipped.
                        if (m.b((EditText) forgotPassSuccessActivity.findViewById(ResourceIds.loginBSheet_edt_country)).length() <= 0) {
                            hasText = false;
                        }
                        if (hasText) {
                            ForgotPassSuccessActivity activity = (ForgotPassSuccessActivity) this.target;
                            // Each match from searchByName becomes one CountryCodeItem, added in
                            // the order it is returned.
                            for (Country country : activity.getCountryProvider().searchByName(m.b((EditText) activity.findViewById(ResourceIds.loginBSheet_edt_country)))) {
                                ForgotPassSuccessActivity current = (ForgotPassSuccessActivity) this.target;
                                current.getCountryAdapter().add(new CountryCodeItem(country));
                            }
                        }
                        m.a((Activity) (ForgotPassSuccessActivity) this.target);
                        return;
                    }
                    // Types outside 0 to 3 throw a NullPointerException.
                    throw null;
                }
                ForgotPassSuccessActivity.Companion.validateInputs((ForgotPassSuccessActivity) this.target);
                return;
            }
            ((ForgotPassSuccessActivity) this.target).getBottomSheetBehavior().setState(4);
            m.a((Activity) (ForgotPassSuccessActivity) this.target);
            return;
        }
        ((ForgotPassSuccessActivity) this.target).getBottomSheetBehavior().setState(3);
        m.a((Activity) (ForgotPassSuccessActivity) this.target);
    }
}
