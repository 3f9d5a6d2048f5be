// Stand-in for the chat SDK's EventType: kinds of network event.
package sdk.chat.core.events;

public enum EventType {
    ThreadAdded, ThreadRemoved, ThreadsUpdated, ThreadMetaUpdated,
    MessageAdded, MessageRemoved, MessageReadReceiptUpdated, TypingStateUpdated,
    UserPresenceUpdated, UserMetaUpdated
}
