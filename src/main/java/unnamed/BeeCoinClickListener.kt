/*
 * Routes clicks on the bee coin screen to one of several actions, chosen by the integer `type`
 * given to the constructor. Every branch casts the stored fragment to MyBeeCoinFragment and acts
 * through it: it logs events, moves to other screens, starts an activity from an intent or shows a
 * confirm dialog. Labels, keys and event names all come from NativeUtils.getString by numeric id.
 * Pin submission is the only stateful path. It starts `loadCard` on the view model and uses the
 * fragment's `submitting` flag so that the result observer is added only once.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.viewModelScope
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.presentation.ui.customView.pushFragment
import com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.MyBeeCoinFragment
import com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.NoOpAction
import com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.NoOpCallback
import com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.TransferStateObserver
import com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin.SendBeeCoinFragment
import com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin.BeeCoinFragment
import com.santalu.maskara.widget.MaskEditText
import kotlinx.coroutines.launch
import strings.NativeUtils.getString
import java.util.HashMap

/**
 * `fragment` is held as Any and cast inside each branch, so passing any other kind of object fails
 * with ClassCastException on the first click.
 */
class BeeCoinClickListener(
    val type: Int,
    val fragment: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // All six strings are fetched on every click, whatever the type, even though each branch
        // uses only some of them.
        val eventName = getString(15842)
        val propertyName = getString(15843)
        val intentData = getString(15844)
        val intentAction = getString(15845)
        val propertyValue1 = getString(15846)
        val propertyName1 = getString(15847)

        when (type) {
            // log the events, clear the pin and open the bee coin screen
            0 -> {
                val fragment = this.fragment as MyBeeCoinFragment

                val map: MutableMap<String, Any?> =
                    HashMap()
                map[propertyName1] =
                    getString(15850)
                fragment.logEvent(
                    propertyValue1,
                    map
                )

                val map1: MutableMap<String, Any?> =
                    HashMap()
                map1[getString(15851)] =
                    getString(15852)
                fragment.logEvent(
                    getString(15853),
                    map1
                )

                // `map1` still holds the entry added above, so this second event is sent with two
                // properties, not one.
                map1[getString(15854)] =
                    getString(15855)
                fragment.logEvent(
                    getString(15856),
                    map1
                )

                // The pin field is cleared before the bee coin screen is pushed.
                fragment.requireView()
                    .findViewById<MaskEditText>(R.id.edt_pin)
                    .setText(getString(15857))
                fragment.pushFragment(BeeCoinFragment())
            }
            1 -> {
                val fragment = this.fragment as MyBeeCoinFragment
                fragment.pushFragment(SendBeeCoinFragment())
            }

            // submit the pin once the mask is completely filled in
            2 -> {
                val fragment = this.fragment as MyBeeCoinFragment
                val edtPin =
                    fragment.requireView().findViewById<MaskEditText>(R.id.edt_pin)
                // An incomplete pin is neither logged nor sent.
                if (edtPin.isDone) {
                    val map3: MutableMap<String, Any?> =
                        HashMap()
                    map3[propertyName1] =
                        getString(15848)
                    fragment.logEvent(
                        propertyValue1,
                        map3
                    )

                    val viewModel = fragment.loadViaViewModel
                    val unMasked = edtPin.unMasked
                    // `loadCard` runs asynchronously, so the observer below is registered without
                    // waiting for the load to finish.
                    viewModel.viewModelScope.launch {
                        viewModel.loadCard(
                            unMasked
                        )
                    }
                    // The observer is added only while `submitting` is false, and the flag is then
                    // set. Repeated taps therefore add no more observers while the flag stays
                    // true, and each observer is tied to the view lifecycle.
                    if (!fragment.submitting) {
                        fragment.loadViaViewModel.loadViaResult.observe(
                            fragment.viewLifecycleOwner,
                            TransferStateObserver(
                                fragment
                            )
                        )
                        fragment.submitting = true
                    }
                }
            }

            // Both types build the same intent from the same action and data strings.
            3, 4 -> {
                val fragment = this.fragment as MyBeeCoinFragment
                val intent = Intent(intentAction)
                intent.data = Uri.parse(intentData)
                fragment.startActivity(intent)
            }

            // Types 5 and 6 differ only in the first argument passed to the dialog.
            5 -> (this.fragment as MyBeeCoinFragment).showConfirmDialog(
                NoOpAction,
                propertyName,
                eventName
            )
            6 -> (this.fragment as MyBeeCoinFragment).showConfirmDialog(
                NoOpCallback,
                propertyName,
                eventName
            )
            else -> throw NullPointerException()
        }
    }
}
