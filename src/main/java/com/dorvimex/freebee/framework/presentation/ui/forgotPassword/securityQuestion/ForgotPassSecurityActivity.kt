/*
 * Lets the user pick a security question in the forgot-password flow, rebuilding its state from
 * the launching intent. onCreate reads the question list, email, SecurityQuestions holder and
 * attempt count from extras. It then wires the close, continue and dropdown listeners and
 * subscribes QuestionsObserver to the view model's result. onResume clears the answer slots for
 * the current attempt and later ones, then fills the dropdown with the questions whose id no
 * remaining answer uses. SubmitClickListener relaunches this activity with the attempt count
 * raised by one, so the count decides which slot is being chosen.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.securityQuestion

import android.os.Bundle
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.presentation.ui.forgotPassword.ForgotPasswordActivity
import com.dorvimex.freebee.framework.presentation.ui.forgotPassword.ForgotPasswordViewModel
import com.dorvimex.freebee.framework.presentation.ui.forgotPassword.ListOfQuestion
import com.dorvimex.freebee.framework.presentation.ui.register.RegisterActivity
import com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion.AnswerArrayAdapter
import com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion.SecurityQuestionActivity
import com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion.SecurityQuestions
import com.dorvimex.freebee.framework.presentation.ui.register.success.RegisterSuccessActivity
import strings.NativeUtils

class ForgotPassSecurityActivity : HiltForgotPassSecurityActivity(){

    /**
     * Scoped to this activity by viewModels(); onCreate subscribes to its securityQuestionsResult.
     */
    val viewModel: ForgotPasswordViewModel by viewModels()

    lateinit var questionList: ListOfQuestion
    lateinit var questions: SecurityQuestions

    /**
     * The initial value is overwritten in onCreate with the email extra, or with a fallback string
     * when that extra is absent.
     */
    var email: String = NativeUtils.getString(44427)
    /**
     * Selects which answer slots onResume clears; it is 0 when the extra is missing, and then no
     * slot is cleared.
     */
    var attemptCount: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_pass_security)

        // The launcher must supply this extra and EXTRA_QUESTIONS, because a missing or wrongly
        // typed extra makes the cast throw.
        questionList = intent.getSerializableExtra(ForgotPasswordActivity.EXTRA_QUESTION_LIST) as ListOfQuestion
        email = intent.getStringExtra(RegisterActivity.EXTRA_EMAIL) ?: NativeUtils.getString(44428)
        questions = intent.getSerializableExtra(SecurityQuestionActivity.EXTRA_QUESTIONS) as SecurityQuestions
        attemptCount = intent.getIntExtra(RegisterSuccessActivity.EXTRA_ATTEMPT_COUNT, 0)

        findViewById<TextView>(R.id.toolbarTitle).text = NativeUtils.getString(44430)

        findViewById<ImageView>(R.id.toolbarClose).apply {
            setOnClickListener {
                finish()
            }
        }

        // Evaluated once, at creation, from the field's current text.
        findViewById<Button>(R.id.btn_continue).isEnabled = hasInput()

        findViewById<Button>(R.id.btn_continue).setOnClickListener(SecurityAnswerClickListener(this))

        findViewById<AutoCompleteTextView>(R.id.autoComplete).setOnDismissListener(AnswerFieldDismissListener(this))

        viewModel.securityQuestionsResult.observe(this, QuestionsObserver(this))
    }

    override fun onResume() {
        super.onResume()
        // Example: with count 2, answer1 is kept while answer2 and answer3 are cleared, so a
        // returning user loses only the later choices; any count outside 1 to 3 leaves all slots
        // as they are.
        when(attemptCount) {
            1 -> {
                questions.answer1 = null
                questions.answer2 = null
                questions.answer3 = null
            }
            2 -> {
                questions.answer2 = null
                questions.answer3 = null
            }
            3 -> {
                questions.answer3 = null
            }
        }
        // offer only the questions that have not been answered yet
        val list = mutableListOf<String>()
        // Ids are compared as strings: if answer1 has id "4", the question whose id is 4 is left
        // out of the dropdown.
        questionList.listOfQuesiton.forEach {
            val id = it.id.toString()
            if (id != questions.answer1?.id && id != questions.answer2?.id && id != questions.answer3?.id) {
                list.add(it.questions)
            }
        }

        val adapter =
            AnswerArrayAdapter(this@ForgotPassSecurityActivity, items = list)
        findViewById<AutoCompleteTextView>(R.id.autoComplete).setAdapter(adapter)
    }

    /**
     * Any non-empty text counts, including whitespace only.
     */
    fun hasInput(): Boolean {
        val answer = this.findViewById<AutoCompleteTextView>(R.id.autoComplete)
        return answer.text.toString().isNotEmpty()
    }
    companion object {
        val ARG_KEY = NativeUtils.getString(44426)
    }
}
