/*
 * Handles three keypad screen buttons on the KeypadFragment held in target. Type 0 deletes from
 * the number field, type 1 navigates to the contact list and type 2 logs an event and opens the
 * add-contact form. Any other type throws a NullPointerException.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.tasks.m;
import com.dorvimex.freebee.ResourceIds;
import com.dorvimex.freebee.framework.presentation.ui.call.keypad.KeypadFragment;
import com.dorvimex.freebee.framework.presentation.ui.contactdetails.AddContactFragment;
import com.dorvimex.freebee.framework.presentation.ui.contact.ContactFragment;
import com.dorvimex.freebee.framework.presentation.ui.customView.BaseDialogFragment;

import java.util.HashMap;

import strings.NativeUtils;

public final class KeypadClickListener2 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public KeypadClickListener2(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    m.b((KeypadFragment) this.target);
                    HashMap<String, Object> hashMap = new HashMap<>();
                    // The event's single parameter pairs two NativeUtils strings, and a fresh map
                    // is built on every click.
                    hashMap.put(NativeUtils.a(20258), NativeUtils.a(20259));
                    ((KeypadFragment) this.target).logEvent(NativeUtils.a(20260), hashMap);
                    BaseDialogFragment baseDialogFragment = (KeypadFragment) this.target;
                    AddContactFragment.Companion.getClass();
                    // The add-contact form is pushed at position 1 only after the event is logged.
                    baseDialogFragment.pushFragmentAt(new AddContactFragment(), 1);
                    return;
                }
                throw null;
            }
            BaseDialogFragment baseDialogFragment = (KeypadFragment) this.target;
            ContactFragment.companion.getClass();
            // Unlike type 2, this branch uses navigateTo with a third string argument instead of
            // pushFragmentAt, and it logs no event.
            baseDialogFragment.navigateTo(new ContactFragment(), 1, NativeUtils.a(20261));
            return;
        }
        // Sends a DEL key press to the number field
        ((EditText) ((KeypadFragment) this.target)._$_findCachedViewById(ResourceIds.txt_number)).dispatchKeyEvent(new KeyEvent(0, 67));
    }
}
