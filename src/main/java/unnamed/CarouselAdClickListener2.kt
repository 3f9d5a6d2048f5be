/*
 * Handles a tap on a page of the carousel pager. Types 0 to 3 all behave the same. Each tap pushes
 * two CleverTap events through the adapter's context and then opens the first link of the item at
 * `position`, using an intent whose action comes from NativeUtils.getString. Any other type throws
 * NullPointerException.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import com.clevertap.android.sdk.CleverTapAPI
import com.dorvimex.freebee.framework.presentation.ui.whatsthebuzz.CarouselPagerAdapter
import strings.NativeUtils.getString
import java.util.HashMap

/**
 * `position` indexes into the adapter's `carouselResponse.local` list, and `adapter` is cast to
 * CarouselPagerAdapter on each click.
 */
class CarouselAdClickListener2(
    val type: Int,
    val position: Int,
    val adapter: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val eventName = getString(16112)
        val propertyName1 = getString(16113)
        val propertyName2 = getString(16114)
        val propertyName3 = getString(16115)
        when(type) {
            // every kind of carousel item logs the click and opens its link
            0, 1, 2, 3 ->{
                val adapter = this.adapter as CarouselPagerAdapter
                val map: MutableMap<String, Any?> = HashMap()
                // The same string is used as this property's value and as the event name pushed
                // below.
                map[propertyName2] = propertyName3
                // getDefaultInstance may return null; the non-null assertion makes the click throw instead of
                // skipping the event.
                CleverTapAPI.getDefaultInstance(adapter.context)!!.pushEvent(
                    propertyName3,
                    map
                )

                val map2: MutableMap<String, Any?> = HashMap()
                map2[propertyName3] = propertyName3
                CleverTapAPI.getDefaultInstance(adapter.context)!!.pushEvent(
                    propertyName1,
                    map2
                )

                // This throws if `position` is outside the list or if the item's `url_link` list
                // is empty.
                val contestUri =
                    Uri.parse(adapter.carouselResponse.local.get(position).url_link[0].url_link)
                val contestIntent =
                    Intent(eventName, contestUri)
                ContextCompat.startActivity(adapter.context, contestIntent, null)
            }
            else -> throw NullPointerException()
        }
    }
}
