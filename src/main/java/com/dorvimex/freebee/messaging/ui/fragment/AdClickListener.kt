/*
 * Opens the first url_link of an ad response when its view is tapped, using an Intent whose action
 * comes from lfkodi.p.a(21384).
 */
package com.dorvimex.freebee.messaging.ui.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import com.dorvimex.freebee.framework.datasource.network.model.response.adsGenericresponse
import com.dorvimex.freebee.util.Resource

class AdClickListener(val owner: AdsObserver<*>, val resource: Resource<*>)
    : View.OnClickListener {
    override fun onClick(view: View?) {
        // url_link must be non-null with at least one entry, or the click throws; requireContext
        // throws if the fragment is detached.
        val urlLinks = (resource.data as adsGenericresponse)
            .data.attributes.url_link!!

        val uri: Uri = Uri.parse(urlLinks.get(0).url_link)
        val intent = Intent(lfkodi.p.a(21384), uri)
        ContextCompat.startActivity(owner.fragment.requireContext(), intent, null)
    }
}
