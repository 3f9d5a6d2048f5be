// Stands in for Groupie's Kotlin Android Extensions module (com.xwray:groupie-kotlin-android-extensions 2.8),
// which no registry serves here.
package com.xwray.groupie.kotlinandroidextensions

import android.view.View

abstract class Item : com.xwray.groupie.Item<GroupieViewHolder>() {

    override fun createViewHolder(itemView: View): GroupieViewHolder = GroupieViewHolder(itemView)
}
