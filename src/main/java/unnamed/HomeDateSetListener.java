/*
 * Stores a date picked in a DatePickerDialog into one of two calendars on FreebeeHomeActivity and
 * then calls updateDateField with the matching index. Action 0 writes the "from" calendar and
 * passes 0, and action 1 writes the "to" calendar and passes 1.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity;

public final class HomeDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int action;
    public final Object target;

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        switch (this.action) {
            case 0:
                ((FreebeeHomeActivity) this.target).getFromCalendar().set(1, i);
                ((FreebeeHomeActivity) this.target).getFromCalendar().set(2, i2);
                ((FreebeeHomeActivity) this.target).getFromCalendar().set(5, i3);
                ((FreebeeHomeActivity) this.target).updateDateField(0);
                return;
            case 1:
                ((FreebeeHomeActivity) this.target).getToCalendar().set(1, i);
                ((FreebeeHomeActivity) this.target).getToCalendar().set(2, i2);
                ((FreebeeHomeActivity) this.target).getToCalendar().set(5, i3);
                ((FreebeeHomeActivity) this.target).updateDateField(1);
                return;
            default:
                throw null;
        }
    }

    public HomeDateSetListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }
}
