/*
 * Logs two analytics events and then opens a new screen from the contact list: type 0 opens the
 * keypad and type 1 opens the add-contact form. Both branches follow the same flow. They call m.b
 * on the fragment, log a first event with a button value, and log a second event with a fixed
 * value plus that same button value. Then they push the new fragment at position 1. target must be
 * a ContactFragment.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.tasks.m;
import com.dorvimex.freebee.framework.presentation.ui.call.keypad.KeypadFragment;
import com.dorvimex.freebee.framework.presentation.ui.contact.ContactFragment;
import com.dorvimex.freebee.framework.presentation.ui.contactdetails.AddContactFragment;
import com.dorvimex.freebee.framework.presentation.ui.customView.BaseDialogFragment;

import java.util.HashMap;

import strings.NativeUtils;

public final class ContactClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ContactClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        // All six shared strings are fetched on every click before the type is checked, so an
        // unknown type still fetches them before it throws.
        String secondEvent = NativeUtils.a(22984);
        String secondEventExtraKey = NativeUtils.a(22985);
        String secondEventValue = NativeUtils.a(22986);
        String secondEventKey = NativeUtils.a(22987);
        String firstEvent = NativeUtils.a(22988);
        String firstEventKey = NativeUtils.a(22989);
        if (i != 0) {
            if (i == 1) {
                m.b((ContactFragment) this.target);
                // A fresh map is built for each logEvent call, so the two events never share a
                // map.
                HashMap<String, Object> firstParams = new HashMap<>();
                String buttonValue = NativeUtils.a(22990);
                firstParams.put(firstEventKey, buttonValue);
                ((ContactFragment) this.target).logEvent(firstEvent, firstParams);
                HashMap<String, Object> secondParams = new HashMap<>();
                secondParams.put(secondEventKey, secondEventValue);
                // The second event repeats the button value under its own key, which ties it to
                // the first event. For type 1 that value is NativeUtils.a(22990).
                secondParams.put(secondEventExtraKey, buttonValue);
                ((ContactFragment) this.target).logEvent(secondEvent, secondParams);
                BaseDialogFragment baseDialogFragment = (ContactFragment) this.target;
                AddContactFragment.Companion.getClass();
                baseDialogFragment.pushFragmentAt(new AddContactFragment(), 1);
                return;
            }
            // Types other than 0 and 1 throw a NullPointerException.
            throw null;
        }
        m.b((ContactFragment) this.target);
        HashMap<String, Object> firstParams = new HashMap<>();
        // Type 0 differs from type 1 only in this button value and in the fragment it pushes.
        String buttonValue = NativeUtils.a(22991);
        firstParams.put(firstEventKey, buttonValue);
        ((ContactFragment) this.target).logEvent(firstEvent, firstParams);
        HashMap<String, Object> secondParams = new HashMap<>();
        secondParams.put(secondEventKey, secondEventValue);
        secondParams.put(secondEventExtraKey, buttonValue);
        ((ContactFragment) this.target).logEvent(secondEvent, secondParams);
        BaseDialogFragment baseDialogFragment = (ContactFragment) this.target;
        KeypadFragment.Companion.getClass();
        baseDialogFragment.pushFragmentAt(new KeypadFragment(), 1);
    }
}
