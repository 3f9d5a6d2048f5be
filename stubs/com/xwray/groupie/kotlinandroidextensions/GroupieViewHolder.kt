// Stands in for Groupie's Kotlin Android Extensions module (com.xwray:groupie-kotlin-android-extensions 2.8),
// which no registry serves here.
package com.xwray.groupie.kotlinandroidextensions

import android.view.View
import kotlinx.android.extensions.LayoutContainer

/** A holder whose containerView lets kotlinx.android.synthetic find the row's views. */
open class GroupieViewHolder(override val containerView: View) :
    com.xwray.groupie.GroupieViewHolder(containerView), LayoutContainer
