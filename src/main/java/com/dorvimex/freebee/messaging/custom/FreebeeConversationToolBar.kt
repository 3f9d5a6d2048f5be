/*
 * Conversation header that inflates its own layout and exposes setters for the back button,
 * avatar, name, FreeBee badge and status subtitle. When no subtitle is passed in, the subtitle is
 * computed off the main thread from the thread's type and its other user's online state. It is
 * then shown on the main thread, together with the online-status indicator. A theme name chooses
 * one color tint, which is applied to both the toolbar background and the avatar's initials.
 */
package com.dorvimex.freebee.messaging.custom

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorvimex.freebee.R
import com.dorvimex.freebee.StyleableAttributes
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import java.util.concurrent.Callable
import sdk.chat.core.dao.Thread
import sdk.chat.core.interfaces.ThreadType
import sdk.chat.core.session.ChatSDK
import sdk.guru.common.RX
import strings.NativeUtils

class FreebeeConversationToolBar @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyle: Int = 0): ConstraintLayout(context, attrs, defStyle) {
    private var avatarView: CustomProfileView
    private val backButton: ImageView
    private val nameText: TextView
    private val legacyNameText: TextView
    private val statusText: TextView
    private var onlineStatusContainer: ConstraintLayout
    private val freebeeBadge: ImageView
    private var statusIcon: ImageView
    private var legacyContainer: LinearLayout
    private var chatContainer: LinearLayout
    private val backgroundResId: Int

    init {
        val styledAttr = context.obtainStyledAttributes(attrs, StyleableAttributes.CustomProfileView, 0, 0)
        // Reuses the CustomProfileView attribute set: index 0 gives the background drawable and
        // index 1 the name text size.
        this.backgroundResId = styledAttr.getResourceId(0, R.drawable.container_bottom_rounded)
        setBackgroundResource(backgroundResId)
        // The dimension is read in pixels and applied below as pixels; the 20 default is
        // converted from 20dp.
        val textSize = styledAttr.getDimension(1, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics))
        styledAttr.recycle()

        val layoutInflater = context.getSystemService(NativeUtils.getString(16903)) as LayoutInflater

        // Adding custom tool bar
        layoutInflater.inflate(R.layout.custom_conversation_toolbar, this, true)

        // UI Component References
        this.backButton                = findViewById(R.id.ivBack)
        this.nameText                  = findViewById(R.id.tv_name)
        this.legacyNameText            = findViewById(R.id.tv_legacy_name)
        this.statusText                = findViewById(R.id.tv_status)
        this.avatarView                = findViewById(R.id.ivAvatar)
        // The toolbar avatar uses the profile background in place of the chat background that
        // CustomProfileView's constructor applies.
        this.avatarView.setProfileBackground(false)
        this.freebeeBadge              = findViewById(R.id.img_isFreebee)
        this.statusIcon                = findViewById(R.id.img_status)
        this.legacyContainer           = findViewById(R.id.legacyContainer)
        this.chatContainer             = findViewById(R.id.chatContainer)
        this.onlineStatusContainer     = findViewById(R.id.cl_online_status)

        // Configure Text Size
        this.nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        // Both name views share one size because only one of their containers is meant to carry
        // the name at a time.
        this.legacyNameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        // Apply initial color theme
        applyColorTheme(NativeUtils.getString(16914))
    }

    /**
     * Update sub-title
     */
    fun updateSubtitle(thread: Thread, subTitle: String?) {
        // Shown when no presence can be derived: when there is no other user, or when the other
        // user is offline and no last-online service exists.
        val defaultText = NativeUtils.getString(16919)
        // For a null or empty subtitle the text is derived. Observable.defer postpones the thread
        // and user checks until subscription, so they run on the computation scheduler. The
        // subscription is registered with the event system to be disposed at logout.
        if(subTitle == null || subTitle.isEmpty()) {
            ChatSDK.events().disposeOnLogout(
                    Observable.defer(Callable<Observable<String>> {
                        var disposable: Observable<String>
                        // Only private one-to-one threads show presence; any other thread type
                        // shows its member list string.
                        if (thread.typeIs(ThreadType.Private1to1)) {
                            disposable = if(thread.otherUser() != null) {
                                val user = thread.otherUser()
                                // If a last-online service exists, its result for the other user
                                // is mapped to text by OnlineStatusMapper. Otherwise the user's
                                // isOnline flag picks either the online string or the default
                                // text.
                                if (ChatSDK.lastOnline() != null) {
                                    ChatSDK.lastOnline().getLastOnline(user).map(OnlineStatusMapper(SubtitleUpdater(this@FreebeeConversationToolBar, thread, defaultText)))
                                } else {

                                    if (user.isOnline) {
                                        Observable.just(context.getString(R.string.online))
                                    } else {
                                        Observable.just(defaultText)
                                    }

                                }
                            } else {
                                Observable.just(defaultText)
                            }
                        }
                        else {
                            disposable = Observable.just(thread.userListString)
                        }

                        disposable
                    })
                            .subscribeOn(RX.computation())
                            .observeOn(RX.main())
                            .subscribe(Consumer<String> { value ->
                                statusText.text = value
                                // The status container appears only when the shown text equals one
                                // particular NativeUtils string; any other text hides it.
                                onlineStatusContainer.visibility = when(value) {
                                    NativeUtils.getString(23955) -> View.VISIBLE
                                    NativeUtils.getString(23954) -> View.GONE
                                    else -> View.GONE
                                }
                            }, ErrorLogger.errorHandler)
            )
        }
        else {
            // A given subtitle is shown as-is, and the online-status container keeps whatever
            // visibility it already had.
            statusText.text = subTitle
        }
    }

    /**
     *  Configures Initials View
     */
    fun setInitialByFullName(fullName: String) {
        // Delegates to the avatar, which decides how many initials to show.
        avatarView.setInitialByFullName(fullName)
    }


    /**
     *  Configures visibility of FreeBee badge
     */
    fun setIsFreebee(isFreebee: Boolean) {
        freebeeBadge.visibility = if(isFreebee) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Configures name
     */
    fun setName(name: String) {
        // The name goes to both the chat view and the legacy view, which sit in separate
        // containers.
        nameText.text = name
        legacyNameText.text = name
    }
    /**
     * Set Click Listeners of certain components in toolbar
     */
    fun setOnBackClickListener(callback: () -> Unit) {
        // The lambda is wrapped so the caller does not handle the clicked view.
        backButton.setOnClickListener(BackClickListener(callback))
    }


    /**
     * Active Chat Theme
     */
    fun applyColorTheme(themeName: String) {
        val colorStateList: ColorStateList?
        when(themeName) {
            // One theme name maps to colorAccent; every other name, including unknown ones, falls
            // back to freeBeeYellow.
            NativeUtils.getString(16917) -> {
                colorStateList = ContextCompat.getColorStateList(context, R.color.colorAccent)
            }
            else -> {
                colorStateList = ContextCompat.getColorStateList(context, R.color.freeBeeYellow)
            }
        }

        // Applying to UI components
        setBackgroundTintList(colorStateList)
        // The same tint goes to the background and to the avatar's initials, so both always change
        // together.
        avatarView.setTextViewColor(colorStateList)
    }



    private class ErrorLogger<T>: Consumer<T> {

        companion object {
            val errorHandler = ErrorLogger<Any>()
        }

        override fun accept(value: T) {
            ChatSDK.events()
        }
    }


    /**
     * What the last-online mapper needs to word the subtitle: the toolbar, the thread and the
     * default text.
     */
    class SubtitleUpdater(val toolBar: FreebeeConversationToolBar, val conversation: Thread, val defaultText: String)


    /**
     * Adapts a Kotlin lambda to View.OnClickListener; the clicked view is ignored.
     */
    private class BackClickListener(private val callback: () -> Unit) : OnClickListener {
        override fun onClick(v: View?) {
           callback()
        }

    }
}
