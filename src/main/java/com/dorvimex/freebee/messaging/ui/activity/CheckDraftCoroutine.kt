package com.dorvimex.freebee.messaging.ui.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Puts the thread's saved draft into the message input after a short delay.
 */
suspend fun checkDraftCoroutine(activity: ConversationActivity) {
    // The one second delay gives the input time to be set up before the draft is written.
    delay(1000)
    withContext(Dispatchers.Main) {
        // Throws if the activity's thread is still null at this point.
        messageInputOf(activity).setDraftMessage(activity.thread!!.draft)
    }
}
