/*
 * Contacts screen that hosts a two-page pager with matching tabs, a debounced search field and a
 * results list. onActivityCreated wires everything once the host activity exists: it marks the
 * contacts tab in the home activity, then sets up the toolbar, pager, tabs, search watcher and
 * results adapter. The search handler and runnable are kept in fields so that onDestroyView can
 * cancel a pending search before the view goes away. setTabSelection styles the two tab buttons,
 * and searchContacts runs the query through the view model.
 */
package com.dorvimex.freebee.framework.presentation.ui.contact

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.common.ActivityHelper
import com.dorvimex.freebee.framework.datasource.cache.model.ContactEntity
import com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts.ContactViewModel
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity
import com.google.android.gms.tasks.m
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.fragment_freebee_contacts.*
import strings.NativeUtils

class ContactFragment : BaseContactFragment2() {

    val viewModel: ContactViewModel by viewModels()

    lateinit var pagerAdapter: ContactPagerAdapter
    lateinit var resultsAdapter: ContactAdapter
    /**
     * Holds the text that searchContacts passes to getContactEntities.
     */
    var query = NativeUtils.a(46002)
    lateinit var helper: ActivityHelper
    private var searchHandler: Handler? = null
    private var pendingSearch: DelayedSearchRunnable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_freebee_contacts, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        (activity as FreebeeHomeActivity).setSelectedTab(
            requireActivity().findViewById<ConstraintLayout>(R.id.miContactsContainer), true)
        super.onActivityCreated(savedInstanceState)
        helper = ActivityHelper(requireActivity())
        bindNotificationIcon(toolbarNotif)

        toolbarTitle.text = NativeUtils.a(46009)
        // Mode 0 closes the screen through the back stack, and mode 1 opens notifications; see
        // ContactClickListener.
        toolbarClose.setOnClickListener(ContactClickListener(0, this))
        toolbarNotif.setOnClickListener(ContactClickListener(1, this))

        btn_keypad.setOnClickListener {
            m.b(this)
            requireActivity().supportFragmentManager.popBackStack()
        }
        btn_addContact.setOnClickListener {
        }

        // Setup view pager
        val list = listOf(NativeUtils.a(46010), NativeUtils.a(46011))
        pagerAdapter = ContactPagerAdapter(childFragmentManager, list)
        viewPager.adapter = pagerAdapter
        // With only two pages, a limit of 1 keeps both page fragments created while either one is
        // shown.
        viewPager.offscreenPageLimit = 1

        // Setup tabs
        tab_layout.setupWithViewPager(viewPager)
        tab_layout.getTabAt(0)?.setCustomView(R.layout.tab_layout_left)
        tab_layout.getTabAt(1)?.setCustomView(R.layout.tab_layout_right)
        // The initial button styling is applied by hand because ContactTabSelectedListener is
        // added only afterwards, so the select call below does not reach it.
        setTabSelection(true, false)
        tab_layout.getTabAt(0)?.select()
        viewPager.currentItem = 0
        btn_all.setOnClickListener{
            tab_layout.getTabAt(0)?.select()
            viewPager.currentItem = 0
        }
        btn_hotlines.setOnClickListener{
            tab_layout.getTabAt(1)?.select()
            viewPager.currentItem = 1
        }
        tab_layout.addOnTabSelectedListener(ContactTabSelectedListener(this))

        // Setup search
        search_edit_text.inputType = InputType.TYPE_CLASS_TEXT
        search_edit_text.maxLines = 1
        // A 1000 ms debounce. The LongRef lets the watcher and the runnable share one mutable
        // keystroke timestamp.
        val delayMillis = 1000L
        val timestamp = Ref.LongRef()
        timestamp.element = 0L
        // The no-argument Handler binds to the calling thread's Looper, here the main thread, so
        // the delayed search runs on that thread.
        val handler = Handler()
        val searchRunnable = DelayedSearchRunnable(this, timestamp, delayMillis)
        searchHandler = handler
        pendingSearch = searchRunnable
        search_edit_text.addTextChangedListener(
            SearchTextWatcher(this, timestamp, handler, searchRunnable, delayMillis)
        )
        btn_cancel.setOnClickListener {
            tab_layout.getTabAt(0)?.select()
            cv_results.visibility = View.GONE
            // Setting empty text also notifies the text watcher added above.
            search_edit_text.setText("")
            m.b(this)
        }

        // Setup results
        val resultData = ArrayList<ContactEntity>()
        resultsAdapter = ContactAdapter(resultData, ContactClickHandler(this))
        rv_results.layoutManager = LinearLayoutManager(context)
        rv_results.adapter = resultsAdapter
    }

    override fun onDestroyView() {
        // Cancelling before super.onDestroyView stops a queued search from running against a view
        // that no longer exists.
        pendingSearch?.let { searchHandler?.removeCallbacks(it) }
        super.onDestroyView()
    }

    /**
     * Returns null before the view is created or after it is destroyed.
     */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    /**
     * The selected button gets bold text in freeBeeHoney, and the other gets normal text in
     * colorGray. Example: (false, true) makes btn_all normal gray and btn_hotlines bold honey.
     */
    fun setTabSelection(all:Boolean, hotline: Boolean){
        btn_all.isSelected = all
        btn_all.setTypeface(null, if (all) Typeface.BOLD else Typeface.NORMAL)
        btn_all.setTextColor(ContextCompat.getColor(
            requireContext(), if (all) R.color.freeBeeHoney else R.color.colorGray))
        btn_hotlines.isSelected = hotline
        btn_hotlines.setTypeface(null, if (hotline) Typeface.BOLD else Typeface.NORMAL)
        btn_hotlines.setTextColor(requireContext().getColor(
            if (!hotline) R.color.colorGray else R.color.freeBeeHoney))
    }

    fun searchContacts() {
        // Each call adds a new ContactSearchObserver bound to viewLifecycleOwner, so these
        // observers are removed with the view.
        viewModel.getContactEntities(query).observe(viewLifecycleOwner, ContactSearchObserver(this))
    }

    companion object

}
