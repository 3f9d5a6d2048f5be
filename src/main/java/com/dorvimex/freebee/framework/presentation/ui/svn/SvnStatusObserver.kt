/*
 * Fills the SVN success screen when fetched SVN data arrives. Only a Success result whose
 * subscriptionStatus matches one particular value changes the UI. It writes the SVN id with a
 * leading plus sign into the amount view, and a validity prefix followed by the expiry date in a
 * new format into the validity view. Loading, Error, the other statuses and null updates are
 * ignored.
 */
package com.dorvimex.freebee.framework.presentation.ui.svn

import android.widget.TextView
import androidx.lifecycle.Observer
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.datasource.cache.model.SVN
import com.dorvimex.freebee.util.Resource
import java.text.ParseException
import java.text.SimpleDateFormat

class SvnStatusObserver(private val fragment: SvnSuccessFragment) : Observer<Resource<SVN>?> {

    override fun onChanged(t: Resource<SVN>?) {
        when (t) {
            is Resource.Success -> {
                val svnData = t.data
                // The !! throws NullPointerException if a Success carries null data.
                when (svnData!!.subscriptionStatus) {
                    lfkodi.p.a(12917) -> {
                    }

                    lfkodi.p.a(12916) -> {
                    }

                    lfkodi.p.a(12915) -> {
                    }

                    lfkodi.p.a(12907) -> {
                        val purchase = fragment.requireView()
                            .findViewById<TextView>(ResourceIds.tv_amount)

                        // For example, an svnId of 12345 becomes "+12345", which
                        // CopyNumberClickListener later copies from this same view.
                        val phoneNumberWithPlus = "+${svnData.svnId}"
                        purchase.text = phoneNumberWithPlus

                        val ll_valid = fragment.requireView().findViewById<TextView>(ResourceIds.tv_valid)
                        val validPrefix = lfkodi.p.a(12910)

                        val expiryDate = svnData.expiryDate
                        // Both formats use the default locale and are built anew on every update.
                        val inputFormat = SimpleDateFormat(lfkodi.p.a(12911))
                        val outputFormat = SimpleDateFormat(lfkodi.p.a(12912))

                        // A date that fails to parse is replaced by a fixed fallback string, so
                        // the validity view is still set.
                        val formattedDate = try {
                            outputFormat.format(inputFormat.parse(expiryDate))
                        } catch (e: ParseException) {
                            lfkodi.p.a(12914)
                        }

                        ll_valid.text = validPrefix + formattedDate
                    }

                    else -> {}
                }
            }
            is Resource.Loading -> {
            }
            is Resource.Error -> {
            }
            else -> {}
        }
    }
}
