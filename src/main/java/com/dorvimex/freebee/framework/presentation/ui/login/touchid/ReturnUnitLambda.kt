/*
 * Declares a shared top-level lambda that takes no arguments and returns Unit.
 */
package com.dorvimex.freebee.framework.presentation.ui.login.touchid

val ReturnUnitLambda = { }
