/*
 * Drives the send-coins screen: onActivityCreated wires the toolbar, builds three dialogs, fills
 * the preset amount list and hooks ViewModel LiveData up to toasts and observers. Each edit of the
 * mobile field records its time and posts a ContactLookupRunnable, which reads that shared
 * timestamp along with this fragment's views and contactViewModel. The Send button copies the
 * recipient and amount into the confirm dialog and hands off to SendClickListener. A picked
 * contact returns through contactPickerLauncher, which either fetches through pasaCoinViewModel
 * and observes the result, or shows a success dialog built from the current fields.
 */
package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Toast
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.galnoto.android.stv.SpannableTextView
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts.ContactViewModel
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationFragment
import com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin.BeeCoinsViewModel
import com.dorvimex.freebee.framework.presentation.ui.shop.pasaCoinViewModel
import com.dorvimex.freebee.util.extensions.getFormattedMobile
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.fragment_send_bee_coin.*
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SendBeeCoinFragment() : HiltCustomFragmentBase() {

    /**
     * Set in onActivityCreated from the activity's ViewModelProvider, so it is shared with other
     * fragments of the same activity. ContactLookupRunnable reads it, so it must be assigned
     * before any lookup runs.
     */
    lateinit var contactViewModel: ContactViewModel
    /**
     * Scoped to this fragment; it holds the preset amount list and the fetch result that the
     * picker callback observes.
     */
    val pasaCoinViewModel: pasaCoinViewModel by viewModels()
    private val beeCoinViewModel: BeeCoinsViewModel by viewModels()

    /**
     * The three dialogs are assigned only inside onActivityCreated's context check, so reading
     * them before that point, or when no context was present, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var logoutDialog: MaterialDialog
    lateinit var confirmDialog: MaterialDialog
    lateinit var okDialog: MaterialDialog

    lateinit var presetAdapter: PresetAmountAdapter

    /**
     * name, mobile and amount are overwritten on every Send tap, before the confirm dialog is
     * filled.
     */
    var name = lfkodi.p.a(12708)
    var mobile = lfkodi.p.a(12708)
    var amount = lfkodi.p.a(12708)

    companion object {
        // Delay before each posted lookup. The runnable subtracts 500 from it, so a lookup
        // proceeds once the field has been quiet for more than 500 ms.
        const val DELAY_MILLIS: Long = 1000
    }
    /**
     * Builds the first description as three slices, the middle one carrying the directory icon.
     * showAmountEntry later clears them with reset() on the same view before setting its own text.
     */
    fun setupDescriptionSpans() {
        requireView().findViewById<SpannableTextView>(ResourceIds.txt_description2).apply {
            addSlice(com.galnoto.android.stv.Slice(com.galnoto.android.stv.Slice.Builder(lfkodi.p.a(12720))))
            val directorySlice = com.galnoto.android.stv.Slice.Builder(lfkodi.p.a(12721))
            directorySlice.setImageResource(R.drawable.ic_directory_caramel)
            addSlice(com.galnoto.android.stv.Slice(directorySlice))
            display()
            addSlice(com.galnoto.android.stv.Slice(com.galnoto.android.stv.Slice.Builder(lfkodi.p.a(12722))))
            display()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This must come first, because the observers below and the lookup runnable use it.
        contactViewModel = ViewModelProvider(requireActivity()).get(ContactViewModel::class.java)
        val notifBinding: ImageView = requireView().findViewById(ResourceIds.toolbarNotif)
        bindNotificationIcon(notifBinding)

        requireView().findViewById<TextView>(ResourceIds.toolbarTitle).text = getString(R.string.send_bee_coins)

        // Close and Cancel both just pop the back stack; when fragmentManager is null they do
        // nothing.
        requireView().findViewById<ImageView>(ResourceIds.toolbarClose).setOnClickListener {
            fragmentManager?.popBackStack()
        }

        requireView().findViewById<ImageView>(ResourceIds.toolbarNotif).setOnClickListener {
            navigateTo(
                NotificationFragment(),
                1,
                lfkodi.p.a(7270)
            )
        }

        setupDescriptionSpans()

        // Every dialog is made non-cancelable and cannot be closed by an outside touch, so only
        // its own buttons can close it.
        context?.let { it ->
            val dialogBuildText = lfkodi.p.a(12726)
            logoutDialog = com.android.tools.r8.a.a(
                com.android.tools.r8.a.a(it, R.layout.dialog_logout, false).apply {
                    cancelable(false)
                    canceledOnTouchOutside(false)
                },
                dialogBuildText
            )

            confirmDialog = com.android.tools.r8.a.a(
                com.android.tools.r8.a.a(it, R.layout.dialog_confirm_details, true).apply {
                    cancelable(false)
                    canceledOnTouchOutside(false)
                },
                dialogBuildText
            )

            confirmDialog.window?.let { window ->
                com.android.tools.r8.a.a(0, window)
            }

            // Stretches the confirm dialog to the full window width, while its height follows its
            // content.
            confirmDialog.window
                ?.setLayout(
                    MATCH_PARENT,
                    WRAP_CONTENT
                )

            okDialog = com.android.tools.r8.a.a(
                com.android.tools.r8.a.a(it, R.layout.dialog_default_ok, false).apply {
                    cancelable(false)
                    canceledOnTouchOutside(false)
                },
                dialogBuildText
            )
        }

        requireView().findViewById<ImageView>(ResourceIds.img_phonebook).setOnClickListener {
            val contactPickerIntent =
                Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
            contactPickerLauncher.launch(contactPickerIntent)
        }

        requireView().findViewById<Button>(ResourceIds.btn_send).setOnClickListener {
            // When no contact name was resolved, the raw mobile text stands in as the recipient
            // name.
            name = (txt_name.text.ifEmpty { edt_mobileNumber.text }).toString()
            // Unlike the lookup runnable, which skips formatting when the number contains either
            // of its two marker strings, this always applies getFormattedMobile.
            mobile = com.google.android.gms.tasks.m.b(edt_mobileNumber).getFormattedMobile()
            amount = com.google.android.gms.tasks.m.b(edt_amount)
            confirmDialog.findViewById<TextView>(ResourceIds.txt_recipient_name).text = name
            confirmDialog.findViewById<TextView>(ResourceIds.txt_recipient_number).text = mobile
            confirmDialog.findViewById<TextView>(ResourceIds.txt_amount).text = amount
            // Checks the amount, then shows the dialog with its buttons wired.
            SendClickListener(this).onClick(it)
        }

        requireView().findViewById<Button>(ResourceIds.btn_cancel).setOnClickListener {
            fragmentManager?.popBackStack()
        }

        // The click callback gets the amount shown on the tapped item.
        presetAdapter = PresetAmountAdapter(mutableListOf(), { amount: String ->
            edt_amount.setText(amount)
        })

        requireView().findViewById<RecyclerView>(ResourceIds.rv_amount_preset).apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = presetAdapter
        }

        // Eleven fixed preset amounts. The value is set before observing, so PresetListObserver
        // receives this list once the view lifecycle becomes active.
        pasaCoinViewModel.pasaList.value =
            mutableListOf(
                lfkodi.p.a(12729), lfkodi.p.a(12730), lfkodi.p.a(12731), lfkodi.p.a(12732),
                lfkodi.p.a(12733), lfkodi.p.a(12734), lfkodi.p.a(12735), lfkodi.p.a(12736),
                lfkodi.p.a(12737), lfkodi.p.a(12738), lfkodi.p.a(12739)
            )

        pasaCoinViewModel.pasaList.observe(viewLifecycleOwner, PresetListObserver(this))

        // Each toast message is also written into the mobile field. The mobile watcher is added
        // below, before any message can arrive, so this setText also schedules another contact
        // lookup.
        contactViewModel.toastMessages.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<EditText>(ResourceIds.edt_mobileNumber).setText(it.content)
            Toast.makeText(requireContext(), it.content, Toast.LENGTH_SHORT).show()
        })

        contactViewModel.errorMessages.observe(viewLifecycleOwner, Observer { exception ->
            Toast.makeText(requireContext(), exception.content, Toast.LENGTH_SHORT).show()
        })

        edt_amount.addTextChangedListener(SendBeeCoinTextWatcher(this))


        // Shared with the lookup runnable so it sees the time of the latest edit
        val textChangedTime = Ref.LongRef()
        textChangedTime.element = 0L
        // Handler() binds to the current thread's Looper, here the main thread, so lookups run
        // where the views can be touched.
        val handler = Handler()
        val pendingRunnable = ContactLookupRunnable(this, textChangedTime, DELAY_MILLIS)

        edt_mobileNumber.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                textChangedTime.element = System.currentTimeMillis()
                // The same runnable is posted again on every change, and earlier posts are not
                // removed, so several runs may fire and each one re-checks the timestamp. Edits at
                // 0 and 300 ms give runs at 1000 and 1300 ms, and both pass because the cutoff is
                // 800.
                handler.postDelayed(pendingRunnable, DELAY_MILLIS)
            }

            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_send_bee_coin, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reveals the amount section, divider, preset list and options row, then swaps the description
     * icon and rewrites the second description. reset() first drops the slices from
     * setupDescriptionSpans, and then the new text and slice are shown.
     */
    fun showAmountEntry() {
        requireView().findViewById<ConstraintLayout>(ResourceIds.cl_enter_amount).visibility =
            View.VISIBLE
        requireView().findViewById<View>(ResourceIds.divider2).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(ResourceIds.rv_amount_preset).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(ResourceIds.img_description)
            .setImageResource(2131231636)
        requireView().findViewById<TextView>(ResourceIds.txt_description1).text =
            getString(R.string.enter_amount_to_send)
        requireView().findViewById<SpannableTextView>(ResourceIds.txt_description2).apply {
            reset()
            setText(lfkodi.p.a(12718))
            addSlice(com.galnoto.android.stv.Slice(com.galnoto.android.stv.Slice.Builder(getString(R.string.indicate_bee_coin_amount))))
            display()
        }

        requireView().findViewById<LinearLayout>(ResourceIds.ll_options).visibility = View.VISIBLE
    }

    /**
     * Registered as a property initializer so that registration happens during construction, which
     * registerForActivityResult requires before the fragment reaches CREATED.
     */
    val contactPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing action extra falls back to the same key the second branch tests, so a
                // result without it shows the success dialog.
                val action = result.data?.extras?.getString(lfkodi.p.a(7410)) ?: lfkodi.p.a(7409)
                val hasPhone = result.data?.extras?.getString(lfkodi.p.a(7412))
                val phoneId = result.data?.extras?.getString(lfkodi.p.a(7413))

                if (action == lfkodi.p.a(7414)) {
                    // This branch requires both extras; if either is missing, the !! operator
                    // throws NullPointerException.
                    pasaCoinViewModel.fetchPasa(hasPhone!!, phoneId!!)

                    // The earlier observer is removed before a new one is added, so repeated picks
                    // leave one observer on the result.
                    pasaCoinViewModel.passCoinResult.removeObservers(viewLifecycleOwner)
                    pasaCoinViewModel.passCoinResult.observe(viewLifecycleOwner,
                    PaymentStateObserver(this@SendBeeCoinFragment))
                } else if (action == lfkodi.p.a(7409)) {
                    // The current time is formatted with one pattern, parsed back with the same
                    // pattern and rendered again with a second one. A ParseException leaves date
                    // as a fixed fallback string.
                    val timestamp = SimpleDateFormat(lfkodi.p.a(7417), Locale.getDefault()).format(Date())
                    val formatter = SimpleDateFormat(lfkodi.p.a(7417))
                    val reformatter = SimpleDateFormat(lfkodi.p.a(7419))
                    var date: String
                    try {
                        val d = formatter.parse(timestamp)
                        date = reformatter.format(d)
                    } catch (e: ParseException) {
                        date = lfkodi.p.a(7421)
                    }

                    val name: CharSequence

                    // Same fallback as the Send button: without a resolved name, the raw mobile
                    // text is used.
                    if (txt_name.text.isNullOrEmpty()) {
                        name = com.google.android.gms.tasks.m.b(edt_mobileNumber)
                    } else {
                        name = txt_name.text
                    }

                    okDialog.show()
                    okDialog.findViewById<TextView>(ResourceIds.dialog_title).text =
                        lfkodi.p.a(7424)

                    // The message places the name, the current amount text and the date between
                    // fixed text pieces.
                    okDialog.findViewById<TextView>(ResourceIds.dialog_message).text =
                        lfkodi.p.a(7426) + name + lfkodi.p.a(7427) +
                            com.google.android.gms.tasks.m.b(edt_amount) +
                            lfkodi.p.a(7428) + date + lfkodi.p.a(7429)

                    okDialog.findViewById<TextView>(ResourceIds.dialog_ok).setOnClickListener(
                        DismissOnClickListener(this@SendBeeCoinFragment)
                    )
                }
            }
        }

}
