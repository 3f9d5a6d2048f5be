/*
 * Completion callback for a Firebase sign-in task: once authentication succeeds, it starts
 * watching the user's database node with a listener supplied by the owning ForceLogoutActivity.
 */
package com.dorvimex.freebee.framework.presentation.ui.customView

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.database.DatabaseReference

class AuthTaskListener<TResult>(
    private val forceLogoutActivity: ForceLogoutActivity,
    private val userReference: DatabaseReference
) : OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        // A failed sign-in attaches no listener.
        if (task.isSuccessful)
            userReference.addValueEventListener(
                forceLogoutActivity.createDataListener()
            )
    }
}
