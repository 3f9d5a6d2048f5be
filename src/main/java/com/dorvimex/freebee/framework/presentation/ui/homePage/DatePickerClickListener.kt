/*
 * Shows a new date dialog seeded from the activity's toCalendar on click, and stores it in
 * activity.toDatePicker so later clicks can check whether it is open.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage

import android.app.DatePickerDialog
import android.view.View
import android.widget.DatePicker
import java.util.Calendar

class DatePickerClickListener(
    val activity: FreebeeHomeActivity,
    val dateSetListener: DatePickerDialog.OnDateSetListener
) : View.OnClickListener {
    override fun onClick(view: View) {
        val datePicker: DatePicker
        // A dialog that is already showing is left alone, so repeated taps do not stack dialogs.
        if (!activity.toDatePicker.isShowing) {
            activity.toDatePicker = DatePickerDialog(
                activity, dateSetListener, activity.toCalendar[Calendar.YEAR],
                activity.toCalendar[Calendar.MONTH], activity.toCalendar[Calendar.DAY_OF_MONTH]
            )
            datePicker = activity.toDatePicker.datePicker
            // Dates before fromCalendar cannot be picked, so the to date never falls before the
            // from date.
            datePicker.minDate = activity.fromCalendar.timeInMillis
            activity.toDatePicker.show()
        }
    }
}
