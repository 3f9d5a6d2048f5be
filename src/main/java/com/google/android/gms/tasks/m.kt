package com.google.android.gms.tasks

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.dorvimex.freebee.business.manager.abstraction.AdsManagerContract
import com.dorvimex.freebee.framework.datasource.cache.model.Balance
import com.dorvimex.freebee.framework.datasource.network.repository.errorHandler.ResponseErrorHandler
import com.dorvimex.freebee.util.Resource
import com.dorvimex.freebee.util.extensions.AlphabeticInputFilter
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.Preconditions
import retrofit2.Response
import java.io.IOException

/** The app's shared helpers for API calls, views, keyboard, Hilt view-model factories and lists. */
object m {

    /**
     * Runs [call]: a successful response with a body gives Success, any other response what
     * [errorHandler] makes of it, and a network failure an Error with its message. The caller
     * chooses the result type.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun <R> a(errorHandler: ResponseErrorHandler, call: suspend () -> Response<*>): R {
        // Only an IOException becomes an Error here. Any other exception from call or errorHandler
        // reaches the caller.
        val resource: Resource<*> = try {
            val response = call()
            val body = response.body()
            // A successful response with no body, such as a 204, goes to errorHandler and never
            // becomes Success.
            if (response.isSuccessful && body != null) Resource.Success(body) else errorHandler.parseResponse(response)
        } catch (e: IOException) {
            Resource.Error<Any>(e.message)
        }
        // The cast is unchecked because R is erased, so a wrong R fails only where the caller uses
        // the value.
        return resource as R
    }

    /** Whether the call succeeded. */
    @JvmStatic
    fun a(resource: Resource<*>?): Boolean = resource is Resource.Success

    /** The message of a failed call. */
    @JvmStatic
    fun b(resource: Resource<*>?): String? = resource?.message

    /** The view model factory Hilt gives this activity. */
    @JvmStatic
    fun a(activity: ComponentActivity): ViewModelProvider.Factory = DefaultViewModelFactories.getActivityFactory(activity)

    /** The view model factory Hilt gives this fragment. */
    @JvmStatic
    fun a(fragment: Fragment): ViewModelProvider.Factory = DefaultViewModelFactories.getFragmentFactory(fragment)

    /** Hides the soft keyboard from the activity's focused view. */
    @JvmStatic
    fun a(activity: Activity) {
        // Nothing happens when no view has focus.
        activity.currentFocus?.let { hideKeyboard(activity, it) }
    }

    /** Hides the soft keyboard from the fragment's view. */
    @JvmStatic
    fun b(fragment: Fragment) {
        // Nothing happens while the fragment has no view, before its view is created or after it
        // is destroyed.
        fragment.view?.let { hideKeyboard(it.context, it) }
    }

    private fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0: the keyboard is hidden however it was shown.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** The field's text, trimmed. */
    @JvmStatic
    fun b(view: TextView): String = view.text.toString().trim()

    /** Lets the field take letters and spaces only. */
    @JvmStatic
    fun a(editText: EditText) {
        // This replaces every filter on the field, including a length limit from
        // android:maxLength.
        editText.filters = arrayOf<InputFilter>(AlphabeticInputFilter.INSTANCE)
    }

    /** Shows the view, or removes it from the layout. */
    @JvmStatic
    fun a(view: View, visible: Boolean) {
        // GONE, not INVISIBLE, so the hidden view takes no space in the layout.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Sets the view's margins, in pixels. */
    @JvmStatic
    fun a(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        (view.layoutParams as ViewGroup.MarginLayoutParams).setMargins(left, top, right, bottom)
        // The cast above throws ClassCastException when the params hold no margins. New margins
        // apply only after a new layout pass.
        view.requestLayout()
    }

    /** Density-independent pixels to pixels. */
    @JvmStatic
    fun a(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density).toInt()

    /** Whether a service of this class is running. */
    @JvmStatic
    fun a(context: Context, serviceClass: Class<*>): Boolean {
        // Int.MAX_VALUE puts no cap on the list. Since Android 8 the list holds only this app's
        // own services.
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        @Suppress("DEPRECATION")
        return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == serviceClass.name }
    }

    /**
     * When expression is false this throws IllegalStateException, its message filled from the
     * template and errorMessageArgs.
     */
    @JvmStatic
    fun a(expression: Boolean, errorMessageTemplate: String, errorMessageArgs: Array<Any?>) =
        Preconditions.checkState(expression, errorMessageTemplate, *errorMessageArgs)

    /** The balance with forceRefresh at its default, false (the bridge Kotlin makes for the default). */
    @JvmStatic
    fun a(manager: AdsManagerContract, forceRefresh: Boolean, defaults: Int, unused: Any?): LiveData<Resource<Balance>> =
        manager.getBalance(if (defaults and 1 != 0) false else forceRefresh)

    /**
     * Sorts in place. The sort is stable, so equal elements keep their order.
     */
    @JvmStatic
    fun <T> a(list: MutableList<T>, comparator: Comparator<in T>) = list.sortWith(comparator)

    @JvmStatic
    fun <T> e(element: T): List<T> = listOf(element)

    /**
     * The spread copies the array, so later writes to elements don't reach the list.
     */
    @JvmStatic
    fun <T> g(elements: Array<out T>): List<T> = listOf(*elements)

    /** The texts of the questions not yet picked in any of the three answer slots. */
    @JvmStatic
    fun a(
        list: com.dorvimex.freebee.framework.datasource.network.model.response.GetSecurityQuestionResponseList,
        answers: com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion.SecurityQuestions
    ): MutableList<String> {
        val texts = mutableListOf<String>()
        list.forEach {
            // Ids are compared as strings against each slot's id.
            val id = it.id.toString()
            // A null slot matches no id, so with no answers picked every text comes back, in list
            // order.
            if (id != answers.answer1?.id && id != answers.answer2?.id && id != answers.answer3?.id) texts.add(it.questions)
        }
        return texts
    }
}
