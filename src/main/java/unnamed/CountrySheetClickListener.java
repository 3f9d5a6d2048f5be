package unnamed;

import android.view.View;
import android.widget.EditText;

import com.dorvimex.freebee.R;
import com.dorvimex.freebee.framework.presentation.ui.contactdetails.AddContactFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Country sheet of the add-contact screen: type 0 expands it and focuses its search box, type 1
 * expands it and type 2 hides it.
 */
public final class CountrySheetClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * i must be 0 to 2 and obj an AddContactFragment. Neither is checked until a click.
     */
    public CountrySheetClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddContactFragment fragment = (AddContactFragment) this.target;
        switch (this.type) {
            case 0:
                fragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                // Focus goes to the search box once the expand has been asked for.
                fragment.requireView().<EditText>findViewById(R.id.loginBSheet_edt_country).requestFocus();
                return;
            case 1:
                fragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                return;
            case 2:
                fragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                return;
            default:
                // Throwing null raises a NullPointerException for any type other than 0 to 2.
                throw null;
        }
    }
}
