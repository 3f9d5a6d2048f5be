package com.dorvimex.freebee.util

/** An item's action; like [ActionHolder], all instances are equal. */
class Actions(action: () -> Unit) : ActionHolder(action)
