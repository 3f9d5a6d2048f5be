/*
 * Drives a payment screen whose visible section is picked in onCreate from userCache.planType().
 * One branch wires the in-page SVN confirm buttons, a second fills the coin page from
 * paasViewModel.cacheSource, and any other type goes to showPlanPage. On the plan page,
 * selectPaymentOption switches between two payment cards, rewriting the labels, the amounts and
 * paymentMethod. Click handling is delegated to listener classes built from an index and this
 * activity. The observe... methods each start a paasViewModel request and then observe the
 * matching LiveData with this activity as lifecycle owner.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.presentation.ui.homePage.SVNViewModel
import com.dorvimex.freebee.framework.presentation.ui.shop.PaasViewModel
import kotlinx.android.synthetic.main.activity_freebee_plan_payment.*
import unnamed.PaymentClickListener
import unnamed.PaymentDialogClickListener
import unnamed.PaymentResultClickListener
import unnamed.PlanPaymentClickListener

class FreebeePlanPaymentActivity : HiltFreebeePlanPaymentActivity(){

    /**
     * Created lazily on first access and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    val svnViewModel: SVNViewModel by viewModels()
    val paasViewModel: PaasViewModel by viewModels()
    /**
     * Read only in onResume; while true, every resume asks for the transaction status again.
     */
    var shouldRefresh = false
    /**
     * Cached so repeated resumes pass the same observer; LiveData.observe ignores an observer
     * already registered with the same owner, so no duplicate subscription builds up.
     */
    private var statusObserver: PaymentStatusObserver? = null
    /**
     * Built in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var logoutDialog4: MaterialDialog
    var purchaseDialog: MaterialDialog? = null
    lateinit var okDialog: MaterialDialog
    /**
     * Both fields start from the same value. showPlanPage later overwrites userPhone with the
     * session number and tests paymentMethod's content to choose which total to show first.
     */
    var userPhone = lfkodi.p.a(34421)
    var paymentMethod = userPhone

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_freebee_plan_payment)
        // All three dialogs are only built here, not shown; cancelable(false) and
        // canceledOnTouchOutside(false) stop the back key and outside taps from dismissing them.
        logoutDialog4 = MaterialDialog.Builder(this).apply {
            customView(R.layout.dialog_logout, false)
            cancelable(false)
            canceledOnTouchOutside(false)
        }.build()

        okDialog = MaterialDialog.Builder(this).apply {
            // The second argument true wraps the custom layout in a scroll view, unlike
            // logoutDialog4.
            customView(R.layout.dialog_default_ok, true)
            cancelable(false)
            canceledOnTouchOutside(false)
        }.build()

        purchaseDialog = MaterialDialog.Builder(this).apply {
            customView(R.layout.dialog_confirm_purchase, true)
            cancelable(false)
            canceledOnTouchOutside(false)
        }.build().apply {

            // The amount is written once, when the dialog is built, so later changes to
            // cacheSource.price() do not reach this dialog.
            view?.findViewById<TextView>(ResourceIds.payment_tv_amount)?.text = paasViewModel.cacheSource.price()
            // Indexes 0 and 1 let one listener class tell the okay and no buttons apart; the safe
            // calls mean a layout without these ids just leaves them unwired.
            view?.findViewById<Button>(ResourceIds.payment_btn_okay)?.setOnClickListener(
                PlanPaymentClickListener(0,this@FreebeePlanPaymentActivity))

            view?.findViewById<Button>(ResourceIds.payment_btn_no)?.setOnClickListener(
                PlanPaymentClickListener(1,this@FreebeePlanPaymentActivity)
            )

            // ColorDrawable(0) is fully transparent, so only the custom layout's own background
            // shows, and setLayout stretches the dialog to full width with height fitted to its
            // content.
            window?.setBackgroundDrawable(ColorDrawable(0))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        }

        // only the section matching the purchase type stays visible
        when(userCache.planType()){
            lfkodi.p.a(34457) ->{
                m.a(svn_confirm_container, true)
                m.a(planPage, false)
                m.a(CoinPage, false)
                // These are the activity layout's own payment_btn_okay and payment_btn_no views,
                // found through synthetics; they are separate from the dialog's buttons, which
                // were found inside the dialog view.
                payment_btn_okay.setOnClickListener(PaymentClickListener(0,this))
                payment_btn_no.setOnClickListener(PaymentClickListener(1,this))
            }
            lfkodi.p.a(34446) ->  {
                m.a(CoinPage, true)
                m.a(planPage, false)
                m.a(svn_confirm_container, false)
                toolbarTitle.text = lfkodi.p.a(34448)
                // Index 0 marks the close button and 1 the notification button for the same
                // listener class.
                toolbarClose.setOnClickListener(
                    PaymentResultClickListener(
                        0,
                        this
                    )
                )

                toolbarNotif.setOnClickListener(
                    PaymentResultClickListener(
                        1,
                        this
                    )
                )
                // Case-sensitive replacement (ignoreCase false) of every occurrence in the cached
                // description.
                tv_desc3_coin.text = paasViewModel.cacheSource.description().replace(
                    lfkodi.p.a(34449),
                    lfkodi.p.a(34450),
                    false
                )

                // Shows the cached price followed by a fixed suffix.
                tv_contentTitle_coin.text = StringBuilder()
                    .append(paasViewModel.cacheSource.price())
                    .append(lfkodi.p.a(34453)).toString()

                tv_desc1_coin.text = StringBuilder()
                    .append(lfkodi.p.a(34455))
                    .append(paasViewModel.cacheSource.minutes())
                    .append(lfkodi.p.a(34456)).toString()

                btn_cancel_coin.setOnClickListener(
                    PaymentDialogClickListener(0,this)
                )

                btn_buy_coin.setOnClickListener(
                    PaymentDialogClickListener(1,this)
                )
            }
            else -> {
                showPlanPage()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Null intent or data skips the block; any exception from getQueryParameter, such as the
        // one thrown for a non-hierarchical URI, is swallowed.
        intent?.data?.let {
            try {
                it.getQueryParameter(lfkodi.p.a(34458))
            } catch (e: Exception) {
            }
        }
    }

    override fun onResume() {
        // Runs before super.onResume, so the status request starts on every resume while the flag
        // stays set.
        if (shouldRefresh) {
            paasViewModel.execStatus(userCache.transactionId())
            // The elvis branch creates the observer only on the first refresh and stores it for
            // later resumes.
            val observer = statusObserver ?: PaymentStatusObserver(this).also { statusObserver = it }
            paasViewModel.transLiveData.observe(this, observer)
        }


        super.onResume()
    }

    fun showPlanPage() {
        m.a(planPage, true)
        m.a(CoinPage, false)
        m.a(svn_confirm_container, false)

        toolbarTitle.text = lfkodi.p.a(34464)
        // Prefixes '+' to the session number, so "12345" is shown as "+12345".
        tv_number.text = StringBuilder().append('+').append(userCache.session.user_min).toString()
        userPhone = userCache.getSession().user_min

        // Case-insensitive match; the chosen branch also resets paymentMethod to a fixed value
        // before any card is tapped.
        if (paymentMethod.contains(lfkodi.p.a(34466),true)){
            paymentMethod = lfkodi.p.a(34466)
            tv_totalAmount.text = StringBuilder().append(userCache.price())
                .append(lfkodi.p.a(34468)).append(userCache.minutes()).toString()
        }else {
            paymentMethod = lfkodi.p.a(34469)
            tv_totalAmount.text = StringBuilder().append(userCache.coinPrice().toString())
                .append(lfkodi.p.a(34470))
                .toString()
        }

        // tv_card1_get and toolbarNotif both return RESULT_OK with different values under the same
        // extra key, so the caller can tell them apart.
        tv_card1_get.setOnClickListener {
                val intent = Intent()
                intent.putExtra(lfkodi.p.a(6262), lfkodi.p.a(6266))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }


        // Finishes without setResult, so the caller gets RESULT_CANCELED.
        toolbarClose.setOnClickListener { finish() }

        toolbarNotif.setOnClickListener {
            val intent = Intent()
            intent.putExtra(lfkodi.p.a(6262), lfkodi.p.a(6265))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // Only this equality test uses the string resource; every other path shows
        // userCache.planName().
        if(userCache.planType() == lfkodi.p.a(34471)){
            tv_promo_name.text = getText(R.string.virtual_smart_ph_number)
        }else if (userCache.planName().contains(lfkodi.p.a(34473),true)){
            if (userCache.planType().contains(lfkodi.p.a(34474),true)){
                tv_promo_name.text = userCache.planName()
            }else{
                tv_promo_name.text = userCache.planName()
            }
        }else when (userCache.planName()) {
            lfkodi.p.a(34475) -> {
                tv_promo_name.text = userCache.planName()
            }

            lfkodi.p.a(34476) -> {
                tv_promo_name.text = userCache.planName()
            }

            lfkodi.p.a(34477) -> {
                tv_promo_name.text = userCache.planName()
            }

            else -> {
                tv_promo_name.text = userCache.planName()
            }
        }

        // selectPaymentOption sets paymentMethod again at its end, so its value is the one left
        // after the click.
        beeCoinPayment.setOnClickListener {
                paymentMethod = lfkodi.p.a(6264)
                selectPaymentOption(0)
            }
          otherPayment.setOnClickListener {
                paymentMethod = lfkodi.p.a(6263)
                selectPaymentOption(1)
            }
        btn_okay.setOnClickListener(PaymentButtonClickListener(this))
        // getBalance(false) returns LiveData, observed only while this activity's lifecycle is
        // active.
        authManager.getBalance(false).observe(this, BalanceObserver2(this))
    }

    /**
     * Exposes the view models to code holding only a reference to the activity.
     */
    fun paasModelOf() = paasViewModel

    fun svnModelOf() = svnViewModel

    /**
     * Each call starts a new topupCc request and adds a new observer, so earlier observers stay
     * attached for the activity's lifetime.
     */
    fun observeSvnResult(){
        paasViewModel.topupCc(
            userCache.getSession().user_min,
            lfkodi.p.a(34439),
            lfkodi.p.a(34440)
        )

        val transactionId = paasViewModel.cacheSource.price()
        // The cached price is passed to the observer as its second argument.
        paasViewModel.topupLiveData.observe(this, PaymentTokenResultObserver(this, transactionId))
    }

    /**
     * Unlike observeSvnResult, the amount sent is userCache.price() and the result goes to
     * PaymentResultObserver.
     */
    fun observeCoinPayment(){
        paasViewModel.topupCc(
            userCache.getSession().user_min,
            userCache.price(),
            lfkodi.p.a(34441)
        )
        paasViewModel.topupLiveData.observe(this, PaymentResultObserver(this))
    }

    fun observePromoState(){
        // The request is started before observing, and svnLiveData delivers its latest value to
        // the new observer once the activity is active.
        paasViewModel.execSVNstate()
        paasViewModel.svnLiveData.observe(this, PaymentStatusObserver2(this))
    }

    /**
     * 0 highlights card 1 in the honey colour, shows the coin icon and shows coin amounts; any
     * other value highlights card 2, hides the icon and shows price with minutes.
     */
    fun selectPaymentOption(i: Int) {
        if (i == 0) {
            img_card2_leftBg.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this,
                        R.color.freeBeeColorCardPayment
                    )
                )
            img_card1_leftBg.backgroundTintList =
                ColorStateList.valueOf(getColor(R.color.freeBeeHoney))
            btn_okay.text = lfkodi.p.a(34430)
            img_total_coin.visibility = View.VISIBLE
            // For this plan type both amount fields get a fixed text instead of a value computed
            // from userCache.
            if (userCache.planType() == lfkodi.p.a(34423))
            {
                tv_promo_amount.text = lfkodi.p.a(34431)
                tv_totalAmount.text = lfkodi.p.a(34431)
            }else{
                tv_promo_amount.text =
                    StringBuilder().append(userCache.coinPrice().toString())
                        .append(lfkodi.p.a(34432)).toString()
                tv_totalAmount.text = StringBuilder().append(userCache.coinPrice().toString())
                    .append(lfkodi.p.a(34432))
                    .toString()
            }
            paymentMethod = lfkodi.p.a(34433)

        } else {
            img_total_coin.visibility = View.GONE
            img_card1_leftBg.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this,
                        R.color.freeBeeColorCardPayment
                    )
                )
            img_card2_leftBg.backgroundTintList =
                ColorStateList.valueOf(getColor(R.color.freeBeeHoney))
            btn_okay.text = lfkodi.p.a(34434)
            if (userCache.planType() == lfkodi.p.a(34423)){
                tv_promo_amount.text = lfkodi.p.a(34435)
                tv_totalAmount.text = lfkodi.p.a(34435)
            }else{
                // Price, a separator and minutes, so both fields end up showing the same string.
                tv_promo_amount.text =
                    StringBuilder().append(userCache.price())
                        .append(lfkodi.p.a(34436)).append(userCache.minutes()).toString()
                tv_totalAmount.text = StringBuilder().append(userCache.price())
                    .append(lfkodi.p.a(34436)).append(userCache.minutes()).toString()
            }
            paymentMethod = lfkodi.p.a(34437)
        }
    }

}
