package com.dorvimex.freebee.messaging.ui.fragment.chat;

/**
 * Implemented by the component returned from generatedComponent(); BaseChatFragment casts to this type, so that
 * component must implement it.
 */
public interface ChatInjector {

    void inject(ChatFragment injectable);
}
