package com.dorvimex.freebee.util

/** An item's click action; like [ActionHolder], all instances are equal. */
class ClickListener(action: () -> Unit) : ActionHolder(action)
