// Stand-in for the chat SDK's MessageHolder: a chat message as ChatKit shows it.
package sdk.chat.ui.chat.model;

import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.IUser;

import java.util.Date;

import sdk.chat.core.dao.Message;
import sdk.chat.core.types.ReadStatus;

public class MessageHolder implements IMessage {
    protected final Message message;

    public MessageHolder(Message message) { this.message = message; }

    public Message getMessage() { return message; }
    @Override public String getId() { return message.getEntityID(); }
    @Override public String getText() { return message.getText(); }
    @Override public IUser getUser() { return new UserHolder(message.getSender()); }
    @Override public Date getCreatedAt() { return message.getDate(); }
    public ReadStatus getReadStatus() { return message.getReadStatus(); }
}
