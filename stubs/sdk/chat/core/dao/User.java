// Stand-in for the chat SDK's User entity (greenDAO in the SDK): one chat user, kept in memory.
package sdk.chat.core.dao;

import java.util.Date;

import sdk.chat.core.session.ChatSDK;

public class User {
    private final String entityID;
    private String name;
    private boolean online;
    private Date lastOnline;

    public User(String entityID) {
        this.entityID = entityID;
        this.name = entityID;
    }

    public String getEntityID() { return entityID; }
    public String getName() { return name; }
    public void setName(String name) { setName(name, true); }
    public void setName(String name, boolean notify) { this.name = name; }
    public boolean isOnline() { return online; }
    public void setIsOnline(boolean online) {
        this.online = online;
        if (!online) { lastOnline = new Date(); }
    }
    public Date getLastOnline() { return lastOnline; }

    public boolean isMe() {
        User current = ChatSDK.currentUser();
        return current != null && current.entityID.equals(entityID);
    }

    public boolean equalsEntity(User user) { return user != null && entityID.equals(user.entityID); }
}
