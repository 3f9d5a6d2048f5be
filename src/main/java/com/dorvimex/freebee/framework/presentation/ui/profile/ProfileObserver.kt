/*
 * Fills the profile screen whenever the cached profile changes. It records the profile on the
 * fragment, builds a display name and initials, and writes the name, gender and hyphenated mobile
 * number into their views. It also wires the edit-profile image.
 */
package com.dorvimex.freebee.framework.presentation.ui.profile

import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.datasource.cache.model.DbProfile
import com.dorvimex.freebee.util.extensions.hyphenateMobile
import strings.NativeUtils

class ProfileObserver(@JvmField val fragment: ProfileFragment, ) : Observer<DbProfile?> {
    override fun onChanged(
        profile: DbProfile?
    ) {
        // Assigned before the null check, so a null emission clears currentProfile and leaves the
        // views as they were.
        fragment.currentProfile = profile
        profile?.let {

            val fullName:String = "${it.firstName}${NativeUtils.a(2267)}${it.lastName}"
            // For firstName Ana and lastName Cruz, with no separator inside either name, the split
            // gives two parts and the initials AC.
            val names = fullName.split(NativeUtils.a(2267))
            // Any other count, such as a separator inside a name, falls back to the first letter
            // only; an empty part adds no letter.
            val initial: String = when {
                names.size == 2 -> {
                    "${names[0].take(1).toUpperCase()}${names[1].take(1).toUpperCase()}"
                }

                else -> names[0].take(1).toUpperCase()
            }


            fragment.requireView().findViewById<TextView>(ResourceIds.txt_initials)?.setText(initial)
            fragment.requireView().findViewById<TextView>(ResourceIds.tv_name)?.setText(fullName)
            fragment.requireView().findViewById<TextView>(ResourceIds.tv_gender)?.setText(it.gender)
            fragment.requireView().findViewById<TextView>(ResourceIds.tv_mobile)?.setText(it.min.hyphenateMobile())
            // Set again on every change; the listener receives this observer, which holds the
            // fragment.
            fragment.requireView().findViewById<ImageView>(ResourceIds.img_editProfile)?.setOnClickListener(
                EditProfileClickListener(this)
            )
        }
    }
}
