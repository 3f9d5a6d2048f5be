/*
 * Sends two CleverTap events, one after the other, when a view in a CarouselPagerAdapter is
 * clicked. The first event stores its own name under propertyKey. The second, follow-up event
 * carries a map that keys the first event's name to itself. actionType values 0 through 5 all take
 * the same path.
 */
package unnamed

import android.view.View
import com.clevertap.android.sdk.CleverTapAPI
import com.dorvimex.freebee.framework.presentation.ui.whatsthebuzz.CarouselPagerAdapter

class TrackingClickListener(
    val actionType: Int,
    val owner: Any,
    val payload: Any,
    val extra: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        val followUpEvent = lfkodi.p.a(26591)
        val propertyKey = lfkodi.p.a(26592)
        val primaryEvent = lfkodi.p.a(26593)
        when (actionType) {
            0, 1, 2, 3, 4, 5 -> {
                val eventProperties = HashMap<String, Any>()
                eventProperties[propertyKey] = primaryEvent
                // Throws if getDefaultInstance gives null for the adapter's context.
                CleverTapAPI.getDefaultInstance((owner as CarouselPagerAdapter).context)!!
                    .pushEvent(primaryEvent, eventProperties)
                // This map uses primaryEvent as both key and value, unlike the first map, which
                // keys it by propertyKey.
                val followUpProperties = HashMap<String, Any>()
                followUpProperties[primaryEvent] = primaryEvent
                // The default instance is fetched again, so a null here also throws, after the
                // first event has already been pushed.
                val cleverTapInstance: CleverTapAPI = CleverTapAPI.getDefaultInstance(owner.context)!!
                cleverTapInstance.pushEvent(followUpEvent, followUpProperties)
            }
            else-> {
                // Any actionType outside 0 to 5 throws when clicked.
                throw NullPointerException()
            }
        }
    }
}
