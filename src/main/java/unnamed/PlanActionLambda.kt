/*
 * Runs one of two navigation actions on a MyPlanFragment target: popping its back stack, or
 * pushing a NotificationFragment through pushFragmentAt. Other selectors throw.
 */
package unnamed

import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationFragment
import com.dorvimex.freebee.framework.presentation.ui.plan.MyPlanFragment

class PlanActionLambda(val selector:Int,val target:Any) : ()->Unit {
    override fun invoke() {
        when(selector) {
            // Because of ?., nothing happens when fragmentManager is null.
            0->{(target as MyPlanFragment).fragmentManager?.popBackStack()}
            1-> {(target as MyPlanFragment).pushFragmentAt(NotificationFragment(),1)}
            else -> throw NullPointerException()
        }
    }
}
