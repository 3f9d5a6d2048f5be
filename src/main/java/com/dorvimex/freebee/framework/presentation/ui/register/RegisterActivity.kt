/*
 * Runs the registration screen. onCreate fills a Groupie adapter with every CountryCatalog country
 * for a bottom-sheet picker, wires the fields and buttons to listener classes, and observes the
 * view model's register and number-lookup LiveData. onResume hooks the activity into
 * AppUpdateChecker, whose callback shows an update dialog that can't be cancelled. The companion
 * holds shared intent-extra keys and extension helpers for validation, loading state, URL opening
 * and regex extraction.
 */
package com.dorvimex.freebee.framework.presentation.ui.register

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.android.tools.r8.CommonHelpers
import com.google.android.gms.tasks.TextFieldHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorvimex.freebee.R
import com.dorvimex.freebee.business.data.domain.Country
import com.dorvimex.freebee.business.data.domain.DataMigration
import com.dorvimex.freebee.util.AppUpdateChecker
import com.dorvimex.freebee.util.CountryCatalog
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import kotlinx.android.synthetic.main.activity_register.*
import strings.NativeUtils
import unnamed.RegisterActivityClickListener

class RegisterActivity : RegisterBaseActivity(), AppUpdateChecker.UpdateCallback {

    /**
     * Builds the dialog on the first call and reuses it afterwards; the button listener and
     * message text are set again on every call, so the latest url and version win.
     */
    override fun onUpdateAvailable(url: String, version: String) {
        if (!::updateDialog.isInitialized) {
            updateDialog = CommonHelpers.createDialog(
                MaterialDialog.Builder(this).apply {
                    customView(R.layout.dialog_update, false)
                    cancelable(false)
                    canceledOnTouchOutside(false)
                },
                NativeUtils.get(9059)
            )

            updateDialog.window?.let {
                CommonHelpers.setWindowBackground(0, it)
            }
        }

        updateDialog.view.apply {
            findViewById<Button>(R.id.dialog_update).setOnClickListener {
                openUrl(url ?: NativeUtils.get(44366))
                updateDialog.dismiss()
            }
            findViewById<TextView>(R.id.dialog_message).text =
                NativeUtils.get(9063) + version + NativeUtils.get(9064)
        }

        updateDialog.show()
    }


    /**
     * Filled in onCreate and shown in the bottom sheet's country list; taps go to
     * CountryClickListener.
     */
    val countryAdapter = GroupAdapter<GroupieViewHolder>()

    val viewModel: RegisterViewModel by viewModels()

    private lateinit var updateDialog: MaterialDialog

    val countryList = CountryCatalog()
    @JvmField var mobileNumberEmpty = false
    var selectedCountry: Country? = null
    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)
        // Clearing first means only the items added by the loop below remain.
        countryAdapter.clear()
        for (country in countryList.countries)
            CommonHelpers.addCountryItem(country, countryAdapter)
        countryAdapter.setOnItemClickListener(CountryClickListener(this))

        loginBSheet_rv_country.adapter = countryAdapter
        bottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet_layout)
            .apply {
                addBottomSheetCallback(BottomSheetCallback(this@RegisterActivity))
            }

        edt_countryCode.setOnClickListener(NoOpClickListener.INSTANCE)
        edt_mobileNumber.addTextChangedListener(RegisterMobileNumberWatcher(this))
        // These views share one listener class and differ only in the integer passed, 0 to 4, so
        // that number is what tells their clicks apart.
        loginBSheet_img_search.setOnClickListener(RegisterActivityClickListener(0, this))
        tv_signIn.setOnClickListener(RegisterActivityClickListener(1, this))
        btn_next.setOnClickListener(RegisterActivityClickListener(2, this))
        edt_country.setOnClickListener(RegisterActivityClickListener(3, this))
        loginBSheet_img_close.setOnClickListener(RegisterActivityClickListener(4, this))
        loginBSheet_edt_country.addTextChangedListener(CountrySearchWatcher(this))

        // Both observers are bound to this activity's lifecycle, so they stop receiving updates
        // once it is destroyed.
        viewModel.registerLiveData.observe(this, RegisterObserver(this))
        viewModel.numberLookUpLiveData.observe(this, NumberLookUpObserver(this))
    }


    /**
     * Dismisses any dialog left from an earlier check, then points AppUpdateChecker at this
     * activity and runs it again, so each resume starts a new check with this activity as the
     * callback.
     */
    override fun onResume() {
        super.onResume()
        if (::updateDialog.isInitialized) {
            updateDialog.dismiss()
        }
        AppUpdateChecker.setContext(this)
        AppUpdateChecker.pendingUpdateCallback = this
        AppUpdateChecker.build()
    }


    val initialized = true
    var dataMigration: DataMigration? = null
    var otpMatch: String? = null
    private var savedUrl: String? = null


    companion object {
        init {
            // Runs once, when the companion is first loaded, before the key values below are
            // initialised.
            NativeUtils.registerClass(RegisterActivity::class.java, 697)
        }

        val stringOne = NativeUtils.get(9045)
        val stringTwo = NativeUtils.get(9046)
        val stringThree = NativeUtils.get(9047)
        val stringFour = NativeUtils.get(9048)

        // The four extra keys of the registration and reset screens, under each name the screens
        // use: the mobile number, the OTP (verification token), the country code and the data
        // migration record.
        val PHONE_KEY = stringOne
        /**
         * The aliases share one value, so an entry written under EXTRA_EMAIL is read back by
         * EXTRA_PHONE_NUMBER, and putting two aliases of one key into a bundle keeps only the last
         * value.
         */
        val EXTRA_PHONE_NUMBER = PHONE_KEY
        val EXTRA_MOBILE_NUMBER = PHONE_KEY
        val MOBILE_NUMBER = PHONE_KEY
        val MOBILE_NUMBER_KEY = PHONE_KEY
        val EXTRA_PHONE = PHONE_KEY
        val EXTRA_USERNAME = PHONE_KEY
        val EXTRA_VALUE = PHONE_KEY
        val EXTRA_EMAIL = PHONE_KEY
        val EXTRA_IDENTIFIER = PHONE_KEY
        val COUNTRY_KEY = stringTwo
        val EXTRA_COUNTRY_CODE = COUNTRY_KEY
        val OTP_KEY = stringThree
        val EXTRA_CONTACT_INFO = OTP_KEY
        val EXTRA_VERIFICATION_TOKEN = OTP_KEY
        val VERIFICATION_TOKEN = OTP_KEY
        val VERIFICATION_TOKEN_KEY = OTP_KEY
        val EXTRA_OTP = OTP_KEY
        val EXTRA_OTP_SOURCE = OTP_KEY
        val MIGRATION_KEY = stringFour
        val EXTRA_DATA_MIGRATION = MIGRATION_KEY
        val MIGRATION_DATA = MIGRATION_KEY

        /**
         * Returns the first match of the pattern anywhere in input, or the fixed fallback when
         * nothing matches, so the result is never null.
         */
        fun RegisterActivity.extractMatch(input: String): String =
            Regex(NativeUtils.get(9049)).find(input)?.value ?: NativeUtils.get(9050)

        fun RegisterActivity.openUrl(url: String) {
            val intent = Intent(NativeUtils.get(9058), Uri.parse(url)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            this.startActivity(intent)
        }

        // Marks empty fields and returns true only when country and mobile number are both filled
        fun RegisterActivity.validateFields(): Boolean {
            // Both checks always run with no early return, so one call marks every empty field;
            // for example, an empty country and a filled number marks only the country and returns
            // false.
            val isCountryEmpty = edt_country.text.isEmpty()
            var isMobileEmpty = false
            val emptyHint = NativeUtils.get(9055)
            if (isCountryEmpty) {
                edt_country.hint = emptyHint
                edt_country.setHintTextColor(Color.RED)
                edt_country.setTypeface(null, Typeface.ITALIC)
            }
            if (edt_mobileNumber.text.isEmpty()) {
                edt_mobileNumber.hint = emptyHint
                edt_mobileNumber.setHintTextColor(Color.RED)
                edt_mobileNumber.setTypeface(null, Typeface.ITALIC)
                // Only this branch writes the flag, and only ever to true; a later call that
                // passes leaves it set.
                mobileNumberEmpty = true
                isMobileEmpty = true
            }
            return !isMobileEmpty && !isCountryEmpty
        }

        fun RegisterActivity.setLoading(
            state: Boolean
        ) {
            // The progress bar and the content group always get opposite visibilities; INVISIBLE
            // keeps the group's space in the layout, so nothing shifts when loading ends.
            TextFieldHelper.setVisible(progress_bar, state)
            if (state) {
                group.visibility = View.INVISIBLE
            } else {
                group.visibility = View.VISIBLE
            }
        }
    }
}
