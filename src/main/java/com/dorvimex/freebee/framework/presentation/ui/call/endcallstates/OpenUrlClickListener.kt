package com.dorvimex.freebee.framework.presentation.ui.call.endcallstates

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import com.clevertap.android.sdk.CleverTapAPI
import com.dorvimex.freebee.ResourceIds

class OpenUrlClickListener (
    private val fragment: EndCallFragment2,
    private val url: String
    ) :
    View.OnClickListener {

    /**
     * A tap on the image installs a handler on the whole banner container and runs it at once; the
     * event logging and URL opening also happen on later taps of that container.
     */
    override fun onClick(v: View) {

        val container = fragment.requireView().findViewById<View>(ResourceIds.lay_ads)
        container.setOnClickListener{

                var properties = hashMapOf<String, Any>(lfkodi.p.a(37484) to lfkodi.p.a(37483));


                // Throws if the instance lookup returns null.
                var instance1: CleverTapAPI =
                    CleverTapAPI.getDefaultInstance(fragment.context)!!;
                instance1.pushEvent(lfkodi.p.a(37483), properties);

                val uri = Uri.parse(url)
                val intent = Intent(lfkodi.p.a(37485), uri)
                // Throws if no activity can handle the intent for this URI.
                ContextCompat.startActivity(fragment.requireContext(), intent, null)

            }
        container.performClick()


    }
}
