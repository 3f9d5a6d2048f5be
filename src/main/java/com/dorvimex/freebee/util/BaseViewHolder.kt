package com.dorvimex.freebee.util

/** Base of the holders that keep a row's view, its listener and its item. */
abstract class BaseViewHolder
