package com.dorvimex.freebee.messaging.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.MaterialDialog
import com.dorvimex.freebee.R
import com.dorvimex.freebee.messaging.adapter.FragmentTabAdapter
import com.dorvimex.freebee.messaging.custom.FreebeeConversationToolBar
import com.dorvimex.freebee.messaging.custom.FreebeeMessageInput
import com.dorvimex.freebee.messaging.custom.FreebeeMessagingBanner
import com.dorvimex.freebee.messaging.ui.fragment.chat.ChatFragment
import com.dorvimex.freebee.messaging.ui.fragment.text.TextFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch
import sdk.chat.core.events.EventType
import sdk.chat.core.session.ChatSDK
import sdk.guru.common.RX
import strings.NativeUtils
import unnamed.ConversationCancelListener
import unnamed.ConversationDismissListener
import unnamed.ConversationDismissListener2
import unnamed.InviteNonFreebeeClickListener
import java.io.File

/**
 * A conversation with one user: the toolbar, the banner, the chat and text pages and the message
 * input. The thread comes from the thread list's extra; whether the other user is on FreeBee is
 * looked up once the screen is created.
 */
class ConversationActivity : HiltChatActivityBase() {

    val viewModel: ConversationViewModel by viewModels()

    var isFreebee = false

    @JvmField
    var isLoaded = false

    var isNetworkAvailable = false

    lateinit var noInternetView: View

    lateinit var mBanner: FreebeeMessagingBanner

    private lateinit var toolBar: FreebeeConversationToolBar

    private lateinit var messageInput: FreebeeMessageInput

    private lateinit var pager: ViewPager

    /**
     * Each prompt is built on first use and reused after. The listener made with 0 goes to Cancel
     * and the one made with 1 goes to Yes.
     */
    private val cancelDialog by lazy { promptDialog(R.string.conversation_cancel_prompt, ConversationCancelListener(0, this), ConversationCancelListener(1, this)) }

    private val dismissDialog by lazy { promptDialog(R.string.conversation_dismiss_prompt, ConversationDismissListener(0, this), ConversationDismissListener(1, this)) }

    private val maxMessageDialog by lazy { promptDialog(R.string.conversation_max_message_prompt, ConversationDismissListener2(0, this), ConversationDismissListener2(1, this)) }

    private val shareDialog by lazy { promptDialog(R.string.invite_non_freebee_user_content, InviteNonFreebeeClickListener(0, this), InviteNonFreebeeClickListener(1, this)) }

    /**
     * The explicit type is needed because the Cancel listener refers to this same property. Yes
     * goes through ConfirmDismissListener before showing the share dialog.
     */
    private val nonFreebeeDialog: MaterialDialog by lazy {
        promptDialog(R.string.invite_user_to_freeBee, View.OnClickListener { nonFreebeeDialog.dismiss() },
            ConfirmDismissListener(this) { shareDialog.show() })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_conversation)

        // The thread list passes the thread's entity ID under this key.
        thread = ChatSDK.db().fetchThreadWithEntityID(intent.getStringExtra(NativeUtils.decode(22037)))
        // Without a thread nothing below can work. Returning here leaves the views and the lookup
        // unset.
        if (thread == null) {
            finish()
            return
        }

        toolBar = findViewById(R.id.conversationToolbar)
        messageInput = findViewById(R.id.messageInput)
        noInternetView = findViewById(R.id.tvNoInternetConnection)
        mBanner = findViewById(R.id.messagingBanner)
        pager = findViewById(R.id.conversationPager)

        toolBar.setName(thread.displayName)
        toolBar.setInitialByFullName(thread.displayName)
        toolBar.updateSubtitle(thread, null)
        toolBar.setOnBackClickListener(FinishActivityFunction(this))
        mBanner.setOnInviteClickListener(View.OnClickListener { nonFreebeeDialog.show() })
        BottomSheetBehavior.from(findViewById<View>(R.id.bottomSheet))
            .addBottomSheetCallback(BottomSheetStateListener(this))

        // Runs in the activity's lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch { checkDraftCoroutine(this@ConversationActivity) }

        // The other user counts as on FreeBee when the directory knows the number.
        val other = thread.otherUser()
        // With no other user, an empty ID is searched. The result reaches ConversationObserver on
        // the main thread.
        ChatSDK.search().usersForIndex(other?.entityID ?: "")
            .observeOn(RX.main())
            .subscribe(ConversationObserver(this))
    }

    override fun onResume() {
        super.onResume()
        // OfflineBannerObserver reads the view model's flag as the network state.
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network counts as false.
        viewModel.isFreebee.value = manager.activeNetworkInfo?.isConnected == true
    }

    override fun onPause() {
        super.onPause()
        // When onCreate finishes early, messageInput was never set. This check keeps onPause from
        // reading the uninitialised property.
        if (thread != null) {
            thread.draft = messageInput.getEdtInputMessage()
        }
    }

    /**
     * Both subscriptions go into dm and end with it.
     */
    fun subscribeEvents() {
        // Messages arriving while the conversation is open are read at once.
        dm.add(ChatSDK.events().sourceOnBackground()
            .filter { it.thread == thread && it.typeIs(EventType.MessageAdded) && !it.message.sender.isMe }
            .observeOn(RX.main())
            .subscribe({ ChatSDK.thread().markRead(thread).subscribe(NoOpAction.INSTANCE, ErrorConsumer.ERROR_CONSUMER) },
                ErrorConsumer.ERROR_CONSUMER))
        // Marks the messages already in the thread read once, at subscription.
        dm.add(ChatSDK.thread().markRead(thread).subscribe(NoOpAction.INSTANCE, ErrorConsumer.ERROR_CONSUMER))
    }

    fun setupPager() {
        val adapter = FragmentTabAdapter(supportFragmentManager)
        // Both pages get isFreebee only when they are created, so call this after the lookup has
        // set it. A later change does not reach them.
        adapter.fragments.add(ChatFragment().apply { arguments = bundleOf(lfkodi.p.a(35635) to isFreebee) })
        adapter.titles.add(getString(R.string.conversation_tab_chat))
        adapter.fragments.add(TextFragment().apply { arguments = bundleOf(lfkodi.p.a(37309) to isFreebee) })
        adapter.titles.add(getString(R.string.conversation_tab_text))
        pager.adapter = adapter
    }

    fun updateBanner() {
        mBanner.setBannerType(
            if (isFreebee) FreebeeMessagingBanner.BannerType.NONE else FreebeeMessagingBanner.BannerType.NFNS
        )
        // The banner shows only while isNetworkAvailable is true, whatever its type.
        mBanner.setBannerVisibility(isNetworkAvailable)
    }

    fun setupInputListeners() {
        messageInput.setOnClickSendMessage {
            val text = messageInput.getEdtInputMessage()
            // Blank text is never sent. The input is cleared only after the send succeeds.
            if (text.isNotBlank()) {
                dm.add(ChatSDK.thread().sendMessageWithText(text, thread)
                    .observeOn(RX.main())
                    .subscribe({ messageInput.clearMessageInput() }, ErrorConsumer.ERROR_CONSUMER))
            }
        }
        // Typed text turns send on; an empty field turns it off again.
        messageInput.setEdtInputMessageListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = if (s.isNullOrBlank()) messageInput.disableSend() else messageInput.enableSend()
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // The attachment card opens the camera; the preview's Send returns the picture here.
        messageInput.setOnClickAttachment {
            startActivityForResult(Intent(this, CameraActivity::class.java), REQUEST_CAMERA)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picture arrives as the path of the result's data URI. A cancelled or empty result
        // sends nothing.
        val picture = data?.data?.path
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK && picture != null) {
            dm.add(ChatSDK.imageMessage().sendMessageWithImage(File(picture), thread)
                .observeOn(RX.main())
                .subscribe(NoOpAction.INSTANCE, ErrorConsumer.ERROR_CONSUMER))
        }
    }

    fun handleUserLookupError() {
        nonFreebeeDialog.show()
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The layout's Cancel and Yes buttons get the listeners. customView is non-null because the
     * builder was just given one.
     */
    private fun promptDialog(messageRes: Int, onCancel: View.OnClickListener, onYes: View.OnClickListener): MaterialDialog {
        val dialog = MaterialDialog.Builder(this)
            .customView(R.layout.dialog_conversation_prompt, false)
            .build()
        val view = dialog.customView!!
        view.findViewById<TextView>(R.id.promptMessage).setText(messageRes)
        view.findViewById<Button>(R.id.btnCancel).setOnClickListener(onCancel)
        view.findViewById<Button>(R.id.btnYes).setOnClickListener(onYes)
        return dialog
    }

    companion object {
        private const val REQUEST_CAMERA = 1

        /**
         * Gives the listener classes the private lazy dialogs. Each call returns the same
         * instance.
         */
        @JvmStatic
        fun cancelDialogOf(activity: ConversationActivity): MaterialDialog = activity.cancelDialog

        @JvmStatic
        fun dismissDialogOf(activity: ConversationActivity): MaterialDialog = activity.dismissDialog

        @JvmStatic
        fun maxMessageDialogOf(activity: ConversationActivity): MaterialDialog = activity.maxMessageDialog

        @JvmStatic
        fun shareDialogOf(activity: ConversationActivity): MaterialDialog = activity.shareDialog

        @JvmStatic
        fun nonFreebeeDialogOf(activity: ConversationActivity): MaterialDialog = activity.nonFreebeeDialog
    }
}

/**
 * Looks the view up again instead of reading the private property.
 */
fun toolBarOf(activity: ConversationActivity): FreebeeConversationToolBar =
    activity.findViewById(R.id.conversationToolbar)

fun messageInputOf(activity: ConversationActivity): FreebeeMessageInput =
    activity.findViewById(R.id.messageInput)
