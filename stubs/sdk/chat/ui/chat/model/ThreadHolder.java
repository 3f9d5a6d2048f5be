// Stand-in for the chat SDK's ThreadHolder: a thread as a ChatKit dialog row (name, members, last
// message, unread count), refreshed from the thread by update().
package sdk.chat.ui.chat.model;

import com.stfalcon.chatkit.commons.models.IDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.Completable;
import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;
import sdk.chat.core.session.ChatSDK;

public class ThreadHolder implements IDialog<MessageHolder> {
    protected final Thread thread;
    protected final List<UserHolder> users = new ArrayList<>();
    protected MessageHolder lastMessage;
    protected int unreadCount;
    protected String name;
    protected Date date;

    public ThreadHolder(Thread thread) {
        this.thread = thread;
        update();
    }

    public Thread getThread() { return thread; }

    public synchronized void update() {
        users.clear();
        for (User u : thread.getUsers()) { if (!u.isMe()) users.add(new UserHolder(u)); }
        Message last = thread.lastMessage();
        lastMessage = last != null ? new MessageHolder(last) : null;
        unreadCount = thread.getUnreadMessagesCount();
        name = thread.getDisplayName();
        date = last != null ? last.getDate() : thread.getCreationDate();
    }

    public Completable updateAsync() { return Completable.fromAction(this::update); }

    public void markRead() {
        ChatSDK.thread().markRead(thread).subscribe(() -> update(), ChatSDK.events()::onError);
    }

    @Override public String getId() { return thread.getEntityID(); }
    @Override public String getDialogPhoto() { return null; }
    @Override public String getDialogName() { return name; }
    @Override public List<UserHolder> getUsers() { return users; }
    @Override public MessageHolder getLastMessage() { return lastMessage; }
    @Override public void setLastMessage(MessageHolder message) { lastMessage = message; }
    @Override public int getUnreadCount() { return unreadCount; }
    public Date getDate() { return date; }
    public int getWeight() { return thread.getWeight(); }

    @Override
    public boolean equals(Object o) { return o instanceof ThreadHolder && ((ThreadHolder) o).getId().equals(getId()); }

    @Override
    public int hashCode() { return getId().hashCode(); }
}
