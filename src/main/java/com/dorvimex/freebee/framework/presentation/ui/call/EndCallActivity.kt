package com.dorvimex.freebee.framework.presentation.ui.call

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dorvimex.freebee.R
import com.dorvimex.freebee.business.data.domain.CallLog
import com.dorvimex.freebee.framework.presentation.ui.call.endcallstates.EndCallFragment
import com.dorvimex.freebee.framework.presentation.ui.call.endcallstates.EndCallFragment2
import com.dorvimex.freebee.framework.presentation.ui.call.endcallstates.EndCallFragment3

/**
 * After a call: shows the summary fragment of the call's type (premium, free voice, or
 * app-to-app) with the CallLog the call screen sent.
 */
class EndCallActivity : EndCallActivityHiltBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_end_call)
        // On recreation the fragment manager restores the fragment already added, so adding again
        // would put a second one on top.
        if (savedInstanceState != null) return
        // The call screens put the log under different keys; it is the one CallLog extra.
        val extras = intent.extras
        // filterIsInstance drops every extra that is not a CallLog. With none, callLog is null and
        // the default EndCallFragment is used.
        val callLog = extras?.keySet()?.map { extras.get(it) }?.filterIsInstance<CallLog>()?.firstOrNull()
        // Call types as CallActivity names them.
        val fragment: Fragment = when (callLog?.callType) {
            // Each fragment reads its CallLog under its own key, so each key must stay paired with
            // its fragment.
            lfkodi.p.a(8377) -> EndCallFragment3().apply {
                arguments = Bundle().apply { putParcelable(lfkodi.p.a(37767), callLog) }
            }
            lfkodi.p.a(8379) -> EndCallFragment2().apply {
                arguments = Bundle().apply { putParcelable(lfkodi.p.a(37344), callLog) }
            }
            else -> EndCallFragment().apply {
                arguments = Bundle().apply { putParcelable(lfkodi.p.a(36724), callLog) }
            }
        }
        // This uses replace, not add, so the container holds a single summary.
        supportFragmentManager.beginTransaction().replace(R.id.end_call_container, fragment).commit()
    }
}
