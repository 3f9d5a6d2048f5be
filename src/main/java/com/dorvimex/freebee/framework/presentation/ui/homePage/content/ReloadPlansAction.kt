/*
 * Reopens the plan dialog with the fragment's current minutes balance and plan list each time it
 * is invoked.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage.content

class ReloadPlansAction(private val fragment: HomeContentFragment): Function0<Unit> {
    /**
     * Invokes the function.
     */
    override fun invoke() {
        fragment.showPlanDialog(fragment.minutesBalance, fragment.plans)
    }
}
