package com.dorvimex.freebee.framework.presentation.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorvimex.freebee.R

/**
 * About screen opened from the Profile menu: shows the installed version of the app.
 */
class AboutFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_about, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.toolbarTitle).setText(R.string.about)
        view.findViewById<ImageView>(R.id.toolbarClose).setOnClickListener {
            // Closing pops the back stack rather than finishing the activity, so the Profile menu
            // shows again.
            requireActivity().supportFragmentManager.popBackStack()
        }
        val context = requireContext()
        // Flag 0 asks for no extra package data; only versionName is read. It is formatted into
        // about_version.
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        view.findViewById<TextView>(R.id.tv_version).text = getString(R.string.about_version, versionName)
    }
}
