/*
 * Dispatches a click to one of nine nullable ActionHolder properties of a buzzservices item,
 * chosen by an integer mode fixed at construction.
 */
package com.dorvimex.freebee.framework.presentation.ui.item.whatthebuzz

import android.view.View

/**
 * target is typed Any, yet every branch casts it to buzzservices, so any other object throws
 * ClassCastException on click.
 */
class ServiceClickListener(
    val mode: Int,
    val target : Any
) : View.OnClickListener {

    // mode selects the callback, in the order the rows are bound in buzzservices
    override fun onClick(view: View) {
        // Holders are read at click time, not at construction, so a null holder or null action
        // does nothing (mode 2 after a detach finds gamesClicked null), and a mode outside 0 to 8
        // throws NullPointerException.
        when (mode) {
            0 -> {
               (target as buzzservices).newsClicked?.action?.invoke()
            }
            1 -> {
                (target as buzzservices).lifestyleClicked?.action?.invoke()
            }
            2 -> {
                (target as buzzservices).gamesClicked?.action?.invoke()
            }
            3 -> {
                (target as buzzservices).ofwClicked?.action?.invoke()
            }
            4 -> {
                (target as buzzservices).jobClicked?.action?.invoke()
            }
            5 -> {
                (target as buzzservices).forexClicked?.action?.invoke()
            }
            6 -> {
                (target as buzzservices).phoneDirectoryClicked?.action?.invoke()
            }
            7 -> {
                (target as buzzservices).classifiedClicked?.action?.invoke()
            }
            8 -> {
                (target as buzzservices).countryClicked?.action?.invoke()
            }
            else -> throw NullPointerException()
        }
    }
}
