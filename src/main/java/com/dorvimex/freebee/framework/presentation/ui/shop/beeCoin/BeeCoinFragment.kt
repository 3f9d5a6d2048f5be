/*
 * Runs the bee coin purchase screen. It sets up the toolbar, an info dialog and a plan list,
 * observes the balance and plan LiveData, and asks the plan view model to refresh the bee coin
 * cache. planResultLauncher receives the result of an activity started elsewhere. An OK result is
 * routed by status to a success screen, a failure screen, the notifications screen, or a logged
 * event with a confirm dialog, and the three source fields are carried into each of these.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationFragment
import com.dorvimex.freebee.framework.presentation.ui.plan.MyPlanViewModel
import com.xwray.groupie.GroupAdapter
import dagger.hilt.android.AndroidEntryPoint
import strings.NativeUtils

@AndroidEntryPoint
class BeeCoinFragment : HiltBeeCoinFragment() {

    /**
     * Created once per fragment instance, so it outlives view recreation and is attached to each
     * new RecyclerView in onActivityCreated.
     */
    val adapter = GroupAdapter<com.xwray.groupie.GroupieViewHolder>()

    /**
     * Assigned in onActivityCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialog5: MaterialDialog

    /**
     * viewModels() scopes both view models to this fragment, so they survive configuration changes
     * but are not shared with other fragments.
     */
    val beeCoinsViewModel: BeeCoinsViewModel by viewModels()
    private val myPlanViewModel: MyPlanViewModel by viewModels()

    /**
     * All three start with the same value and are copied unchanged into the success and failure
     * bundles and the logged event payload below.
     */
    var sourceId =  NativeUtils.a(37750)
    var sourceName =  NativeUtils.a(37750)
    var sourceType =  NativeUtils.a(37750)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_buy_bee_coin, container, false)
    }

    /**
     * Runs after onCreateView, so requireView() returns the inflated fragment_buy_bee_coin layout,
     * and every view lookup below relies on that.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        var toolbar = requireView().findViewById<ImageView>(R.id.toolbarNotif)
        bindNotificationIcon(toolbar)

        var txtTitle = requireView().findViewById<TextView>(R.id.toolbarTitle)
        txtTitle.text =  NativeUtils.a(37754)

        requireView().findViewById<ImageView>(R.id.toolbarClose).setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

        requireView().findViewById<ImageView>(R.id.toolbarNotif).setOnClickListener {
            pushFragmentAt(NotificationFragment(), 1)
        }

        // Back press or a tap outside dismisses the dialog, so nothing should depend on the close
        // button being pressed.
        val dialog =
            MaterialDialog.Builder(requireContext()).customView(R.layout.dialog_default, false)
                .apply {
                    cancelable(true)
                    canceledOnTouchOutside(true)

                }

        // dialog5 has to be assigned here, before the lines below read its window and view.
        dialog5 = com.android.tools.r8.a.a(dialog,  NativeUtils.a(37755))

        val window = dialog5.window
        // window is nullable, so this call is skipped when the dialog has none.
        if (window != null) {
            com.android.tools.r8.a.a(0, window)
        }

        dialog5.view.run {
            findViewById<ImageView>(R.id.dialog_close).setOnClickListener(
                DismissDialogListener(this@BeeCoinFragment)
            )
            findViewById<TextView>(R.id.dialog_title).apply {
                text = context.getString(R.string.what_are_bee_coins)
            }
            findViewById<TextView>(R.id.dialog_message).apply {
                text = context.getString(R.string.beecoin_details)
            }

        }

        requireView().findViewById<TextView>(R.id.tv_desc1).setOnClickListener(ShowDialogListener(this))

       // Observed with viewLifecycleOwner, so the observer is detached when the view is destroyed
       // and a new one is attached on the next onActivityCreated, with no duplicates piling up.
       com.google.android.gms.tasks.m.a(beeCoinsViewModel.manager, false, 1, null)
           .observe(viewLifecycleOwner, BalanceObserver(this))
        myPlanViewModel.beecoinsLiveData.observe(viewLifecycleOwner, PlansObserver(this))

        val rv_beecoinsPlan = requireView().findViewById<RecyclerView>(R.id.rv_beecoinsPlan)
        rv_beecoinsPlan.adapter = adapter
        adapter.setOnItemClickListener(PlanClickListener(this))
        // Requested after the observer and adapter are in place, so plans delivered to
        // PlansObserver have a list to fill.
        myPlanViewModel.run {
            refreshBeeCoinsCache(NativeUtils.a(37759),  NativeUtils.a(37760))
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

    }

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED; registering later throws IllegalStateException.
     */
    val planResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val data: Intent? = result.data
            // Any other result code, such as a cancel, is ignored.
            if (result.resultCode == Activity.RESULT_OK) {
                val fallback =  NativeUtils.a(14122)
                // A missing intent, extras bundle or key yields fallback, never null, so status
                // and the strings read here are always non-null.
                val status = data?.extras?.getString( NativeUtils.a(14123)) ?: fallback
                val statusMessage = data?.extras?.getString( NativeUtils.a(14125)) ?: fallback
                val transactionId = data?.extras?.getString( NativeUtils.a(14127)) ?: fallback
                val sType =  NativeUtils.a(14129)
                val sname =  NativeUtils.a(14130)
                val sid =  NativeUtils.a(14131)
                // There is no else branch, so a status matching none of the four values does
                // nothing.
                when (status) {
                    // Success passes the status message and the three source fields to
                    // BeeCoinSuccessFragment.
                    NativeUtils.a(14145) -> {
                        val b = Bundle().apply {
                            putString( NativeUtils.a(14146), statusMessage)
                            putString(sid, sourceId)
                            putString(sname, sourceName)
                            putString(sType, sourceType)
                        }
                        val f = BeeCoinSuccessFragment().apply { arguments = b }
                        pushFragmentAt(f)
                    }
                    NativeUtils.a(14144) -> {
                        pushFragmentAt(NotificationFragment(), 1)
                    }
                    // Failure passes the transaction id, the source fields and the extra value to
                    // BeeCoinFailedFragment; the extra is stored under the same key it was read
                    // from.
                    NativeUtils.a(14140) -> {
                        val b = Bundle().apply {
                            val extra = data?.extras?.getString( NativeUtils.a(14141)) ?: fallback
                            putString( NativeUtils.a(14143), transactionId)
                            putString(sid, sourceId)
                            putString(sname, sourceName)
                            putString(sType, sourceType)
                            putString( NativeUtils.a(14141), extra)
                        }
                        val f = BeeCoinFailedFragment().apply { arguments = b }
                        pushFragmentAt(f)
                    }
                    // Logs an event carrying the source id and name, then shows a confirm dialog
                    // whose action is a no-op lambda.
                    NativeUtils.a(14132) -> {
                        val eventPayload = HashMap<String, Any>().apply {
                            put( NativeUtils.a(14133), sourceId)
                            put( NativeUtils.a(14134),  NativeUtils.a(14135))
                            put( NativeUtils.a(14136), sourceName)
                            put( NativeUtils.a(14138),  NativeUtils.a(14137))
                        }
                        logEvent( NativeUtils.a(14139),eventPayload)

                        val action: () -> Unit = { }
                        val content =  NativeUtils.a(14137)
                        showConfirmDialog(action, null, content)
                    }
                }
            }
        }


}
