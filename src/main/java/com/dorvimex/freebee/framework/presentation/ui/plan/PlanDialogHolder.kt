package com.dorvimex.freebee.framework.presentation.ui.plan

import com.dorvimex.freebee.framework.presentation.ui.customView.BaseDialogFragment

/**
 * A plan dialog that knows the screen it was opened from, whose fragment pushes the SVN screens.
 */
interface PlanDialogHolder {

    /**
     * The screen this dialog was opened from.
     */
    fun getOuter(): Outer

    interface Outer {
        /**
         * Fragment that pushes the SVN screens.
         */
        fun getFragment(): BaseDialogFragment
    }
}
