/*
 * Sends two CleverTap events for a carousel click, identically for codes 0 to 5. The target must
 * be a CarouselPagerAdapter, whose context supplies the CleverTap instance, and any other code
 * throws NullPointerException.
 */
package unnamed

import android.view.View
import com.clevertap.android.sdk.CleverTapAPI
import com.dorvimex.freebee.framework.presentation.ui.homePage.content.HomeContentFragment.CarouselPagerAdapter
import java.util.HashMap

class CleverTapClickListener(val action: Int, val target: Any, val tracker: Any, val content: Any): View.OnClickListener {

    override fun onClick(view: View?) {
        val eventLabel = strings.NativeUtils.getString(15380)
        val labelKey = strings.NativeUtils.getString(15381)
        val clickLabel = strings.NativeUtils.getString(15382)

        when (action) {
            0, 1, 2, 3, 4, 5 -> {
                val mapClickEvent = HashMap<String, Any>()
                mapClickEvent[labelKey] = clickLabel
                CleverTapAPI.getDefaultInstance((target as CarouselPagerAdapter).context)!!
                        .pushEvent(clickLabel, mapClickEvent)

                // The second event is named eventLabel and uses clickLabel as both its key and its
                // value.
                val mapTrackClickEvent : HashMap<String, Any> = HashMap()
                mapTrackClickEvent[clickLabel] = clickLabel;
                // target.context needs no cast here because the cast at the first push smart-casts
                // target for the rest of the branch.
                CleverTapAPI.getDefaultInstance(target.context)!!
                        .pushEvent(eventLabel, mapTrackClickEvent)
            }
            else -> throw NullPointerException()
        }
    }
}
