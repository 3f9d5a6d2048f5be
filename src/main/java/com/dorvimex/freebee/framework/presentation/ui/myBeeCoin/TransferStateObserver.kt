/*
 * Reacts to each Resource state of a transfer result for MyBeeCoinFragment. Loading turns on the
 * fragment's loading state. Success turns it off, hides the help group, shows the success dialog
 * with its amount hidden and a progress bar visible, and replaces the view model's result holder.
 * Error turns loading off, picks a dialog from the error message and logs a failure event. Null
 * and any other state are ignored.
 */
package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.datasource.network.model.response.LoadViaResponse
import com.dorvimex.freebee.util.Resource
import strings.p
import unnamed.NoOpUnitAction

/**
 * T can be any type because only the Resource state is read; Success data is cast to
 * LoadViaResponse at runtime.
 */
class TransferStateObserver<T>(private val fragment:MyBeeCoinFragment):Observer<Resource<T>> {
    override fun onChanged(it: Resource<T>?) {
        when(it){
            is Resource.Loading ->{
               MyBeeCoinFragment.setLoading(fragment, true)
            }
            is Resource.Success ->{
                MyBeeCoinFragment.setLoading(fragment, false)
                fragment.requireView()
                    .findViewById<Group>(ResourceIds.group_help)
                    .visibility =View.GONE
                // The amount view stays invisible, keeping its layout space, while the progress
                // bar is shown.
                fragment.successDialog.view
                    .findViewById<TextView>(ResourceIds.success_tv_amount)
                    .visibility = View.INVISIBLE
                fragment.successDialog.view
                    .findViewById<ProgressBar>(ResourceIds.dialog_progress_bar)
                    .visibility = View.VISIBLE
                // Replaces the result holder so the next transfer starts from a fresh state.
                fragment.loadViaViewModel.loadViaResult = MutableLiveData()
                fragment.successDialog.show()
                val paramsInfo: HashMap<String, Any> =
                    HashMap<String,Any>()
                // The event is logged only when the data is not a LoadViaResponse or its data
                // field is null, because then the cast or !! throws; otherwise nothing is logged
                // here.
                try {
                    val data = (it.data as LoadViaResponse).data!!
                }catch (e:Exception) {
                    fragment.logEvent(p.a(45687), paramsInfo)
                }
            }
            is Resource.Error ->{
                MyBeeCoinFragment.setLoading(fragment, false)
                var paramsInfo: HashMap<String, Any> =
                    HashMap<String,Any>()
                // The error message is compared against fixed strings in order; anything unmatched
                // falls to the else branch, which uses the generic text and ACTION_THIRD.
                when(it.errorMessage) {
                    p.a(45697) -> {
                        paramsInfo[p.a(45692)] = p.a(45698)
                        fragment.invalidPinDialog.show()
                    }
                    p.a(45694) -> {
                        // A null message falls back to the generic text, so the logged reason is
                        // never null.
                        paramsInfo[p.a(45692)] = it.message ?: p.a(45693)
                        fragment.showConfirmDialog(
                            NoOpUnitAction.ACTION_SECOND,
                            p.a(45695),
                            p.a(45696)
                        )
                    }
                    p.a(45700) -> {
                        paramsInfo[p.a(45692)] = it.message ?: p.a(45693)
                        fragment.showConfirmDialog(
                            NoOpUnitAction.ACTION_FIRST,
                            null,
                            it.message ?: p.a(45693)
                        )
                    }
                    else ->{
                        paramsInfo[p.a(45692)] = p.a(45693)
                        fragment.showConfirmDialog(
                            NoOpUnitAction.ACTION_THIRD,
                            null,
                            p.a(45693)
                        )
                    }
                }
                // This entry is added after the branch, so every error event carries it along with
                // the reason.
                paramsInfo[p.a(45701)] = p.a(45702)
                fragment.logEvent(p.a(45687), paramsInfo)
            }
            else -> {}
        }
    }
}
