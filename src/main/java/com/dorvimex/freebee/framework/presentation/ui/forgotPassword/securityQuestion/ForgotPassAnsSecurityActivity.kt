/*
 * The screen where the user answers one security question during password recovery. onCreate reads
 * five values from the starting intent: the identifier, the chosen question, the question list,
 * the collected answers and the attempt count. It then sets up the toolbar and the submit button,
 * and picks the answer hint from the answer slot that matches the attempt number. Clicks go to
 * SubmitClickListener, edits go to SubmitButtonTextWatcher, and securityResult updates go to
 * SecurityAnswerObserver. Each of these receives this activity and may read its public fields, so
 * onCreate must have filled them first.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.securityQuestion

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.Group
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.business.data.domain.SecurityQuestion
import com.dorvimex.freebee.framework.presentation.ui.forgotPassword.ForgotPasswordActivity
import com.dorvimex.freebee.framework.presentation.ui.forgotPassword.ForgotPasswordViewModel
import com.dorvimex.freebee.framework.presentation.ui.forgotPassword.ListOfQuestion
import com.dorvimex.freebee.framework.presentation.ui.register.RegisterActivity
import com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion.SecurityQuestionActivity
import com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion.SecurityQuestions
import com.dorvimex.freebee.framework.presentation.ui.register.success.RegisterSuccessActivity
import strings.NativeUtils

class ForgotPassAnsSecurityActivity : HiltForgotPassAnsSecurityActivity() {

    /**
     * by viewModels() creates the view model lazily on first access and keeps the same instance
     * across configuration changes.
     */
    val viewModel: ForgotPasswordViewModel by viewModels()

    var securityQuestion : SecurityQuestion? = null
    var attemptCount = 0
    var maxAttemptsReached = false
    /**
     * Reading either lateinit field before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var securityQuestions : SecurityQuestions
    lateinit var questionList: ListOfQuestion
    var email: String = NativeUtils.getString(46204)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_pass_ans_security)
        // A missing identifier extra falls back to a NativeUtils string instead of staying null.
        email = intent.getStringExtra(RegisterActivity.EXTRA_IDENTIFIER) ?: NativeUtils.getString(46207)
        // These are plain non-null casts, so a missing extra throws here. The starting intent must
        // carry all three serializable extras.
        securityQuestion = intent.getSerializableExtra(ForgotPassSecurityActivity.ARG_KEY) as SecurityQuestion
        questionList = intent.getSerializableExtra(ForgotPasswordActivity.TAG) as ListOfQuestion
        securityQuestions = intent.getSerializableExtra(SecurityQuestionActivity.EXTRA_QUESTIONS) as SecurityQuestions
        // Defaults to 0 when the extra is absent, and 0 matches none of the hint branches below.
        attemptCount = intent.getIntExtra(RegisterSuccessActivity.EXTRA_ATTEMPT_COUNT, 0)
        // Three or more attempts reach the limit. For example, attempt 3 sets this to true and
        // leaves the submit button with its layout text.
        maxAttemptsReached = attemptCount >= 3
        findViewById<TextView>(ResourceIds.toolbarTitle).text = NativeUtils.getString(46209)
        findViewById<ImageView>(ResourceIds.toolbarClose).setOnClickListener {
            finish()
        }
        if (!maxAttemptsReached) findViewById<Button>(ResourceIds.btn_submit).text = NativeUtils.getString(46211)
        findViewById<Button>(ResourceIds.btn_submit).setOnClickListener(SubmitClickListener(this))
        securityQuestion?.let {
            findViewById<TextView>(ResourceIds.tv_desc2).text = it.questions
        }
        var hintValue = NativeUtils.getString(46213)
        val idValue = NativeUtils.getString(46215)
        // Attempt n reads answer n. The NativeUtils hint is kept only when that answer's id equals
        // idValue, and otherwise the type-your-answer resource is used. For example, attempt 2
        // with a null answer2 gives null != idValue, so the resource hint is shown. Counts outside
        // 1 to 3 leave the layout's hint unchanged.
        if(attemptCount == 1){
            val answerValue = securityQuestions.answer1
            if(answerValue?.id != idValue) {
                hintValue = resources.getString(R.string.type_your_answer)
            }
            findViewById<EditText>(ResourceIds.edt_answer).hint = hintValue
        }
        else if(attemptCount == 2){
            val answerValue = securityQuestions.answer2
            if(answerValue?.id != idValue) {
                hintValue = resources.getString(R.string.type_your_answer)
            }
            findViewById<EditText>(ResourceIds.edt_answer).hint = hintValue
        }
        else if(attemptCount == 3){
            val answerValue = securityQuestions.answer3
            if(answerValue?.id != idValue) {
                hintValue = resources.getString(R.string.type_your_answer)
            }
            findViewById<EditText>(ResourceIds.edt_answer).hint = hintValue
        }
        findViewById<EditText>(ResourceIds.edt_answer).addTextChangedListener(SubmitButtonTextWatcher(this))
        // With this activity as lifecycle owner, results are delivered only while it is at least
        // started, and the observer is removed on destroy.
        viewModel.securityResult.observe(this, SecurityAnswerObserver(this))
    }

    companion object {

        /**
         * This extension lives in the companion, so callers need the companion in scope. The form
         * group becomes INVISIBLE rather than GONE, so it keeps its layout space while loading.
         */
        fun ForgotPassAnsSecurityActivity.setLoading(isLoading: Boolean) {
            m.a(findViewById<Group>(ResourceIds.group_loading), isLoading)
            findViewById<Group>(ResourceIds.group_form).visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
        }
    }
}
