/*
 * Adapts a no-argument callback to a Play Services task listener. The callback runs only when the
 * Boolean task succeeds, whatever its value; failed or cancelled tasks do nothing.
 */
package com.dorvimex.freebee.framework.presentation.ui

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class CompleteCallbackListener<TResult>: OnCompleteListener<Boolean> {

    val onCompleteCallback: () -> Unit

    override fun onComplete(task: Task<Boolean>) {
        if (task.isSuccessful) {
            onCompleteCallback.invoke()


        }
    }

    constructor(callback:()->Unit){
        this.onCompleteCallback = callback

    }

}
