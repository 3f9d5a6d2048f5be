/*
 * Hosts a FreebeeChatView for the conversation owned by a ConversationActivity. The view is
 * inflated in onCreateView, then found and set up in onViewCreated, resumed and refreshed on each
 * onResume, and has its disposables disposed when the view is destroyed.
 */
package com.dorvimex.freebee.messaging.ui.fragment.chat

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

class ChatFragment : BaseChatFragment(), ChatView.Delegate {

    /**
     * Only assigned in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chatView : FreebeeChatView

    override fun getThread(): Thread {
        // Read from the host on each call, so the host must be a ConversationActivity or the cast
        // throws.
        return (requireActivity() as ConversationActivity).thread
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_freebee_chat, container, false )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing first and then marking the view inactive stops its subscriptions from
        // outliving the fragment's view.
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
        // requireArguments throws if no argument bundle was set; a missing key yields false.
        chatView.setFreebeeUser(requireArguments().getBoolean(lfkodi.p.a(35635), false))
        chatView.initialize();

    }

    /**
     * Message taps and long presses do nothing in this fragment.
     */
    override fun onClick(message: Message?) {
    }

    override fun onLongClick(message: Message?) {

    }

}
