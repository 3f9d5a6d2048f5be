/*
 * Routes clicks on the home screen's transaction filter to FreebeeHomeActivity by selector. It can
 * close the filter and restore its fields, submit it, open the from-date picker, or reset the date
 * range. Other selectors throw.
 */
package unnamed

import android.view.View
import android.widget.EditText
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity
import strings.NativeUtils
import java.text.SimpleDateFormat
import java.util.Calendar

class HomeActivityClickListener(val selector:Int,
                                val target:Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (selector) {
            0,1 -> {(target as FreebeeHomeActivity).toggleFilterView(false);target.restoreFilterFields()}
            2 -> {(target as FreebeeHomeActivity).submitTransactionFilter(NativeUtils.a(45999))}
            // Checking isShowing first keeps a repeated click from calling show on a picker that
            // is already on screen.
            3 -> {if (!(target as FreebeeHomeActivity).fromDatePicker.isShowing) {
                target.fromDatePicker.show()
            }}
            4 -> {val formatter: SimpleDateFormat = SimpleDateFormat(NativeUtils.a(45995))
                val date: String = formatter.format(java.util.Date())
                // Formatting and then parsing again drops any fields the NativeUtils pattern does
                // not carry, so the date arithmetic starts from today as that pattern represents
                // it.
                val dateString: java.util.Date = formatter.parse(formatter.format(java.util.Date()))
                val c: Calendar = Calendar.getInstance()
                c.setTime(dateString)
                // Moves back five days, so fromDate becomes the date five days before the toDate
                // value set below.
                c.add(Calendar.DATE, -5)
                val dayBeforeTwoWeeksDate: String = formatter.format(c.time)
                (target as FreebeeHomeActivity).applyFilterCheckBoxes(false)
                target.findViewById<EditText>(ResourceIds.fromDate).setText(dayBeforeTwoWeeksDate)
                target.findViewById<EditText>(ResourceIds.toDate).setText(date)
            }

            else -> throw NullPointerException()
        }
    }

}
