/*
 * No-op lambda for callers that require a callback but need no action.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.otp

val emptyCallback = {}
