/*
 * Provides an activity-result callback whose handler is empty, so every result is discarded; the
 * shared instance is typed for ActivityResult, matching StartActivityForResult launchers.
 */
package com.dorvimex.freebee.framework.presentation.ui.settings

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ActivityResultHandler<O>: ActivityResultCallback<O> {

    companion object {
        val instance = ActivityResultHandler<ActivityResult>()
    }

    override fun onActivityResult(result: O){
        // The result is not used.
    }

}
