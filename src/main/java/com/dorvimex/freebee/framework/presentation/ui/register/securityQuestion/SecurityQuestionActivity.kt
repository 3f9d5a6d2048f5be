/*
 * Lets the user pick a security question from a dropdown and type an answer, as one step in a flow
 * of up to three attempts. onCreate picks a layout by screen height and reads the stored answers,
 * phone number, flow type and attempt count from the intent. It then fills the dropdown from a
 * passed question list, dropping any question already answered, or asks the view model for
 * questions. Clicks, typing and dropdown dismissal go to listener objects that receive this
 * activity, and two view-model results are observed the same way.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.viewModelScope
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.business.data.domain.GetSecurityQuestionResponseItem
import com.dorvimex.freebee.business.data.domain.SecurityQuestion
import com.dorvimex.freebee.framework.presentation.ui.register.RegisterActivity
import com.dorvimex.freebee.framework.presentation.ui.register.success.RegisterSuccessActivity
import kotlinx.coroutines.launch
import strings.NativeUtils
import unnamed.SecurityQuestionClickListener

class SecurityQuestionActivity : SecurityQuestionBaseActivity() {

    lateinit var clevertap: CleverTapAPI
    companion object {
        init {
            NativeUtils.registerClass(SecurityQuestionActivity::class.java, 992)
        }
        /**
         * Both names hold the same key string, so either one reads or writes the question extra.
         */
        val EXTRA_QUESTIONS = NativeUtils.getString(41598);
        val EXTRA_SECURITY_QUESTIONS = EXTRA_QUESTIONS
    }

    val viewModel by viewModels<SecurityQuestionViewModel>()
    lateinit var securityQuestions: SecurityQuestions
    var isAttemptLimitReached = false
    /**
     * Built in onCreate in the same order as the dropdown texts, so a dropdown position indexes
     * this list.
     */
    var responseItems = listOf<GetSecurityQuestionResponseItem>()
    var mobileNumber = NativeUtils.getString(41599)
    var attemptCount = 0
    var flowType: String = NativeUtils.getString(41599)
    var availableQuestions: List<SecurityQuestion> = listOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels

        // Check the height of the screen
        if (height <= 2200) {
            // Screens 2200 pixels tall or shorter, such as 1920, get the compact layout, and a
            // 2400-pixel screen gets the full one.
            setContentView(R.layout.activity_security_question_small)
        } else {
            setContentView(R.layout.activity_security_question)
        }

        clevertap = CleverTapAPI.getDefaultInstance(this)!!

        // This extra is required, because without it the non-null cast throws and onCreate fails.
        securityQuestions = intent.getSerializableExtra(EXTRA_QUESTIONS) as SecurityQuestions

        mobileNumber = intent.getStringExtra(RegisterActivity.EXTRA_MOBILE_NUMBER) ?: NativeUtils.getString(41604)
        flowType = intent.getStringExtra(NativeUtils.getString(41605)) ?: NativeUtils.getString(41604)
        attemptCount = intent.getIntExtra(RegisterSuccessActivity.TAG, 0)
        // A count of 2 gives false and 3 gives true.
        isAttemptLimitReached = attemptCount >= 3

        // Toolbar Setup
        val toolbarTitle = findViewById<TextView>(ResourceIds.toolbarTitle)
        toolbarTitle.text = NativeUtils.getString(41607)

        val toolbarClose = findViewById<ImageView>(ResourceIds.toolbarClose)
        toolbarClose.setOnClickListener {
            finish()
        }
        var extra_questions = NativeUtils.getString(41608);

        // The list is optional, and without it availableQuestions stays empty, so questions are
        // requested from the view model below.
        if (intent.getSerializableExtra(extra_questions) != null) {
            availableQuestions = intent.getSerializableExtra(extra_questions) as List<SecurityQuestion>
        }

        if (availableQuestions.isNotEmpty()) {
            val questions = mutableListOf<GetSecurityQuestionResponseItem>()
            val questionTexts = mutableListOf<String>()

            // Offer only the questions that have not been answered yet
            availableQuestions.forEach { question ->
                if (question.id.toString() != securityQuestions.answer1?.id && question.id.toString() != securityQuestions.answer2?.id && question.id.toString() != securityQuestions.answer3?.id) {
                    // Ids are compared as strings with the three stored answer ids, so if answer1
                    // has id "5" the question with id 5 is left out, and null answers never match.
                    questions.add(GetSecurityQuestionResponseItem(NativeUtils.getString(41604), question.id, question.questions, NativeUtils.getString(41604)))
                    questionTexts.add(question.questions)
                }
            }

            responseItems = questions

            val adapter = AnswerArrayAdapter(
                this,
                0,
                questionTexts
            )

            findViewById<AutoCompleteTextView>(ResourceIds.autoComplete).setAdapter(adapter)
        } else {
            getSecurityQuestionCoroutine(viewModel)
        }

        m.a(findViewById<TextView>(ResourceIds.tv_skip), false)
        // Skip and continue share one listener class, told apart by the first argument.
        findViewById<TextView>(ResourceIds.tv_skip).setOnClickListener(SecurityQuestionClickListener(0, this))

        findViewById<Button>(ResourceIds.btn_continue).setOnClickListener(SecurityQuestionClickListener(1, this))
        findViewById<EditText>(ResourceIds.edt_answer).addTextChangedListener(ButtonEnableTextWatcher(this))
        findViewById<AutoCompleteTextView>(ResourceIds.autoComplete).setOnDismissListener(DropdownDismissListener(this))

        viewModel.registerResult.observe(this, QuestionsObserver(this))
        viewModel.saveResult.observe(this, SecurityQuestionObserver(this))

        // Update UI
        findViewById<TextView>(ResourceIds.tv_number).text = "$attemptCount${NativeUtils.getString(41613)}"
        // Before the limit the button gets a replacement label, and at 3 or more attempts the
        // layout's own text stays.
        if (!isAttemptLimitReached) {
            findViewById<Button>(ResourceIds.btn_continue).text = NativeUtils.getString(41615)
        }
        // The button starts disabled unless both fields already hold text.
        findViewById<Button>(ResourceIds.btn_continue).isEnabled = isInputValid()
    }

    override fun onResume() {
        super.onResume()
        // Clears answer slots from the current attempt onward, so attemptCount 2 keeps answer1 and
        // clears answer2 and answer3, while 0 or above 3 clears nothing.
        if (attemptCount == 1) {
            securityQuestions.answer1 = null
            securityQuestions.answer2 = null
            securityQuestions.answer3 = null
        } else if (attemptCount == 2) {
            securityQuestions.answer2 = null
            securityQuestions.answer3 = null
        } else if (attemptCount == 3) {
            securityQuestions.answer3 = null
        }
    }

    fun isInputValid(): Boolean {
        val question = findViewById<AutoCompleteTextView>(ResourceIds.autoComplete).text.toString()
        val answer = findViewById<EditText>(ResourceIds.edt_answer).text.toString()
        // Any typed dropdown text counts, not only a listed question.
        return answer.isNotEmpty() && question.isNotEmpty()
    }

    object RecyclerViewSetLoadingState {
        fun getInstance(activity: SecurityQuestionActivity, isLoadingViewVisible: Boolean) {
            m.a(activity.findViewById<Group>(ResourceIds.group_loading), isLoadingViewVisible)
            m.a(activity.findViewById<TextView>(ResourceIds.tv_skip), !isLoadingViewVisible)
            // INVISIBLE keeps the form's space in the layout, so the page does not shift when
            // loading ends.
            activity.findViewById<Group>(ResourceIds.group_form).visibility =
                if (isLoadingViewVisible) View.INVISIBLE else View.VISIBLE
        }
    }
}
