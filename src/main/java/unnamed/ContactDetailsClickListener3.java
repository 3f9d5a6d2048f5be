/*
 * Drives the country picker bottom sheet of AddContactFragment. Action 0 rebuilds the country list
 * from the country field, and actions 1 and 2 call m.b on the fragment and then change the sheet
 * state. The fragment's adapter and country provider are shared state that every search click
 * changes.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.dorvimex.freebee.ResourceIds;
import com.dorvimex.freebee.business.data.domain.Country;
import com.dorvimex.freebee.framework.presentation.ui.contactdetails.AddContactFragment;
import com.dorvimex.freebee.framework.presentation.ui.view.CountryCodeItem;

public final class ContactDetailsClickListener3 implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ((AddContactFragment) this.target).getAdapter().clear();
                if (com.google.android.gms.tasks.m.b((EditText) ((AddContactFragment) this.target)
                        .findCachedViewById(ResourceIds.loginBSheet_edt_country)).length() > 0) {
                    AddContactFragment fragment = (AddContactFragment) this.target;
                    // Each Country returned by searchByName becomes one CountryCodeItem, added in
                    // the order the provider returns them.
                    for (Country country : fragment.getCountryProvider().searchByName(com.google.android.gms.tasks.m.b((EditText) fragment.findCachedViewById(ResourceIds.loginBSheet_edt_country)))) {
                        ((AddContactFragment) this.target).getAdapter().add(new CountryCodeItem(country));
                    }
                }
                com.google.android.gms.tasks.m.b((AddContactFragment) this.target);
                return;
            }
            case 1:
                com.google.android.gms.tasks.m.b((AddContactFragment) this.target);
                ((AddContactFragment) this.target).getBottomSheetBehavior().setState(3);
                return;
            case 2:
                com.google.android.gms.tasks.m.b((AddContactFragment) this.target);
                ((AddContactFragment) this.target).getBottomSheetBehavior().setState(4);
                return;
            default:
                throw null;
        }
    }

    public ContactDetailsClickListener3(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }
}
