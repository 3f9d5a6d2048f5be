/*
 * Shows the details of one promo or reward item and tracks how the user acts on it. newInstance
 * packs a ContentManagement and a header flag into the arguments. onCreateView builds the
 * clipboard dialog and inflates the layout, and onActivityCreated later reads the arguments back
 * and fills the toolbar, images, texts, reward or voucher panel and join button. It also logs two
 * analytics events. Tapping the voucher copies it and briefly shows the dialog, while tapping the
 * join button records an update through the view model, logs an event and opens
 * PromoRewardsFragment with the item's url and subject.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage.content

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.business.data.domain.ContentManagement
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationFragment
import com.dorvimex.freebee.framework.presentation.ui.webvViewPage.PromoRewardsFragment

/**
 * Click and layout handling goes through the nested listener classes, which each hold a reference
 * back to this fragment rather than capturing it in a lambda.
 */
class PromoRewardsDetailsFragment : HomeContentFragmentBase()
{

  companion object
  {
    // Builds the fragment with its content serialized into the arguments Bundle, so the values are
    // read back from the arguments rather than from fields set here.
    fun newInstance(management: ContentManagement, headerEnabled: Boolean): PromoRewardsDetailsFragment
    {
      val fragment = PromoRewardsDetailsFragment()
      val args = Bundle()
      args.putSerializable(strings.NativeUtils.decode(3889), management)
      args.putBoolean(strings.NativeUtils.decode(3890), headerEnabled)
      fragment.arguments = args
      return fragment
    }
  }

  /**
   * Assigned only inside onActivityCreated when arguments exist; reading it earlier, or when
   * arguments were null, throws UninitializedPropertyAccessException.
   */
  private lateinit var contentManagement: ContentManagement

  /**
   * Chooses between the two sets of header texts and analytics keys used in onActivityCreated and
   * openContentWebView.
   */
  private var headerEnabled:Boolean = false

  /**
   * Gives outside callers the current item; it carries the same lateinit precondition as
   * contentManagement.
   */
  fun requireContent(): ContentManagement = contentManagement


  /**
   * Created lazily on first access and scoped to this fragment; openContentWebView reads the
   * cached session through it.
   */
  val viewModel: PromoRewardWbtViewModel by viewModels()


  /**
   * Runs after onCreateView, so requireView() returns the inflated layout for every lookup below.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?)
  {
    super.onActivityCreated(savedInstanceState)

    val notif = requireView().findViewById<ImageView>(ResourceIds.toolbarNotif);
    bindNotificationIcon(notif);


    // With null arguments only the notification icon is bound, and the rest of the screen keeps
    // the layout's defaults.
    val mBundle = arguments
    if (mBundle != null)
    {
      contentManagement = mBundle.getSerializable(strings.NativeUtils.decode(18538)) as ContentManagement
      headerEnabled =   mBundle.getBoolean(strings.NativeUtils.decode(18539), false)

      requireView().findViewById<TextView>(ResourceIds.toolbarTitle).setText(contentManagement.subject)
      requireView().findViewById<ImageView>(ResourceIds.toolbarClose).visibility = View.VISIBLE


      // Closing pops the back stack, returning to whatever screen pushed this fragment.
      requireView().findViewById<ImageView>(ResourceIds.toolbarClose).setOnClickListener {
        requireActivity().supportFragmentManager.popBackStack()
      }

      requireView().findViewById<ImageView>(ResourceIds.toolbarNotif).setOnClickListener{
        this@PromoRewardsDetailsFragment.pushFragmentAt(NotificationFragment(),1 )}


      // The same launcher icon serves as placeholder while loading and as fallback when a load
      // fails, for both images below.
      val requestOptions = RequestOptions()
        .placeholder(R.mipmap.ic_launcher_round) //image placeholder
        .error(R.mipmap.ic_launcher_round)
      Glide.with(this).load(contentManagement.tile_image).apply(requestOptions).into(requireView().findViewById<ImageView>(ResourceIds.iv_tooltip_icon))
      Glide.with(this).load(contentManagement.reward_image).apply(requestOptions).into(requireView().findViewById<ImageView>(ResourceIds.iv_reward))
      requireView().findViewById<TextView>(ResourceIds.tv_title).setText(contentManagement.subject)
      requireView().findViewById<TextView>(ResourceIds.tv_description).setText(contentManagement.blurb)
      requireView().findViewById<TextView>(ResourceIds.tv_body).setText(contentManagement.body)

      requireView().findViewById<Button>(ResourceIds.btnJoin).setText(contentManagement.button_text)

      if(headerEnabled)
      {
        requireView().findViewById<TextView>(ResourceIds.tv_header).setText(strings.NativeUtils.decode(18549))

      }

      // The upper-cased unit_type picks the panel: a match shows the voucher container and hides
      // the reward one, while any other value or null shows the plain reward text.
      if (contentManagement.unit_type != null)
      {
        if (contentManagement.unit_type!!.toUpperCase() == strings.NativeUtils.decode(18554)) {
          requireView().findViewById<LinearLayout>(ResourceIds.container_reward).visibility = View.GONE
          requireView().findViewById<LinearLayout>(ResourceIds.container_voucher).visibility = View.VISIBLE
          requireView().findViewById<TextView>(ResourceIds.tv_voucher).setText(contentManagement.voucher)
          // OR-ing adds the underline while keeping the flags the TextView already had.
          requireView().findViewById<TextView>(ResourceIds.tv_voucher).paintFlags = requireView().findViewById<TextView>(ResourceIds.tv_voucher).paintFlags or Paint.UNDERLINE_TEXT_FLAG
          requireView().findViewById<TextView>(ResourceIds.tv_voucher_text).setText(contentManagement.reward)
          requireView().findViewById<TextView>(ResourceIds.tv_voucher).setOnClickListener( VoucherCopyClickListener(this))
        }
        else {
          requireView().findViewById<LinearLayout>(ResourceIds.container_reward).visibility = View.VISIBLE
          requireView().findViewById<LinearLayout>(ResourceIds.container_voucher).visibility = View.GONE
          requireView().findViewById<TextView>(ResourceIds.tv_rewards).setText(contentManagement.reward)
        }
      }
      else
      {
        requireView().findViewById<LinearLayout>(ResourceIds.container_reward).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(ResourceIds.container_voucher).visibility = View.GONE
        requireView().findViewById<TextView>(ResourceIds.tv_rewards).setText(contentManagement.reward)
      }


      val view = requireView().findViewById<ConstraintLayout>(ResourceIds.content)
      // The listener is attached to the content container and runs on every global layout pass,
      // not just once.
      view.viewTreeObserver.addOnGlobalLayoutListener (ContentLayoutListener(this))

      requireView().findViewById<Button>(ResourceIds.btnJoin).setText(contentManagement.button_text)

      // the unit type decides whether the join button is hidden, disabled or clickable
      when (contentManagement.unit_type?.toUpperCase())
      {
        // One unit type removes the join button entirely and another keeps it visible but
        // disabled; only the else branch attaches a click listener.
        strings.NativeUtils.decode(18559) ->
          requireView().findViewById<Button>(ResourceIds.btnJoin).setVisibility(View.GONE)

        strings.NativeUtils.decode(18560) -> requireView().findViewById<Button>(ResourceIds.btnJoin).setEnabled(false)

        else ->
        {

          requireView().findViewById<Button>(ResourceIds.btnJoin).setEnabled(true)
          requireView().findViewById<Button>(ResourceIds.btnJoin).setOnClickListener( ContentClickListener(this))
        }
      }

      if (headerEnabled)
      {
        val instructionHeader =  requireView().findViewById<TextView>(ResourceIds.instructionHeader)

        instructionHeader.setText(getString(R.string.how_to_rewards))

      }


      // Both branches log two events with different key sets; url and tile_image are unwrapped
      // with !!, so a null in either throws NullPointerException here.
      if(headerEnabled){
      var map = HashMap<String, Any>()
      val title  = requireView().findViewById<TextView>(ResourceIds.toolbarTitle).getText()
      map.put(strings.NativeUtils.decode(18568), title)
      val button  = requireView().findViewById<Button>(ResourceIds.btnJoin).getText()
      map.put(strings.NativeUtils.decode(18569), button)
      map.put(strings.NativeUtils.decode(18570), contentManagement.url!!)
      logEvent(strings.NativeUtils.decode(18571), map)

        map = HashMap<String, Any>()
      map.put(strings.NativeUtils.decode(18565), strings.NativeUtils.decode(18572))
      val title2  = requireView().findViewById<TextView>(ResourceIds.toolbarTitle).getText()
      map.put(strings.NativeUtils.decode(18568), title2)
      map.put(strings.NativeUtils.decode(18573), contentManagement.tile_image!!)
      map.put(strings.NativeUtils.decode(18570), contentManagement.url!!)
      // When button_text is null, a fixed fallback string is logged in its place.
      val url  = contentManagement.button_text ?: strings.NativeUtils.decode(18563)
      map.put(strings.NativeUtils.decode(18564), url)
      logEvent(strings.NativeUtils.decode(18562), map)
    } else {

       var map = HashMap<String, Any>()
      val title  = requireView().findViewById<TextView>(ResourceIds.toolbarTitle).getText()
      map.put(strings.NativeUtils.decode(18574), title)
      val button  = requireView().findViewById<Button>(ResourceIds.btnJoin).getText()
      map.put(strings.NativeUtils.decode(18575), button)
      map.put(strings.NativeUtils.decode(18576), contentManagement.url!!)
      logEvent(strings.NativeUtils.decode(18577), map)

       map = HashMap<String, Any>()
      map.put(strings.NativeUtils.decode(18565), strings.NativeUtils.decode(18578))
      val title2  = requireView().findViewById<TextView>(ResourceIds.toolbarTitle).getText()
      map.put(strings.NativeUtils.decode(18574), title2)
      map.put(strings.NativeUtils.decode(18579), contentManagement.tile_image!!)
      map.put(strings.NativeUtils.decode(18576), contentManagement.url!!)
      val url  = contentManagement.button_text ?: strings.NativeUtils.decode(18563)
      map.put(strings.NativeUtils.decode(18564), url)
      logEvent(strings.NativeUtils.decode(18562), map)
     }



    }

  }
  /**
   * Sends the update through the view model first, using the item id and the session's user_id and
   * user_min, then logs the event and navigates; a null id, url or subject throws at its !!.
   */
  fun openContentWebView() {
    var model = viewModel
    var id = contentManagement.id!!
    var user_id = viewModel.cache.getSession().user_id
    var user_min = viewModel.cache.getSession().user_min
    model.launchUpdate(id, user_id, strings.NativeUtils.decode(18528), user_min)
    var map = HashMap<String, Any>()
    var str = strings.NativeUtils.decode(18529)
    // With the header the same string is both the event name and the map key; without it str is
    // switched to the other string so the event name follows the key.
    if (headerEnabled) {
      map.put(str, str)
    } else {
      map.put(strings.NativeUtils.decode(18530), strings.NativeUtils.decode(18530))
      str = strings.NativeUtils.decode(18530)
    }
    // str2 is both the analytics key for the url and the Bundle key PromoRewardsFragment receives
    // it under.
    var str2 = strings.NativeUtils.decode(18531)
    map.put(str2, contentManagement.url!!)
    logEvent(str, map)
    var url = contentManagement.url!!
    var subject = contentManagement.subject!!
    var fragment = PromoRewardsFragment()
    var bundle = Bundle()
    bundle.putString(str2, url)
    bundle.putString(strings.NativeUtils.decode(18534), subject)
    fragment.setArguments(bundle)
    navigateTo(fragment, 1, strings.NativeUtils.decode(18535))
  }

  /**
   * Hides the bottom navigation before inflating, so the bar is already gone when the details
   * appear.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
  {

      setBottomNavVisible(false)


    val builder = MaterialDialog.Builder(requireContext())

    builder.customView(R.layout.dialog_copy_clipboard, false)
    builder.cancelable(true)
    builder.canceledOnTouchOutside(true)
    // The dialog is assigned here from the configured builder and is the one
    // VoucherCopyClickListener shows, so it must exist before any voucher tap.
    dialog = com.android.tools.r8.a.a(builder, strings.NativeUtils.decode(18582))
    val window = dialog.getWindow()

    // The window can be null, so the call that takes it runs only when one exists.
    if (window != null)
    {

      com.android.tools.r8.a.a(0, window)
    }

    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    val view: View? = inflater.inflate(R.layout.fragment_promos_rewards_details, container, false)

    return view

  }

  override fun onViewCleanup()
  {
  }

  override fun onDestroyView()
  {
    super.onDestroyView()
  }


  /**
   * Copies the voucher text shown on screen, not the model's field, so the clipboard gets exactly
   * what the user sees.
   */
  class VoucherCopyClickListener(val self: PromoRewardsDetailsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {

        var voucherView =  self.requireView().findViewById<TextView>(ResourceIds.tv_voucher)
        var voucher =  voucherView.getText().toString()
        var clipboard = self.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The plain-text clip uses the voucher as both label and content.
        clipboard.setPrimaryClip(ClipData.newPlainText(voucher, voucher))
        self.dialog.show()
        // Handler() binds to the calling thread's looper; clicks arrive on the main thread, so the
        // dismiss runs there too, 2500 ms after the tap.
        val handler = Handler()
        val r = Runnable { self.dialog.dismiss() }
        handler.postDelayed(r, 2500)

    }
  }



  /**
   * Forwards join-button clicks to openContentWebView; it is attached only when the unit type
   * allows clicking.
   */
  class ContentClickListener(val self: PromoRewardsDetailsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {

      self.openContentWebView()
    }
  }

  /**
   * Compares the root view's height with the bottom of the visible window frame, which differs
   * when something such as the soft keyboard covers the bottom.
   */
  class ContentLayoutListener(val self: PromoRewardsDetailsFragment) :  ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {

      var bounds =  Rect()
      self.requireView().findViewById<View>(ResourceIds.content).getWindowVisibleDisplayFrame(bounds)
      var height = self.requireView().findViewById<View>(ResourceIds.content).rootView.height

      // Example: root height 2000 and visible bottom 1200 give diff 800; with nothing covering,
      // both are equal and diff is 0.
      var diff = height - bounds.bottom
      // Whatever diff is, the call made is setBottomNavVisible(false), so the bar stays hidden
      // across every layout pass.
      if (diff != 0) {
        self.setBottomNavVisible(false)
      } else  {
        self.setBottomNavVisible(false)
      }
    }
  }

}
