/*
 * Builds a chat input bar by inflating custom_message_input into this ConstraintLayout and keeping
 * references to its swipe title, attachment and sticker cards, text field and send button. Callers
 * attach click, touch and text listeners through the setters, read or replace the text, and switch
 * the send button between its two looks with enableSend and disableSend. The back icon's
 * HideBackClickListener calls back into the companion hideOptionsFromInput, which hides the
 * attachment and sticker cards before the listener hides the icon itself.
 */
package com.dorvimex.freebee.messaging.custom

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.presentation.ui.customView.SwipeTouchListener
import strings.NativeUtils

/**
 * Both constructors require a non-null AttributeSet; the two-argument one delegates with defStyle
 * 0.
 */
class FreebeeMessageInput : ConstraintLayout {
    private val backIcon: ImageView
    private val messageInput: EditText // message input
    private val attachmentCard: CardView
    private val stickerCard: CardView
    private val sendIcon: ImageView
    private val sendCard: CardView
    private val swipeTitle: TextView

    constructor(context: Context, set: AttributeSet) : this(context, set, 0)

    /**
     * Inflating with attachToRoot true makes the layout's views children of this view, which is
     * why the findViewById calls below can find them; a missing id fails at the !! and a view of
     * another type fails at the cast.
     */
    constructor(ctx: Context, attrs: AttributeSet, defStyle: Int) : super(ctx, attrs, defStyle) {
        (context.getSystemService(NativeUtils.decode(27045)) as LayoutInflater).inflate(
            R.layout.custom_message_input, this, true
        )
        swipeTitle = findViewById<View>(R.id.tvSwipe)!! as TextView
        attachmentCard = findViewById<View>(R.id.cv_attachement)!! as CardView
        stickerCard = findViewById<View>(R.id.cv_sticker)!! as CardView
        sendIcon = findViewById<View>(R.id.ivSendMessage)!! as ImageView
        sendCard = findViewById<View>(R.id.cv_send)!! as CardView
        backIcon = findViewById<View>(R.id.ivBackHide)!! as ImageView
        messageInput = findViewById<View>(R.id.edtMessageInput)!! as EditText
        // Send starts disabled on both the icon and its card, but only the enabled flags are set
        // here; the colors and drawable stay as the layout defines them until enableSend or
        // disableSend runs.
        sendIcon.isEnabled = false
        sendCard.isEnabled = false

        // The accent color tints the background of this whole input bar, not of a single child.
        backgroundTintList = ContextCompat.getColorStateList(
            context,
            R.color.colorAccent
        )
        backIcon.setOnClickListener(HideBackClickListener(this))
    }

    fun setOnClickCamera(listener: () -> Unit) {
    }

    fun setOnClickSticker(listener: () -> Unit) {
        stickerCard.setOnClickListener {
            listener()
        }
    }

    /**
     * Only the icon gets the listener, not sendCard, so the icon's enabled flag decides whether a
     * tap reaches the caller, because a disabled view does not deliver clicks.
     */
    fun setOnClickSendMessage(listener: () -> Unit) {
        sendIcon.setOnClickListener {
            listener()
        }
    }

    fun setOnClickAttachment(listener: () -> Unit) {
        attachmentCard.setOnClickListener {
            listener()
        }
    }

    fun collapseOptions() {
        attachmentCard.visibility = View.GONE
        stickerCard.visibility = View.GONE
    }

    fun clearMessageInput() {
        messageInput.text.clear()
    }

    /**
     * Disables both the card and the icon and swaps in the gray background and gray send drawable;
     * enableSend sets the same four properties back.
     */
    fun disableSend() {
        sendCard.isEnabled = false
        sendCard.setCardBackgroundColor(resources.getColor(R.color.gray_very_light, null))
        sendIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_send_gray_24dp, null))
        sendIcon.isEnabled = false
    }

    fun enableSend() {
        sendCard.isEnabled = true
        sendCard.setCardBackgroundColor(resources.getColor(R.color.white, null))
        sendIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_send_orange_24dp, null))
        sendIcon.isEnabled = true
    }

    fun getEdtInputMessage() : String{
        return messageInput.text.toString()
    }

    /**
     * setText notifies any watcher added through setEdtInputMessageListener, so restoring a draft
     * runs the same callbacks as typing.
     */
    fun setDraftMessage(messg : String) {
        messageInput.setText(messg)
    }

    /**
     * Watchers are added, not replaced, so calling this twice leaves both watchers notified on
     * every change.
     */
    fun setEdtInputMessageListener(watcher : TextWatcher) {
        messageInput.addTextChangedListener(watcher)
    }

    fun setInputMessageHint(hint:String) {
        messageInput.hint = hint
    }

    private fun hideAttachmentAndSticker() {
        attachmentCard.visibility = View.GONE
        stickerCard.visibility = View.GONE
    }

    /**
     * The lint warning is suppressed because a touch listener is set on a TextView without a
     * matching performClick override.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setSwipeListener(swipeListener: SwipeTouchListener) {
        swipeTitle.setOnTouchListener(swipeListener)
    }

    fun setTitleContent(title: String) {
        swipeTitle.text = title
    }

    /**
     * The companion reaches the private hideAttachmentAndSticker so HideBackClickListener can hide
     * the options without that method being public.
     */
    companion object {
        fun hideOptionsFromInput(input : FreebeeMessageInput) {
            input.hideAttachmentAndSticker()
        }

    }


}
