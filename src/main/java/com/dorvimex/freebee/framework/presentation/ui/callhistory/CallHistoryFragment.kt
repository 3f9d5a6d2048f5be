/*
 * Shows the signed-in user's call history in a paged, searchable list, loading it only once the
 * location permissions that LocationPermissionHelper checks are held. onResume either starts a
 * load through callViewModel.getOlderCalls or requests permissions with code 10, and
 * onRequestPermissionsResult either retries that load or shows the denied-permission panel.
 * Results come back through the showHistorys observer registered in onViewCreated and land in
 * showCalls, which replaces the adapter's contents. Search text, the sort dropdown,
 * pull-to-refresh and scroll pagination all feed the shared filter, pageSize and pageOffset fields
 * back into the same getOlderCalls call. A single banner ad is requested through the
 * activity-scoped ads view model and released in onDestroyView.
 */
package com.dorvimex.freebee.framework.presentation.ui.callhistory

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.ads.AdView
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.common.LocationPermissionHelper
import com.dorvimex.freebee.framework.datasource.network.model.response.CallHistory
import com.dorvimex.freebee.framework.presentation.ui.call.BaseCallFragment
import com.dorvimex.freebee.framework.presentation.ui.call.CallViewModel
import com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts.ContactViewModel
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity
import com.dorvimex.freebee.framework.presentation.ui.homePage.HomeAdPlacement
import com.dorvimex.freebee.framework.presentation.ui.homePage.SingleAdsCallViewModel
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationFragment
import com.dorvimex.freebee.framework.presentation.ui.view.EndlessScrollListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

class CallHistoryFragment : BaseCallFragment() {

    lateinit var defaultOkDialog: MaterialDialog
    /**
     * Scoped to the activity, so its ad state is shared with whatever else in the activity uses it
     * and outlives this fragment's view.
     */
    val singleAdsViewModel: SingleAdsCallViewModel by activityViewModels()
    /**
     * Stays 0 until onResume finds the permissions granted and sets it to 20, so a search that
     * runs before that passes a page size of 0.
     */
    @JvmField var pageSize: Int = 0
    @JvmField var pageOffset: Int = 0
    @JvmField var filter: String = lfkodi.p.a(39315)
    var actionKey: String = lfkodi.p.a(39316)
    /**
     * Cleared before each fresh load in onResume and in the code-10 permission branch, so earlier
     * results are not mixed with a new first page.
     */
    @JvmField val callList = mutableListOf<CallHistory>()
    lateinit var scrollListener: EndlessScrollListener
    private lateinit var adapter: CallHistoryAdapter
    lateinit var connectivityChecker: LocationPermissionHelper
    var adView: AdView? = null
    lateinit var sortAdapter: ArrayAdapter<String>
    /**
     * Checked only after a call permission is granted for request codes 0, 1 or 2. If it is null
     * then, the grant starts no call.
     */
    var pendingCallHistory: CallHistory? = null
   
    val permissionLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) { result ->

    }
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_call_history, container, false)
    }

    override fun onDestroyView() {
        // The ad view is destroyed and dropped before the view hierarchy goes, so the ad does not
        // keep a destroyed view alive.
        adView?.destroy()
        adView = null
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(     requestCode: Int,
                                                 permissions: Array<out String>,
                                                 grantResults: IntArray) {
        val showDeniedPermissionKey = lfkodi.p.a(39331)
        val sharedPrefName = lfkodi.p.a(39333)

        // Each branch treats an empty grantResults, which is what a cancelled request returns, the
        // same as a denial. Only the first entry is checked, even when more than one permission
        // was asked for.
        val granted = PackageManager.PERMISSION_GRANTED
        when (requestCode) {
            0 -> {
                // check if your permissions were granted
                if (grantResults.isEmpty() || grantResults[0] != granted) {
                    val sharedPreferences = requireActivity().getSharedPreferences(sharedPrefName, Context.MODE_PRIVATE)
                    val editor = sharedPreferences.edit()
                    editor.putBoolean(showDeniedPermissionKey, true)
                    // commit writes synchronously, so the denial flag is already stored when the
                    // method returns.
                    editor.commit()
                } else {
                   pendingCallHistory?.let {
                        // Codes 0, 1 and 2 share this shape and differ only in the third argument
                        // passed to startCallFromHistory.
                        startCallFromHistory(actionKey, it, lfkodi.p.a(39336))
                    }
                }
            }
            1 -> {
                if (grantResults.isEmpty() || grantResults[0] != granted) {
                    val sharedPreferences = requireActivity().getSharedPreferences(sharedPrefName, Context.MODE_PRIVATE)
                    val editor = sharedPreferences.edit()
                    editor.putBoolean(showDeniedPermissionKey, true)
                    editor.commit()
                } else {
                   pendingCallHistory?.let {
                        startCallFromHistory(actionKey, it, lfkodi.p.a(39337))
                    }
                }
            }
            2 -> {
                if (grantResults.isEmpty() || grantResults[0] != granted) {
                    val sharedPreferences = requireActivity().getSharedPreferences(sharedPrefName, Context.MODE_PRIVATE)
                    val editor = sharedPreferences.edit()
                    editor.putBoolean(showDeniedPermissionKey, true)
                    editor.commit()
                } else {
                  pendingCallHistory?.let {
                        startCallFromHistory(actionKey, it, lfkodi.p.a(39338))
                    }
                }
            }
            // Code 10 is the request made from onResume. Because onResume uses that code, the
            // result of its request always comes back to this branch.
            10 -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isEmpty() || grantResults[0] != granted) {
                    val sharedPreferences = requireActivity().getSharedPreferences(sharedPrefName, Context.MODE_PRIVATE)
                    val editor = sharedPreferences.edit()
                    editor.putBoolean(lfkodi.p.a(39339), true)
                    editor.commit()
                    // On denial the spinner is stopped and the list is swapped for the
                    // denied-permission panel, mirroring the same branch in onResume.
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).isRefreshing = false
                    requireView().findViewById<LinearLayout>(R.id.ll_denied_permission).visibility = View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.rv_call_history).visibility = View.GONE

                    requireView().findViewById<Button>(R.id.btn_allow_access).setOnClickListener {
                        val uri = Uri.parse(lfkodi.p.a(26152) + requireActivity().packageName)
                        val intent = Intent(
                                lfkodi.p.a(26154),
                                uri
                        )
                        intent.addCategory(lfkodi.p.a(26155))
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // The launcher's result callback is empty, so returning from this screen
                        // does nothing here. The list is rechecked only through onResume.
                        permissionLauncher.launch(intent, null)
                    }
                }
                else{
                    // On a grant, the list is reloaded from scratch with the current filter,
                    // pageSize and pageOffset.
                    callList.clear()
                    callViewModel.getOlderCalls(callViewModel.sessionCache.getSession().user_min, filter, pageSize, pageOffset)
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    override fun onResume() {
        super.onResume()
        // The spinner is turned on before the permission check, and each branch below is what
        // turns it off or hands the work to a load.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).isRefreshing = true
              val REQUEST_CODE = 10


              // connectivityChecker is lateinit and set in onViewCreated, which runs before
              // onResume, so it is ready at this point.
              if (connectivityChecker.hasAllLocationPermissions()) {
                  pageSize = 20
                  callList.clear()
                  // The session's user_min is read fresh on every resume, so a load always uses
                  // the current session.
                  this.callViewModel.getOlderCalls(this.callViewModel.sessionCache.getSession().user_min, filter, pageSize, pageOffset)

                  //To change refresh swipe listener
                  requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).setOnRefreshListener(CallHistoryRefreshListener(this))
              }
              else {
                  val sharedPreferences = requireActivity().getSharedPreferences(
                          lfkodi.p.a(39347),
                          Context.MODE_PRIVATE
                  )
                  val permission = lfkodi.p.a(39349)
                  // The stored flag is read with the permission string itself as its key, and
                  // defaults to false when nothing is stored.
                  val showRequestPermission =
                          sharedPreferences.getBoolean(
                                  permission,
                                  false
                          )
                  // The panel is shown when the stored flag and the system rationale answer
                  // differ, and a request is made when they match. For example, a stored false and
                  // a rationale of false match, so a request is made. A stored true and a
                  // rationale of false differ, so the panel is shown.
                  if (showRequestPermission != requireActivity().shouldShowRequestPermissionRationale(
                                  permission)) {
                      requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).isRefreshing = false
                      requireView().findViewById<LinearLayout>(R.id.ll_denied_permission).visibility = View.VISIBLE
                      requireView().findViewById<RecyclerView>(R.id.rv_call_history).visibility = View.GONE

                      val btnAllowAccess = requireView().findViewById<Button>(R.id.btn_allow_access)
                              btnAllowAccess.setOnClickListener(OpenPackageUriClickListener(this))
                  } else {
                      requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).isRefreshing = false
                      // Two permissions are requested together under code 10. The outcome is
                      // handled in onRequestPermissionsResult, which checks only grantResults[0].
                      requestPermissions(
                             arrayOf(
                              permission,
                              lfkodi.p.a(39352)
                              ),
                              REQUEST_CODE
                      )
                  }
              }
             }

            override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                // The cast throws if the fragment is hosted by any activity other than
                // FreebeeHomeActivity.
                val activity = activity as FreebeeHomeActivity
                activity.setSelectedTab(requireActivity().findViewById<ConstraintLayout>(R.id.miCallHistoryContainer), false)
                super.onViewCreated(view, savedInstanceState)
                // This must be assigned before onResume runs, because onResume calls
                // hasAllLocationPermissions on it.
                connectivityChecker = LocationPermissionHelper(requireActivity())
                //to change toolbar title
                bindNotificationIcon(requireView().findViewById<ImageView>(R.id.toolbarNotif))
                requireView().findViewById<TextView>(R.id.toolbarTitle).setText(lfkodi.p.a(39359))
                requireView().findViewById<ImageView>(R.id.toolbarClose).setOnClickListener { requireActivity().supportFragmentManager.popBackStack() }
                requireView().findViewById<ImageView>(R.id.toolbarNotif).setOnClickListener {
                    pushFragmentAt(NotificationFragment(), 1)
                }
                setupDialogs()
                // The adapter starts empty, and showCalls fills it each time the observer delivers
                // results.
                adapter = CallHistoryAdapter(
                        mutableListOf(),
                        CallClickHandler(this))

                requireView().findViewById<RecyclerView>(R.id.rv_call_history).setHasFixedSize(true)
                val layoutManager = LinearLayoutManager(requireActivity())
                requireView().findViewById<RecyclerView>(R.id.rv_call_history).layoutManager = layoutManager


                //for pagination
                scrollListener = CallHistoryPaginationListener(this, layoutManager, layoutManager)


                requireView().findViewById<RecyclerView>(R.id.rv_call_history).addOnScrollListener(scrollListener)
                requireView().findViewById<RecyclerView>(R.id.rv_call_history).adapter = adapter
                // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and a
                // fresh observer is added when the view is recreated.
                this.callViewModel.showHistorys.observe(viewLifecycleOwner, CallHistoriesObserver(this))

                /************* live update with delay ********************/
                setupDialogs()

                requireView().findViewById<AppCompatEditText>(R.id.search_edit_text).inputType = InputType.TYPE_CLASS_TEXT
                requireView().findViewById<AppCompatEditText>(R.id.search_edit_text).maxLines = 1
                // shared with the text watcher, which records the time of the last edit
                val lastTextEdit = Ref.LongRef()
                lastTextEdit.element = 0L
                val handler = Handler()
                val delay: Long = 1000 // 1 seconds after user stops typing
                // The runnable acts only if more than delay minus 500 ms, that is 500 ms, has
                // passed since the last edit. For example, with the last edit at 10,000 ms, a run
                // at 10,400 ms does nothing because 10,400 is not greater than 10,500. A run at
                // 11,000 ms reads the text into filter and reloads.
                val input_callback = Runnable {
                    if (System.currentTimeMillis() > lastTextEdit.element + delay - 500) {
                        filter = requireView().findViewById<AppCompatEditText>(R.id.search_edit_text).text.toString()
                        // This reload does not clear callList, unlike the loads in onResume and in
                        // the permission result.
                        callViewModel.getOlderCalls(callViewModel.sessionCache.getSession().user_min, filter, pageSize, pageOffset)
                    }
                }
                // The watcher receives the shared timestamp, the handler, the runnable and the
                // delay. Handler() is bound to the thread that runs onViewCreated.
                val searchTextWatcher = SearchTextWatcher(this, lastTextEdit, handler,
                        input_callback, delay)

                requireView().findViewById<AppCompatEditText>(R.id.search_edit_text).addTextChangedListener(
                        searchTextWatcher
                )


                // The dropdown holds exactly two entries. Choosing one is handled by
                // CallHistoryFilterListener, and touches by SortTouchListener.
                sortAdapter = ArrayAdapter<String>(requireContext(), R.layout.support_simple_spinner_dropdown_item)
                sortAdapter.addAll(
                        listOf(
                                lfkodi.p.a(39362),
                                lfkodi.p.a(39363)
                        )
                )
                requireView().findViewById<AutoCompleteTextView>(R.id.sort).setAdapter(sortAdapter)
                requireView().findViewById<AutoCompleteTextView>(R.id.sort)
                        .onItemClickListener = CallHistoryFilterListener(this)
                requireView().findViewById<AutoCompleteTextView>(R.id.sort)
                        .setOnTouchListener(SortTouchListener(this))

                val formatter: String =
                SimpleDateFormat(lfkodi.p.a(39365)
               , Locale.getDefault()
                ).format(Calendar.getInstance().time)
                // The ad is requested each time the view is created. The observer then gets the
                // response tied to this view's lifecycle.
                this.singleAdsViewModel.requestAds(HomeAdPlacement.CALL_HISTORY)
                this.singleAdsViewModel.adResponseI.observe(viewLifecycleOwner, AdsObserver(this))

                // The same eventValue is sent under both logged events, so the two can be matched
                // when analysed.
                val eventValue = lfkodi.p.a(39367)
                val loginParams = hashMapOf<String, Any>(lfkodi.p.a(39368) to eventValue)
                logEvent(lfkodi.p.a(39369), loginParams)

                val impressionParams = hashMapOf<String, Any>(
                        lfkodi.p.a(39370) to lfkodi.p.a(39371),

                        lfkodi.p.a(39372) to eventValue
                )
                logEvent(lfkodi.p.a(39373), impressionParams)



            }

            private fun setupDialogs() {
                // Nothing is built while the fragment is detached. defaultOkDialog is lateinit, so
                // reading it before a successful run here throws.
                context?.let { ctx->

                    val logoutLayout =R.layout.dialog_logout
                    val logoutBuilder = MaterialDialog.Builder(ctx).customView(logoutLayout, false).apply {
                        // Both dialogs can only be closed from inside their custom views, because
                        // back presses and outside touches are disabled.
                        cancelable(false)
                        canceledOnTouchOutside(false)
                    }
                    logoutDialog = logoutBuilder.build()

                    val defaultOkLayout = R.layout.dialog_default_ok
                    val defaultOkBuilder = MaterialDialog.Builder(ctx).customView(defaultOkLayout, false).apply {
                        cancelable(false)
                        canceledOnTouchOutside(false)
                    }
                    defaultOkDialog = defaultOkBuilder.build()
                }
            }

            fun requestCallPermission(requestCode: Int) {
                // The answer comes back to onRequestPermissionsResult under the same requestCode.
                // Only codes 0, 1 and 2 retry pendingCallHistory there.
                requestPermissions(arrayOf(lfkodi.p.a(39327)), requestCode)
            }

    /**
     * Stops the spinner and hides the denied panel whatever the result, since a result means the
     * permission state allowed a load.
     */
    fun showCalls(it: List<CallHistory>) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).isRefreshing = false
        requireView().findViewById<LinearLayout>(R.id.ll_denied_permission).visibility = View.GONE

        if (it.isNotEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.rv_call_history).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_empty).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.txt_empty).text = lfkodi.p.a(39324)
            // The adapter's list is replaced in place and fully redrawn with notifyDataSetChanged,
            // not appended to. Any paging has to deliver the whole list.
            adapter.callHistories.clear()
            adapter.callHistories.addAll(it)
            adapter.notifyDataSetChanged()
        } else {
            adapter.callHistories.clear()
            // An empty list clears the rows but keeps the RecyclerView visible, with the
            // empty-state layout shown as well.
            adapter.callHistories.addAll(mutableListOf())
            adapter.notifyDataSetChanged()
            requireView().findViewById<RecyclerView>(R.id.rv_call_history).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_empty).visibility = View.VISIBLE
        }
    }

    companion object
}
