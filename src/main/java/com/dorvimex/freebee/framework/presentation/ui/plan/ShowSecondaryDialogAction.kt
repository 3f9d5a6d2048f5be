/*
 * Run by MyPlanFragment on a balance error, this ignores the resource and shows loadingDialog when
 * present.
 */
package com.dorvimex.freebee.framework.presentation.ui.plan

import com.dorvimex.freebee.util.Resource

class ShowSecondaryDialogAction(data: Resource<*>, private val owner: MyPlanFragment) : () -> Unit {

    override fun invoke() {
        (owner as? MyPlanFragment)?.loadingDialog?.show()
    }
}
