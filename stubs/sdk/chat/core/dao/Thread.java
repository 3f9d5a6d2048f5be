// Stand-in for the chat SDK's Thread entity: a conversation, its members and messages, kept in memory.
package sdk.chat.core.dao;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import sdk.chat.core.types.ReadStatus;

public class Thread {
    private final String entityID;
    private final int type;
    private String name;
    private final Date creationDate = new Date();
    private final List<User> users = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();
    private final Set<String> deletedBy = new HashSet<>();
    private String draft;
    private int weight;

    public Thread(String entityID, int type, String name) {
        this.entityID = entityID;
        this.type = type;
        this.name = name;
    }

    public String getEntityID() { return entityID; }
    public int getType() { return type; }
    public boolean typeIs(int type) { return (this.type & type) > 0; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public Date getCreationDate() { return creationDate; }
    public List<User> getUsers() { return users; }
    public List<Message> getMessages() { return messages; }
    public String getDraft() { return draft; }
    public void setDraft(String draft) { this.draft = draft; }
    public int getWeight() { return weight; }

    public boolean hasUser(User user) {
        for (User u : users) { if (u.equalsEntity(user)) return true; }
        return false;
    }

    /** The first member that is not the current user. */
    public User otherUser() {
        for (User u : users) { if (!u.isMe()) return u; }
        return null;
    }

    public String getUserListString() {
        StringBuilder builder = new StringBuilder();
        for (User u : users) {
            if (u.isMe()) continue;
            if (builder.length() > 0) builder.append(", ");
            builder.append(u.getName());
        }
        return builder.toString();
    }

    public String getDisplayName() {
        User other = otherUser();
        return typeIs(sdk.chat.core.interfaces.ThreadType.Private1to1) && other != null ? other.getName() : name;
    }

    public Message lastMessage() { return messages.isEmpty() ? null : messages.get(messages.size() - 1); }

    /** Messages from others that the current user has not read. */
    public int getUnreadMessagesCount() {
        int count = 0;
        for (Message m : messages) {
            if (!m.getSender().isMe() && m.getReadStatus().getValue() != ReadStatus.Read) count++;
        }
        return count;
    }

    /** Marks the others' messages read, which their senders see as the read receipt. */
    public void markRead() {
        for (Message m : messages) {
            if (!m.getSender().isMe()) m.setReadStatus(ReadStatus.read());
        }
    }

    public boolean isDeletedBy(User user) { return user != null && deletedBy.contains(user.getEntityID()); }
    public void setDeletedBy(User user, boolean deleted) {
        if (deleted) deletedBy.add(user.getEntityID()); else deletedBy.remove(user.getEntityID());
    }

    @Override
    public boolean equals(Object o) { return o instanceof Thread && ((Thread) o).entityID.equals(entityID); }

    @Override
    public int hashCode() { return entityID.hashCode(); }
}
