/*
 * A singleton no-argument function whose invoke does nothing and returns Unit.
 */
package com.dorvimex.freebee.framework.presentation.ui.svn

object UnitProvider : Function0<Unit> {

    override fun invoke() {
    }
}
