/*
 * Handles a click on a carousel ad. For selectors 0 to 3 it pushes two analytics events through
 * the default CleverTap instance, then opens the ad's first link with an intent built from a
 * NativeUtils action string. Any other selector throws NullPointerException.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import com.clevertap.android.sdk.CleverTapAPI
import com.dorvimex.freebee.framework.presentation.ui.homePage.content.HomeContentFragment.CarouselPagerAdapter
import strings.NativeUtils

class CarouselAdClickListener(val selector:Int,val index:Int,val data:Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intentAction:String = NativeUtils.a(46170)
        val clickEventName : String = NativeUtils.a(46171)
        val propertyKey : String = NativeUtils.a(46172)
        val adEventName : String= NativeUtils.a(46173)

            when(selector)
            {
                0,1,2,3->{
                    val eventProperties = HashMap<String,Any>()
                    eventProperties[propertyKey] = adEventName
                    // The cast lets data be used as a CarouselPagerAdapter for the rest of the
                    // branch. A null default CleverTap instance throws at !! before any event is
                    // sent.
                    CleverTapAPI.getDefaultInstance((data as CarouselPagerAdapter).context)!!
                            .pushEvent(adEventName,eventProperties)
                    val clickProperties = HashMap<String,Any>()
                    clickProperties[adEventName] = adEventName
                    CleverTapAPI.getDefaultInstance(data.context)!!
                            .pushEvent(clickEventName,clickProperties)
                    // Throws if index is outside carouselAds.local or if that ad's url_link list
                    // is empty. Only the first entry is opened.
                    val url = data.carouselAds.local[index].url_link[0].url_link
                    val browserIntent = Intent(intentAction, Uri.parse(url))
                    ContextCompat.startActivity(data.context,browserIntent,null)
                }
                else->throw NullPointerException()
            }
    }
}
