/*
 * A singleton no-op callback, passed by ExpiredSvnFragment to showConfirmDialog.
 */
package com.dorvimex.freebee.framework.presentation.ui.svn

object UnitSupplier : Function0<Unit> {

    override fun invoke() {
    }
}
