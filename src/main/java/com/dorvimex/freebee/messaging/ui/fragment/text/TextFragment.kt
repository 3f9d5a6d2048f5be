/*
 * Hosts a FreebeeChatView for a ConversationActivity's thread in a text-only layout. The lifecycle
 * matches ChatFragment, except that onViewCreated also resumes and refreshes the view. On first
 * display, resume and refresh therefore run twice, once in onViewCreated and again in onResume.
 */
package com.dorvimex.freebee.messaging.ui.fragment.text

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvimex.freebee.R
import com.dorvimex.freebee.messaging.custom.FreebeeChatView
import com.dorvimex.freebee.messaging.ui.activity.ConversationActivity
import sdk.chat.core.dao.Message
import sdk.chat.core.dao.Thread
import sdk.chat.ui.views.ChatView

class TextFragment : BaseTextFragment(), ChatView.Delegate {

    /**
     * Only assigned in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chatView : FreebeeChatView

    override fun getThread(): Thread {
        // The host must be a ConversationActivity, or the cast throws.
        return (requireActivity() as ConversationActivity).thread
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_freebee_text, container, false )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing and marking inactive keeps the view's subscriptions from outliving the
        // fragment's view.
        chatView.disposables.dispose()
        chatView.isActive = false
    }

    override fun onResume() {
        super.onResume()
        chatView.resume()
        chatView.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        chatView = requireView().findViewById(R.id.chatView)
        chatView.setDelegate(this)
        // requireArguments throws without an argument bundle; a missing key yields false.
        chatView.setFreebeeUser(requireArguments().getBoolean(lfkodi.p.a(37309), false))
        chatView.initialize()

        // Runs right after initialize, before the onResume call repeats both steps.
        chatView.resume()
        chatView.refresh();
    }

    /**
     * Message taps and long presses do nothing here.
     */
    override fun onClick(message: Message?) {
    }

    override fun onLongClick(message: Message?) {

    }

}
