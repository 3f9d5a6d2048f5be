/*
 * Handles two click actions on the locked-account screen. Type 0 opens an external view through an
 * implicit intent, and type 1 closes the activity. target must be an AccountLockedActivity, or the
 * cast in onClick throws a ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorvimex.freebee.framework.presentation.ui.account.AccountLockedActivity;

import strings.NativeUtils;

public final class AccountLockedClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public AccountLockedClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                // Any type other than 0 or 1 ends in a NullPointerException, because throw null
                // throws one.
                throw null;
            }
            ((AccountLockedActivity) this.target).finish();
            return;
        }
        // The intent's action and its data URI both come from NativeUtils.a. If no installed app
        // handles the intent, startActivity throws ActivityNotFoundException.
        Intent intent = new Intent(NativeUtils.a(15631));
        intent.setData(Uri.parse(NativeUtils.a(15632)));
        ((AccountLockedActivity) this.target).startActivity(intent);
    }
}
