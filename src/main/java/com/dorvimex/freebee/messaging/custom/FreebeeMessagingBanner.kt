/*
 * Shows a banner in a conversation whose message and links depend on a BannerType. setBannerType
 * shows or hides the invite, get-number and unsubscribe links, fills in the message strings and
 * then records the type. setBannerVisibility reads that stored type, so a banner only becomes
 * visible after setBannerType has set a type other than NONE. The click setters forward taps to
 * the caller's listener, passing the tapped link as the view.
 */
package com.dorvimex.freebee.messaging.custom

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvimex.freebee.R
import strings.NativeUtils

/*
    NON FREEBEE NO SVN
    - can invite
    - can get SVN

    NON FREEBEE WITH SVN
    - can invite

    WITH FREEBEE NO SVN
    - can get SVN
 */

class FreebeeMessagingBanner : ConstraintLayout {
    /**
     * label is a plain constructor parameter, not a property, so it cannot be read back; the codes
     * mirror the cases in the comment above, with FB added for alerts.
     */
    enum class BannerType(label: String) {
        NFNS("NON FREEBEE NO SVN"),
        NFWS("NON FREEBEE WITH SVN"),
        WFNS("WITH FREEBEE NO SVN"),
        FB("FREEBEE ALERTS"),
        NONE("None")
    }
    /**
     * Starts as NONE, so setBannerVisibility hides the banner until a type is set.
     */
    private var bannerType : BannerType = BannerType.NONE

    private val messageText : TextView
    private val inviteText : TextView
    private val getNumberText : TextView
    private val unsubscribeText : TextView
    private val bannerContainer : ConstraintLayout

    /**
     * As in the other custom views, the layout is attached to this view before its children are
     * looked up, and each lookup fails at !! if the id is missing.
     */
    constructor(ctx : Context, attributeSet: AttributeSet, defStyle: Int) : super(ctx, attributeSet, defStyle) {
        (ctx.getSystemService(NativeUtils.decode(1262)) as LayoutInflater).inflate(
            R.layout.custom_messaging_banner,
            this, true)
        messageText = findViewById<View>(R.id.dialog_message)!! as TextView
        inviteText = findViewById<View>(R.id.dialog_invite)!! as TextView
        getNumberText = findViewById<View>(R.id.dialog_get_number)!! as TextView
        unsubscribeText = findViewById<View>(R.id.dialog_unsubscribe)!! as TextView
        bannerContainer = findViewById<View>(R.id.bannerContainer)!! as ConstraintLayout
    }

    constructor(context : Context, set : AttributeSet) : this(context, set, 0)


    /**
     * Each case sets all three link visibilities, so switching types never leaves a link from the
     * previous type showing; NONE changes no view and only records the type, which makes
     * setBannerVisibility hide the banner.
     */
    fun setBannerType(type: BannerType) {
        when(type) {
            BannerType.NFNS -> {
                unsubscribeText.visibility = View.GONE
                getNumberText.visibility = View.VISIBLE
                inviteText.visibility = View.VISIBLE

                messageText.text = context.getString(R.string.not_freebee_no_svn_message)
                inviteText.text = context.getString(R.string.invite_to_freeBee)

                // The flags are taken from messageText and the underline bit is added, so whatever
                // other paint flags messageText has are copied onto inviteText as well.
                inviteText.paintFlags = messageText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
            BannerType.NFWS -> {
                unsubscribeText.visibility = View.GONE
                getNumberText.visibility = View.GONE
                inviteText.visibility = View.VISIBLE

                messageText.text = context.getString(R.string.not_freebee_with_svn_message)
                inviteText.text = context.getString(R.string.invite_user_to_freeBee)

                inviteText.paintFlags = messageText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
            // inviteText is hidden in this case, so its text is left as it was.
            BannerType.WFNS -> {
                unsubscribeText.visibility = View.GONE
                getNumberText.visibility = View.VISIBLE
                inviteText.visibility = View.GONE

                messageText.text = context.getString(R.string.with_freebee_no_svn_message)
            }
            // Alerts show only the unsubscribe link next to the message.
            BannerType.FB -> {
                unsubscribeText.visibility = View.VISIBLE
                getNumberText.visibility = View.GONE
                inviteText.visibility = View.GONE
                messageText.text = context.getString(R.string.don_t_want_to_receive_these_alerts)
            }
            BannerType.NONE -> {
            }
        }
        bannerType = type
    }

    /**
     * The caller's listener always receives getNumberText as its view, whatever view the tap
     * started on.
     */
    fun setOnGetSVNClickListener(listener : OnClickListener) {
        getNumberText.setOnClickListener {
            listener.onClick(getNumberText)
        }
    }

    fun setOnInviteClickListener(listener: OnClickListener) {
        inviteText.setOnClickListener {
            listener.onClick(inviteText)
        }
    }

    fun setOnUnsubscribeClickListener(listener: OnClickListener) {
        unsubscribeText.setOnClickListener {
            listener.onClick(unsubscribeText)
        }
    }


    /**
     * Visible only when a type other than NONE is set and visibility is true; for example NFNS
     * with false hides it, and NONE with the default true also hides it.
     */
    fun setBannerVisibility(visibility : Boolean = true) {
        if(bannerType != BannerType.NONE && visibility) {
            setVisibility(View.VISIBLE)
        }else {
            setVisibility(View.GONE)
        }
    }



}
