/*
 * Pushes a new fragment through the home fragment, reached from the PlanDialogHolder given as
 * owner via getOuter() and getFragment(). Mode 0 pushes FreebeeSvnDetailsFragment, while modes 1
 * and 2 both push ExpiredSvnFragment. Every branch passes 1 as the second argument to
 * pushFragmentAt, and any other mode throws.
 */
package unnamed

import com.dorvimex.freebee.framework.presentation.ui.plan.PlanDialogHolder
import com.dorvimex.freebee.framework.presentation.ui.svn.ExpiredSvnFragment
import com.dorvimex.freebee.framework.presentation.ui.svn.FreebeeSvnDetailsFragment
import kotlin.jvm.internal.Lambda

class PlanNavigationAction(
    
    val mode: Int,
    
    val owner: Any?
) : Lambda<Unit>(0), () -> Unit {
    
    override fun invoke() {
        when (mode) {
            0 -> {
                val homeFragment = (owner as PlanDialogHolder).getOuter().getFragment()
                
                homeFragment.pushFragmentAt(FreebeeSvnDetailsFragment(), 1)
            }
            1 -> {
                val homeFragment2 = (owner as PlanDialogHolder).getOuter().getFragment()
                
                homeFragment2.pushFragmentAt(ExpiredSvnFragment(), 1)
            }
            // Mode 2 does exactly what mode 1 does, so both lead to a fresh ExpiredSvnFragment.
            2 -> {
                val homeFragment3 = (owner as PlanDialogHolder).getOuter().getFragment()
                
                homeFragment3.pushFragmentAt(ExpiredSvnFragment(), 1)
            }
            else -> throw NullPointerException()
        }
    }
}
