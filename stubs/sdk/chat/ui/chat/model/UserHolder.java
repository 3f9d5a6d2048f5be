// Stand-in for the chat SDK's UserHolder: a chat user as ChatKit shows it.
package sdk.chat.ui.chat.model;

import com.stfalcon.chatkit.commons.models.IUser;

import sdk.chat.core.dao.User;

public class UserHolder implements IUser {
    protected final User user;

    public UserHolder(User user) { this.user = user; }

    public User getUser() { return user; }
    @Override public String getId() { return user.getEntityID(); }
    @Override public String getName() { return user.getName(); }
    /**
     * Always null in this stub, while the chat SDK's UserHolder gives the user's avatar URL, so no
     * avatar is ever shown.
     */
    @Override public String getAvatar() { return null; }
    public boolean isOnline() { return user.isOnline(); }
}
