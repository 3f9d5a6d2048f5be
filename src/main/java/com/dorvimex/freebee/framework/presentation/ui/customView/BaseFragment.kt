package com.dorvimex.freebee.framework.presentation.ui.customView

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity

/**
 * Fragment base under the Hilt fragments; subclasses clean up their views in [onViewCleanup].
 */
abstract class BaseFragment : Fragment() {
    /**
     * Hook for subclasses; they call it from onDestroyView.
     */
    open fun onViewCleanup() {
    }

    fun bindNotificationIcon(icon: ImageView) {
        // Only a null activity returns early. Any other activity that is not FreebeeHomeActivity
        // fails the cast.
        val homeActivity = activity as FreebeeHomeActivity? ?: return
        // The icon is set now because the observer first runs only once the view is started. A
        // badge of 0 shows white; any other value, including null, shows red.
        icon.setImageResource(if (homeActivity.badgeLiveData.value == 0) R.drawable.ic_notif_white else R.drawable.ic_notif_red)
        // This needs viewLifecycleOwner, so call it only after onCreateView. Observing stops with
        // the view.
        homeActivity.badgeLiveData.observe(viewLifecycleOwner, Observer {
            icon.setImageResource(if (it == 0) R.drawable.ic_notif_white else R.drawable.ic_notif_red)
        })
    }

    /**
     * The extension and the member share a JVM signature, so the extension needs its own JVM name.
     */
    @JvmName("bindNotificationIconOf")
    fun ImageView.bindNotificationIcon() = bindNotificationIcon(this)

    /**
     * The cast is unchecked: this only works while the fragment is hosted by FreebeeHomeActivity.
     */
    fun pushFragmentAt(fragment: Fragment, i: Int = 0) {
        (activity as FreebeeHomeActivity).replaceFragment(fragment, i)
    }

    fun logEvent(name: String, event: HashMap<String, Any>) {
        (activity as FreebeeHomeActivity).cleverTapInstance.pushEvent(name, event)
    }
}
