/*
 * Handles clicks on an ad view, with the branch chosen by mode. Mode 0 opens the ad's link in
 * another activity and then records the click, while mode 1 only records it. Both read the ad from
 * holder, a Resource carrying an adsGenericresponse, and reach the view model through the
 * AdsObserver's fragment.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import com.dorvimex.freebee.framework.datasource.network.model.response.adsGenericresponse
import com.dorvimex.freebee.framework.presentation.ui.callhistory.AdsObserver
import com.dorvimex.freebee.util.Resource
import strings.NativeUtils

class AdLinkClickListener(val mode: Int, val target: Any, val holder: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // Only the first entry of url_link is opened; a null list throws
                // NullPointerException and an empty one throws IndexOutOfBoundsException before
                // anything starts.
                val urlLink =
                    ((holder as Resource<*>).data!! as adsGenericresponse).data.attributes.url_link ?: throw NullPointerException()
                val url = (target as AdsObserver<*>).fragment
                ContextCompat.startActivity(
                    url.requireContext(),
                    Intent(
                        NativeUtils.decode(9836),
                        Uri.parse(urlLink[0].url_link)
                    ),
                    null
                )
                // The click is recorded only after startActivity returns, so a failure to start
                // the activity skips recording.
                target.fragment.singleAdsViewModel.recordAdClick(
                    (holder.data as adsGenericresponse).data.id.toString()
                )
            }
            1 -> {
                (target as AdsObserver<*>).fragment.singleAdsViewModel.recordAdClick(
                    ((holder as Resource<*>).data as adsGenericresponse).data.id.toString()
                )
            }
            else -> throw NullPointerException()
        }
    }
}
