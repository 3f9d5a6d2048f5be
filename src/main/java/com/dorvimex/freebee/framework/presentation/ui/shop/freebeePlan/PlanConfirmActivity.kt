package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.dorvimex.freebee.R
import kotlinx.android.synthetic.main.dialog_confirm_purchase_plan.*

/**
 * Asks the user to confirm buying a plan. Okay hands the purchase to the payment page and returns
 * that page's result to the caller unchanged; no cancels.
 */
class PlanConfirmActivity : AppCompatActivity() {

    // Registered as a property initializer, because the Activity Result API requires registration
    // before the activity is started.
    private val paymentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            setResult(result.resultCode, result.data)
            finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_confirm_purchase_plan)
        payment_tv_desc4.text = intent.getStringExtra(EXTRA_PLAN_NAME)
        // Price then currency, e.g. "9.99 USD"; a missing extra shows as the text null.
        payment_tv_amount.text = "${intent.getStringExtra(EXTRA_PRICE)} ${intent.getStringExtra(EXTRA_CURRENCY)}"
        Glide.with(this).load(intent.getStringExtra(EXTRA_FLAG_URL)).into(payment_img_flag)
        // Finishing without setResult gives the caller RESULT_CANCELED.
        payment_btn_no.setOnClickListener { finish() }
        payment_btn_okay.setOnClickListener {
            // Only the plan id is passed on to the payment page.
            paymentLauncher.launch(
                Intent(this, FreebeePlanPaymentActivity::class.java)
                    .putExtra(EXTRA_PLAN_ID, intent.getStringExtra(EXTRA_PLAN_ID))
            )
        }
    }

    companion object {
        const val EXTRA_PLAN_ID = "plan_id"
        const val EXTRA_PLAN_NAME = "plan_name"
        const val EXTRA_PRICE = "price"
        const val EXTRA_CURRENCY = "currency"
        const val EXTRA_FLAG_URL = "flag_url"

        @JvmStatic
        fun getIntent(
            context: Context,
            planId: String?,
            planName: String?,
            price: String?,
            currency: String?,
            flagUrl: String?
        ): Intent = Intent(context, PlanConfirmActivity::class.java)
            .putExtra(EXTRA_PLAN_ID, planId)
            .putExtra(EXTRA_PLAN_NAME, planName)
            .putExtra(EXTRA_PRICE, price)
            .putExtra(EXTRA_CURRENCY, currency)
            .putExtra(EXTRA_FLAG_URL, flagUrl)
    }
}
