package com.dorvimex.freebee.framework.common

import android.app.Activity

/**
 * Permission helper bound to the host activity of a fragment.
 */
class ActivityHelper(activity: Activity) : LocationPermissionHelper(activity)
