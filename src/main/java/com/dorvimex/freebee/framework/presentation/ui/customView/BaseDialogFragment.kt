/*
 * Base for fragments hosted by FreebeeHomeActivity, giving them a reusable confirm dialog,
 * navigation helpers that delegate to the host, and a notification icon tied to the host's badge
 * count. onCreate must run before any helper, because it builds the dialog and caches the host
 * activity. Helpers that touch homeActivity throw if the fragment was created without an activity,
 * since the lateinit field is then never set. Subclasses hook view teardown through onViewCleanup.
 */
package com.dorvimex.freebee.framework.presentation.ui.customView

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity
import sdk.guru.common.DisposableMap

abstract class BaseDialogFragment : Fragment() {
    /**
     * Built once in onCreate from the dialog_default_ok layout and reused by every
     * showConfirmDialog call.
     */
    lateinit var dialog: MaterialDialog
    lateinit var homeActivity: FreebeeHomeActivity

    var disposables = DisposableMap()

    /**
     * A null title hides the title but keeps its space (INVISIBLE), while a null message removes
     * the message row entirely (GONE).
     */
    fun showConfirmDialog(onConfirm: () -> Unit, title: String?, message: String?) {
        if (title == null) dialog.findViewById<TextView>(R.id.dialog_title).visibility =
            View.INVISIBLE
        else {
            dialog.findViewById<TextView>(R.id.dialog_title).visibility = View.VISIBLE
            dialog.findViewById<TextView>(R.id.dialog_title).text = title
        }

        if (message == null) dialog.findViewById<TextView>(R.id.dialog_message).visibility =
            View.GONE
        else {
            dialog.findViewById<TextView>(R.id.dialog_message).visibility = View.VISIBLE
            dialog.findViewById<TextView>(R.id.dialog_message).text = message
        }

        // The OK button is shared across calls, so its handler is replaced each time and only the
        // latest onConfirm runs before the dialog closes.
        dialog.findViewById<TextView>(R.id.dialog_ok).setOnClickListener(null);
        dialog.findViewById<TextView>(R.id.dialog_ok).setOnClickListener {
            onConfirm()
            dialog.dismiss()
        }

        dialog.show()
    }

    fun navigateTo(fragment: Fragment, i: Int, tag: String) {
        homeActivity.showFragmentWithBack(fragment, i, tag)
    }


    fun setBottomNavVisible(visible: Boolean) {
        homeActivity.setBottomNavVisible(visible)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dialog = MaterialDialog.Builder(requireContext()).apply {
            customView(R.layout.dialog_default_ok, false)
            // Not cancelable, so the dialog closes only through the OK button handler.
            cancelable(false)
        }.build()

        // Clears the default window background so only the custom layout is drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        if (activity != null) {
            homeActivity = activity as FreebeeHomeActivity
        }
    }

    open fun onViewCleanup() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        onViewCleanup()
    }

    fun bindNotificationIcon(icon: ImageView) {
        if (activity != null) {
            // Sets the icon at once from the current badge value: 0 gives the white icon, and any
            // other value gives the red one, including null before the first post.
            val color = when (homeActivity.badgeLiveData.value) {
                0 -> R.drawable.ic_notif_white
                else -> R.drawable.ic_notif_red
            }

            icon.setImageResource(color)

            // Observing with viewLifecycleOwner stops updates once the view is destroyed.
            homeActivity.badgeLiveData
                .observe(viewLifecycleOwner, Observer {
                    val color = when (it) {
                        0 -> R.drawable.ic_notif_white
                        else -> R.drawable.ic_notif_red
                    }

                    icon.setImageResource(color)
                })
        }
    }

    @JvmName("bindNotificationIconOf")
    fun ImageView.bindNotificationIcon() = bindNotificationIcon(this)

    fun setupNotificationIcon(icon: ImageView) = bindNotificationIcon(icon)

    fun setUpNotification(icon: ImageView) = bindNotificationIcon(icon)

    fun pushFragment(fragment: Fragment, i: Int, tag: String) {
        homeActivity.showFragmentInStack(fragment, i, tag)
    }

    fun pushFragment(fragment: Fragment, i: Int) {
        pushFragmentAt(fragment, i)
    }

    /**
     * The single-argument pushFragment extension relies on the default index 0.
     */
    fun pushFragmentAt(fragment: Fragment, i: Int = 0) {
        homeActivity.replaceFragment(fragment, i)
    }

    fun logEvent(event: String, map: Map<String, Any?>) {
        (activity as FreebeeHomeActivity).cleverTapInstance.pushEvent(event, map)
    }
}

fun BaseDialogFragment.pushFragment(fragment: Fragment) = pushFragmentAt(fragment)
