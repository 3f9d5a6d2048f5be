/*
 * Database listener that asks the activity's injected authManager to fetch a fresh balance on
 * every data change, whatever the snapshot holds; cancellation is ignored.
 */
package com.dorvimex.freebee.framework.presentation.ui.customView

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class LogoutDataListener(private val forceLogoutActivity: ForceLogoutActivity) : ValueEventListener {
    override fun onCancelled(error: DatabaseError) {
    }

    override fun onDataChange(snapshot: DataSnapshot) {
        forceLogoutActivity.authManager.fetchFreshBalance()
    }
}
