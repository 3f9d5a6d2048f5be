/*
 * A function object that MyPlanFragment runs on a successful balance result; it ignores the
 * resource passed in and shows the owner's loadingDialog if one was built.
 */
package com.dorvimex.freebee.framework.presentation.ui.plan

import com.afollestad.materialdialogs.MaterialDialog
import com.dorvimex.freebee.util.Resource

class ShowPrimaryDialogAction(data: Resource<*>, private val owner: MyPlanFragment) : () -> Unit {

    override fun invoke() {
        (owner as? MyPlanFragment)
            ?.let { receiver ->
                val loadingDialog: MaterialDialog? = receiver.loadingDialog
                loadingDialog?.show()
            }
    }
}
