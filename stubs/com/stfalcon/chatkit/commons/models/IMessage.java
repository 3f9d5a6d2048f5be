// Stand-in for ChatKit's IMessage: a message as the chat lists show it.
package com.stfalcon.chatkit.commons.models;

import java.util.Date;

public interface IMessage {
    String getId();
    String getText();
    IUser getUser();
    Date getCreatedAt();
}
