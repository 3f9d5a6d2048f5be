/*
 * Injection hook on the generated component; HiltChatActivityBase calls it for
 * ConversationActivity.
 */
package com.dorvimex.freebee.messaging.ui.activity;

public interface ConversationActivityInjector
{
    void injectConversationActivity( ConversationActivity activity );
}
