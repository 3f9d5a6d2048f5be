/*
 * Drives the country picker in a contact info dialog: type 0 refills the country list from the
 * search text, type 1 expands the bottom sheet and type 2 collapses it. target must be a
 * ContactInfoDialog, and any other type throws a NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.google.android.gms.tasks.m;
import com.dorvimex.freebee.ResourceIds;
import com.dorvimex.freebee.business.data.domain.Country;
import com.dorvimex.freebee.framework.presentation.ui.contactdetails.ContactInfoDialog;
import com.dorvimex.freebee.framework.presentation.ui.view.CountryCodeItem;

public final class ContactDetailsClickListener2 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ContactDetailsClickListener2(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    m.b((ContactInfoDialog) this.target);
                    ((ContactInfoDialog) this.target).getBottomSheetBehavior().setState(4);
                    return;
                }
                throw null;
            }
            m.b((ContactInfoDialog) this.target);
            ((ContactInfoDialog) this.target).getBottomSheetBehavior().setState(3);
            return;
        }
        ((ContactInfoDialog) this.target).getAdapter().clear();
        boolean hasText = true;
        // Length zero means nothing was typed in the country field, so the search is skipped.
        if (m.b((EditText) ((ContactInfoDialog) this.target).findCachedViewById(ResourceIds.loginBSheet_edt_country)).length() <= 0) {
            hasText = false;
        }
        if (hasText) {
            ContactInfoDialog contactInfoDialog = (ContactInfoDialog) this.target;
            // Each country matched by name becomes one CountryCodeItem, added in the order
            // searchByName returns them.
            for (Country country : contactInfoDialog.getCountries().searchByName(m.b((EditText) contactInfoDialog.findCachedViewById(ResourceIds.loginBSheet_edt_country)))) {
                ((ContactInfoDialog) this.target).getAdapter().add(new CountryCodeItem(country));
            }
        }
        m.b((ContactInfoDialog) this.target);
    }
}
