/*
 * Routes clicks on a Material Drawer account header by a fixed action code, casting target to
 * AccountHeaderView each time. Codes 0 and 1 pass the clicked view to AccountHeaderView.a with
 * true or false, code 2 runs the selection handling below, and any other code throws
 * NullPointerException.
 */
package unnamed

import android.view.View
import com.mikepenz.materialdrawer.model.interfaces.IProfile
import com.mikepenz.materialdrawer.widget.AccountHeaderView

class AccountHeaderClickListener(val action: Int, val target: Any): View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> AccountHeaderView.a(target as AccountHeaderView, view,true)
            1 -> AccountHeaderView.a(target as AccountHeaderView, view,false)
            2 -> (target as AccountHeaderView).run {
                handleAccountSelectionClick(view)
            }
            else -> throw NullPointerException()
        }
    }

    /**
     * When a selection listener is set, the view must carry an IProfile tag under
     * material_drawer_profile_header or the cast throws. g() runs only if no listener returned
     * true.
     */
    private fun AccountHeaderView.handleAccountSelectionClick(view: View) {
        var consumed = false
        if (onAccountHeaderSelectionViewClickListener != null) {
            consumed = onAccountHeaderSelectionViewClickListener!!.invoke(
                view,
                view.getTag(com.mikepenz.materialdrawer.e.material_drawer_profile_header) as IProfile
            )
        }

        //we consumed the click if the onAccountHeaderSelectionViewClickListener returned true or the accountSwitcherArrow isn't visible
        if (accountSwitcherArrow.visibility == View.VISIBLE && !consumed) {
            this.g()
        }
    }
}
