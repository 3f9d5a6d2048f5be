/*
 * Drives the personal-details registration form. onCreate reads phone, email, referrer and
 * optional migration data from the launching intent, attaches watchers and listeners bound to this
 * activity, sets up the terms and privacy link spans, and prefills fields from migration data. The
 * companion helpers take the activity instance: setLoading swaps the progress bar and the content,
 * and isFormValid re-checks every field from scratch.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.createProfile

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.R
import com.dorvimex.freebee.business.data.domain.DataMigration
import com.dorvimex.freebee.framework.presentation.ui.register.RegisterActivity
import com.dorvimex.freebee.framework.presentation.ui.register.RegisterViewModel
import com.dorvimex.freebee.util.extensions.StringExtensions
import kotlinx.android.synthetic.main.activity_personal_detail.*
import strings.NativeUtils
import unnamed.PersonalDetailCheckListener
import java.util.Calendar

class PersonalDetailActivity: PersonalDetailBaseActivity() {

    /**
     * All four start from the same NativeUtils.decode value; onCreate overwrites phone, email and
     * referrer but not additionalDetail.
     */
    var referrer: String = NativeUtils.decode(38180)
    var phone: String = NativeUtils.decode(38180)
    var email: String = NativeUtils.decode(38180)
    var additionalDetail: String = NativeUtils.decode(38180)

    lateinit var cleverTap: CleverTapAPI

    val viewModel: RegisterViewModel by viewModels()

    var migration: DataMigration? = null

    /**
     * onCreate never assigns this, so reading it before anything else sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sex: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_detail)

        // The !! makes onCreate throw if CleverTap returns no default instance.
        cleverTap = CleverTapAPI.getDefaultInstance(this)!!

        // Each missing extra falls back to the same decoded default; email is taken from the extra
        // stored under VERIFICATION_TOKEN_KEY.
        phone = intent.getStringExtra(RegisterActivity.MOBILE_NUMBER_KEY) ?: NativeUtils.decode(38189)
        email = intent.getStringExtra(RegisterActivity.VERIFICATION_TOKEN_KEY) ?: NativeUtils.decode(38189)
        referrer = intent.getStringExtra(NativeUtils.decode(38190)) ?: NativeUtils.decode(38189)
        // The nullable cast yields null when the extra is absent, which skips the prefill block
        // below, but it throws if the extra holds another type.
        migration = intent.getSerializableExtra(RegisterActivity.MIGRATION_DATA) as DataMigration?

        toolbarClose.setOnClickListener { finish() }

        m.a(edt_firstName)
        m.a(edt_lastName)

        // Each input gets its own watcher bound to this activity, and the three check boxes share
        // one listener class told apart by index 0, 1 and 2.
        edt_firstName.addTextChangedListener(ContinueTextWatcher1(this))
        edt_lastName.addTextChangedListener(ContinueTextWatcher2(this))
        edt_year.addTextChangedListener(ContinueTextWatcher3(this))
        autoComplete.addTextChangedListener(ContinueTextWatcher4(this))

        rg_gender.setOnCheckedChangeListener(GenderCheckListener(this))
        cb_terms.setOnCheckedChangeListener(PersonalDetailCheckListener(0, this))
        cb_privacy.setOnCheckedChangeListener(PersonalDetailCheckListener(1, this))
        cb_news.setOnCheckedChangeListener(PersonalDetailCheckListener(2, this))

        val months = resources.getStringArray(R.array.months)
        autoComplete.setAdapter(ArrayAdapter(this, R.layout.material_spinner_freebee, months))

        btn_continue.setOnClickListener(SubmitClickListener(this))

        val textTerms = resources.getString(R.string.i_have_read_and_agree_terms)
        val textPrivacy = resources.getString(R.string.i_have_read_and_agree_privacy)

        val spannableTerms = SpannableString(textTerms)
        val spannablePrivacy = SpannableString(textPrivacy)

        val spanTerms = LinkClickSpan(this)
        val spanPrivacy = LinkClickSpanAlt(this)

        // Span offsets are fixed character positions: terms links from index 29 to its end,
        // privacy from 32 up to 46. The terms string must therefore be at least 29 characters and
        // the privacy string at least 46, or setSpan throws.
        spannableTerms.setSpan(spanTerms, 29, textTerms.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannablePrivacy.setSpan(spanPrivacy, 32, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        tv_terms.text = spannableTerms
        // Without LinkMovementMethod the clickable spans would render but not receive taps.
        tv_terms.movementMethod = LinkMovementMethod.getInstance()

        tv_privacy.text = spannablePrivacy
        tv_privacy.movementMethod = LinkMovementMethod.getInstance()

        viewModel.createPasswordLiveData.observe(this, ProfileResultObserver.INSTANCE)
        viewModel.objectLiveData.observe(this, StateObserver(this))

        migration?.let {
            edt_firstName.setText(it.firstName)
            edt_lastName.setText(it.lastName)

            // The year comes from part 0 and the month from part 1, so a birthday with fewer than
            // two parts throws at splitBirth[1].
            val splitBirth = it.birthday.split(NativeUtils.decode(38198))
            val monthString = splitBirth[1]
            val yearString = splitBirth[0]

            // The month is then set with false as the filter argument, so the AutoCompleteTextView
            // neither filters nor opens its dropdown.
            edt_year.setText(yearString)

            // Map the numeric birth month to its display name
            autoComplete.setText(when(monthString) {
                // Most branches accept two spellings of one value, and any unmatched value gets
                // the same result as this first branch.
                NativeUtils.decode(38208), NativeUtils.decode(38225) -> NativeUtils.decode(38232)
                NativeUtils.decode(38207), NativeUtils.decode(38223) -> NativeUtils.decode(38224)
                NativeUtils.decode(38206), NativeUtils.decode(38221) -> NativeUtils.decode(38222)
                NativeUtils.decode(38205), NativeUtils.decode(38219) -> NativeUtils.decode(38220)
                NativeUtils.decode(38204), NativeUtils.decode(38217) -> NativeUtils.decode(38218)
                NativeUtils.decode(38203), NativeUtils.decode(38215) -> NativeUtils.decode(38216)
                NativeUtils.decode(38202), NativeUtils.decode(38213) -> NativeUtils.decode(38214)
                NativeUtils.decode(38201), NativeUtils.decode(38211) -> NativeUtils.decode(38212)
                NativeUtils.decode(38200), NativeUtils.decode(38209) -> NativeUtils.decode(38210)
                NativeUtils.decode(38230) -> NativeUtils.decode(38231)
                NativeUtils.decode(38228) -> NativeUtils.decode(38229)
                NativeUtils.decode(38226) -> NativeUtils.decode(38227)
                else -> NativeUtils.decode(38232)
            }, false)

            // Gender is lowercased before the comparison, and any value matching neither case
            // checks rb_not.
            when(it.gender.toLowerCase()) {
                NativeUtils.decode(38234) -> rb_male.isChecked = true
                NativeUtils.decode(38236) -> rb_female.isChecked = true
                else -> rb_not.isChecked = true
            }
        }
    }

    companion object {
        fun setLoading(activity: PersonalDetailActivity, loading: Boolean) {
            m.a(activity.progress_bar, loading)
            // INVISIBLE rather than GONE keeps the content's layout space while loading.
            activity.group_content.visibility = if(loading) View.INVISIBLE else View.VISIBLE
        }

        /**
         * Failures are gathered into one flag instead of returning early, so each check still
         * runs.
         */
        fun isFormValid(activity: PersonalDetailActivity): Boolean {
            var valid = m.b(activity.edt_firstName).isNotEmpty()
            if(m.b(activity.edt_lastName).isEmpty()) valid = false
            if(m.b(activity.edt_year).isEmpty()) valid = false
            if(m.b(activity.autoComplete).isEmpty()) valid = false
            // Age uses only years and months: if the birth month is later than the current month,
            // one year is subtracted. A year difference of 18 then gives 17 and fails the 18 to
            // 100 range, while within the birth month itself the age already counts as reached.
            if(activity.autoComplete.text.isNotEmpty() && m.b(activity.edt_year).isNotEmpty()) {
                val year = m.b(activity.edt_year).toInt()
                val month = StringExtensions.toMonthNumber(m.b(activity.autoComplete)).toInt()
                val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
                var age = currentYear - year
                if(currentMonth < month) age--
                if(age < 18 || age > 100) valid = false
            }
            // -1 is RadioGroup's value for no selection; the terms, privacy and news boxes must
            // all be checked as well.
            if(activity.rg_gender.checkedRadioButtonId == -1) valid = false
            if(!activity.cb_terms.isChecked) valid = false
            if(!activity.cb_privacy.isChecked) valid = false
            if(!activity.cb_news.isChecked) valid = false
            return valid
        }
    }
}
