/*
 * Handles two clicks on the FreebeePlanDetailsFragment passed as target. Action 0 shows its
 * details dialog, and action 1 navigates to a new ContactFragment with 1 and a looked-up string as
 * further arguments. Any other action throws.
 */
package unnamed

import android.view.View
import com.dorvimex.freebee.framework.presentation.ui.contact.ContactFragment
import com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan.FreebeePlanDetailsFragment

class PlanClickListener2(
    
    val action: Int,
    
    val target: Any?
) : View.OnClickListener {
    
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val freebeePlanDetailsFragment = this.target as FreebeePlanDetailsFragment
                freebeePlanDetailsFragment.detailsDialog.show()
            }
            1 -> {
                val freebeePlanDetailsFragment = this.target as FreebeePlanDetailsFragment
                freebeePlanDetailsFragment.navigateTo(ContactFragment(), 1, strings.NativeUtils.a(28525))
            }
            else -> throw NullPointerException()
        }
    }
}
