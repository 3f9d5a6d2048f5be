// Stand-in for the chat SDK's NetworkEvent: one change the chat server reports.
package sdk.chat.core.events;

import io.reactivex.functions.Predicate;
import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;
import sdk.chat.core.interfaces.ThreadType;

public class NetworkEvent {
    public final EventType type;
    public Thread thread;
    public Message message;
    public User user;
    public String text;

    public NetworkEvent(EventType type) { this.type = type; }

    public static NetworkEvent threadEvent(EventType type, Thread thread) {
        NetworkEvent e = new NetworkEvent(type); e.thread = thread; return e;
    }

    public static NetworkEvent messageEvent(EventType type, Thread thread, Message message) {
        NetworkEvent e = threadEvent(type, thread); e.message = message; return e;
    }

    public static NetworkEvent userEvent(EventType type, User user) {
        NetworkEvent e = new NetworkEvent(type); e.user = user; return e;
    }

    public EventType getType() { return type; }
    public Thread getThread() { return thread; }
    public Message getMessage() { return message; }
    public User getUser() { return user; }
    public String getText() { return text; }

    public boolean typeIs(EventType... types) {
        for (EventType t : types) { if (t == type) return true; }
        return false;
    }

    /** Events about private threads, and the user events the thread list shows. */
    public static Predicate<NetworkEvent> filterPrivateThreadsUpdated() {
        return e -> e.thread == null
                ? e.typeIs(EventType.UserPresenceUpdated, EventType.UserMetaUpdated)
                : e.thread.typeIs(ThreadType.Private);
    }
}
