/*
 * Handles a click on an end-call screen in one of two ways chosen by actionType. Case 1 records a
 * CleverTap event and then starts an activity for the URI held in target. Case 0 hides the ads
 * layout in the fragment's view and shows the layout passed as target. fragment must be an
 * EndCallFragment and target must fit the chosen case, or the casts throw ClassCastException.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.clevertap.android.sdk.CleverTapAPI
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.presentation.ui.call.endcallstates.EndCallFragment

class IntentClickListener(val actionType: Int,
        val fragment: Any,
        val target: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when(actionType) {
            1 -> {
                val eventName = lfkodi.p.a(27309)
                val propertyKey = lfkodi.p.a(27310)
                val eventProperties = HashMap<String, Any?>()
                eventProperties[propertyKey] = eventName
                // The !! throws if CleverTap gives no default instance for this context, and then
                // the activity below is never started.
                CleverTapAPI.getDefaultInstance((fragment as EndCallFragment).context)!!
                    .pushEvent(eventName, eventProperties)
                // target must be a String here, while case 0 needs a LinearLayoutCompat.
                val uri = Uri.parse(target as String)
                val startIntent = Intent(lfkodi.p.a(27311), uri)
                ContextCompat.startActivity(fragment.requireContext(), startIntent, null)
            }
            0 -> {
                (fragment as EndCallFragment).requireView().findViewById<View>(ResourceIds.lay_ads)
                    .visibility = View.GONE
                (target as LinearLayoutCompat)
                    .visibility = View.VISIBLE
            }
            else -> {
                // Any actionType other than 0 or 1 throws when clicked.
                throw NullPointerException()
            }
        }
    }
}
