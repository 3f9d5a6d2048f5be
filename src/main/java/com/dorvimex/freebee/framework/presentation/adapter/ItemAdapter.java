/*
 * Groupie GroupAdapter fixed to the Kotlin Android Extensions GroupieViewHolder type.
 */
package com.dorvimex.freebee.framework.presentation.adapter;

import com.xwray.groupie.GroupAdapter;

public final class ItemAdapter extends GroupAdapter<com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder> {
}
