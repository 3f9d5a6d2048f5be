/*
 * Closes the plan's about dialog when one of its close views is tapped; kinds 0 and 1 both dismiss
 * it, and any other kind throws NullPointerException.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan

import android.view.View

class DialogDismissListener(
    private val kind: Int,
    private val target: PlanDialogOpenListener
): View.OnClickListener{
    override fun onClick(v: View?) {
        when(kind){
            0-> target.statusObserver.fragment.aboutDialog.dismiss()
            1-> target.statusObserver.fragment.aboutDialog.dismiss()
            else-> throw NullPointerException()
        }
    }
}
