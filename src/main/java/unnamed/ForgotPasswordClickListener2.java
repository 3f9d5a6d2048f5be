/*
 * Dismisses the dialog returned by ForgotPasswordActivity.getDialog(). Actions 0 and 1 behave the
 * same, and any other value throws a NullPointerException on click; the dialog is used without a
 * null check.
 */
package unnamed;

import android.view.View;

import com.dorvimex.freebee.framework.presentation.ui.forgotPassword.ForgotPasswordActivity;

public final class ForgotPasswordClickListener2 implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((ForgotPasswordActivity) this.target).getDialog().dismiss();
                return;
            case 1:
                ((ForgotPasswordActivity) this.target).getDialog().dismiss();
                return;
            default:
                throw null;
        }
    }

    public ForgotPasswordClickListener2(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }
}
