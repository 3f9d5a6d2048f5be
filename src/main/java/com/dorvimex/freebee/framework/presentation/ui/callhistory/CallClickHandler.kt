/*
 * Handles a tap on a call history entry's call action and is passed as a (String, CallHistory,
 * String) function. The entry and action are kept on the fragment first, and then the coarse
 * location permission decides the path. Without it, the handler either shows a dialog that leads
 * to the app settings or requests the permission with an index that follows the mode. With it, the
 * call starts, except that one mode is blocked and logged when free calls are restricted.
 */
package com.dorvimex.freebee.framework.presentation.ui.callhistory

import android.content.Context
import android.content.SharedPreferences
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.datasource.network.model.response.CallHistory

class CallClickHandler(val fragment: CallHistoryFragment) : Function3<String, CallHistory, String, Unit> {

  override fun invoke(
    action:String, callHistory: CallHistory, mode:String
  ) {

    // Stored before any branch so the entry and action are still on hand when the call has to wait
    // for a permission request or a dialog.
    fragment.pendingCallHistory = callHistory
    fragment.actionKey = action
    if (!(fragment.connectivityChecker.hasCoarseLocationPermission())) {
      val activity = fragment.requireActivity()
      val permission = lfkodi.p.a(38637)
      val sharedPreferences: SharedPreferences = activity.getSharedPreferences(lfkodi.p.a(38640), Context.MODE_PRIVATE)
      // The dialog appears when the stored flag and the system's rationale flag differ, for
      // example when the stored flag is true and there is no rationale to show; when both match, a
      // request is made.
      if (sharedPreferences.getBoolean(permission, false) != activity.shouldShowRequestPermissionRationale(permission)) {
        // The permission can no longer be requested, so a dialog is shown instead.
        val mMaterialDialog = MaterialDialog.Builder(fragment.requireActivity())
        with(mMaterialDialog) {
          content(lfkodi.p.a(38642))
          positiveText(lfkodi.p.a(38643))
          onPositive(PackageUriDialogCallback(fragment))
          negativeText(lfkodi.p.a(38644))
          onNegative(DismissDialogCallback)
          show()
        }
      } else {
        // A mode that matches none of the three values requests nothing.
        if (mode == lfkodi.p.a(38646))
          fragment.requestCallPermission(0)
        else if (mode == lfkodi.p.a(38626))
          fragment.requestCallPermission(1)
        else if (mode == lfkodi.p.a(38645))
          fragment.requestCallPermission(2)
      }
    } else {
      // proceed as usual
      if (mode != lfkodi.p.a(38626)) {
        fragment.filterContacts(callHistory.contactNum)
        fragment.startCallFromHistory(action, callHistory, mode)
      }
      else {
        if (fragment.contactViewModel.cacheRepository.isFreeCallRestricted()){
          fragment.defaultOkDialog.show()
          fragment.defaultOkDialog.findViewById<TextView>(R.id.dialog_title).text = lfkodi.p.a(38628)
          fragment.defaultOkDialog.findViewById<TextView>(R.id.dialog_message).text = fragment.getString(R.string.free_voice_call_availability)
          fragment.defaultOkDialog.findViewById<TextView>(R.id.dialog_ok).setOnClickListener(CallHistoryDismissListener(this))
          val dict = HashMap<String, Any>()
          dict[lfkodi.p.a(38630)] = lfkodi.p.a(38631)
          dict[lfkodi.p.a(38633)] = fragment.getString(R.string.free_voice_call_availability)
          // Two events go out under the same name, one with two entries and one with a single
          // entry set to 0.
          fragment.logEvent(lfkodi.p.a(38634), dict)
          val dictX = HashMap<String, Any>()
          dictX[lfkodi.p.a(38635)] = 0
          fragment.logEvent(lfkodi.p.a(38634), dictX)
        } else {
          fragment.filterContacts(callHistory.contactNum)
          fragment.startCallFromHistory(action, callHistory, mode)
        }
      }
    }
  }
}
