package com.dorvimex.freebee.framework.service;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.dorvimex.freebee.TestApp;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.AccountDetails;
import sdk.chat.core.types.ReadStatus;
import stubs.backend.FreebeeBackend;

/**
 * Chat push: a push with a notification block for a chat message, handed to the messaging service as the
 * system would. Its chat id key is the hidden-string placeholder's text, as the service reads it. Posting the
 * notification stops on a hidden system service name (MyFirebaseInstanceIdService.kt:101, or :280 for the
 * messaging title), after the chat status is reported.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatPushJobTest {
    /**
     * Ana's number doubles as her chat entity id, as getUserForEntityID and the last assertion use
     * it.
     */
    private static final String MIN = "09171234567";
    private final FreebeeBackend backend = TestApp.startBackend();

    @After
    public void stop() {
        // ChatSDK is static state. Logging out before the server stops keeps this session from
        // carrying into the next test.
        ChatSDK.auth().logout().blockingAwait();
        backend.stop();
    }

    @Test
    public void aChatPushSignsTheUserInToChatAndMarksTheMessageDelivered() throws Exception {
        backend.addAccount(MIN, "Secret-123", "Ana", "Cruz");
        TestApp.logIn(backend, MIN, "Secret-123");
        // Ben writes to Ana from his own phone, then the chat server pushes to Ana's.
        ChatSDK.auth().authenticate(AccountDetails.username("09181234567", "Other-456")).blockingAwait();
        Thread thread = ChatSDK.thread().createThread("Ana", ChatSDK.core().getUserForEntityID(MIN).blockingGet()).blockingGet();
        ChatSDK.thread().sendMessageWithText("Hi Ana", thread).blockingAwait();
        // Ben signs out, so only the push handling can sign Ana in. The assertion on currentUser
        // checks that.
        ChatSDK.auth().logout().blockingAwait();

        Bundle push = new Bundle();
        // In the FCM wire format, gcm.n.e "1" marks a notification message, and gcm.n.title and
        // gcm.n.body are its title and body.
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.title", "Ben Reyes");
        push.putString("gcm.n.body", "Hi Ana");
        push.putString("25471", thread.getEntityID());
        MyFirebaseInstanceIdService service = Robolectric.buildService(MyFirebaseInstanceIdService.class).create().get();
        try {
            service.onMessageReceived(new RemoteMessage(push));
        } catch (NullPointerException stop) {
            // Only the known cast failure is let through. Any other NullPointerException still
            // fails the test.
            if (!"null cannot be cast to non-null type android.app.NotificationManager".equals(stop.getMessage())) throw stop;
        }

        assertEquals(MIN, ChatSDK.currentUser().getEntityID());
        Message hi = thread.getMessages().get(0);
        // Passes only if the status was reported before posting stopped.
        assertEquals(ReadStatus.Delivered, hi.getReadStatus().getValue());
    }
}
