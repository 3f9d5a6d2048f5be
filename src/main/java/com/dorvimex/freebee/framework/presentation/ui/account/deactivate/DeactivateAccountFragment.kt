package com.dorvimex.freebee.framework.presentation.ui.account.deactivate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.createViewModelLazy
import com.afollestad.materialdialogs.MaterialDialog
import com.clevertap.android.sdk.CleverTapAPI
import com.dorvimex.freebee.R
import com.dorvimex.freebee.util.Resource
import unnamed.DeactivateConfirmCallback

/**
 * Deactivation screen: takes a reason and the password, asks for confirmation
 * (DeactivateConfirmCallback) and shows the result through DeactivateResultObserver.
 */
class DeactivateAccountFragment : DeactivateHiltFragment() {
    companion object

    /**
     * The ViewModel is scoped to this fragment's own store, so it lives as long as this fragment,
     * not the activity.
     */
    val viewModel: DeactivateAccountViewModel by createViewModelLazy(DeactivateAccountViewModel::class, { viewModelStore })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_deactivate_account, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.toolbarTitle).setText(R.string.deactivate_account)
        view.findViewById<ImageView>(R.id.toolbarClose).setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        // Both fields are read on each tap, so the dialog gets what is in them at that moment.
        view.findViewById<Button>(R.id.btn_deactivate).setOnClickListener {
            // Only the reason is trimmed. The password keeps any spaces as typed.
            val reason = view.findViewById<EditText>(R.id.edt_reason).text.toString().trim()
            val password = view.findViewById<EditText>(R.id.edt_password).text.toString()
            // The callback takes the password first and the reason second, as
            // deactivateAccountCoroutine does.
            MaterialDialog.Builder(requireContext())
                .title(getString(R.string.deactivate_account))
                .content(getString(R.string.deactivate_confirm))
                .positiveText(getString(R.string.deactivate_account))
                .negativeText(getString(android.R.string.cancel))
                .onPositive(DeactivateConfirmCallback(0, this, password, reason))
                .onNegative(DeactivateConfirmCallback(1, this, password, reason))
                .show()
        }
        // Two observers share one LiveData: the first handles the result, the second only toggles
        // the progress bar. Both are tied to viewLifecycleOwner, so they stop with the view.
        viewModel.deactivateResult.observe(viewLifecycleOwner, DeactivateResultObserver<Any>(this))
        viewModel.deactivateResult.observe(viewLifecycleOwner) {
            view.findViewById<ProgressBar>(R.id.progress_bar).visibility =
                if (it is Resource.Loading) View.VISIBLE else View.GONE
        }
    }

    fun logEvent(name: String, event: Map<String, Any?>) {
        // When there is no default CleverTap instance, the event is not sent.
        CleverTapAPI.getDefaultInstance(requireContext())?.pushEvent(name, event)
    }

    /**
     * onOk runs only on the OK button. Dismissing the dialog any other way calls nothing. Pass
     * NoOpAction when nothing should follow.
     */
    fun showMessage(onOk: () -> Unit, title: String?, message: String?) {
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onOk() }
            .show()
    }
}
