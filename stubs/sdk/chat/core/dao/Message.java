// Stand-in for the chat SDK's Message entity: one message of a thread (its text, or a picture's address
// in its meta values), kept in memory.
package sdk.chat.core.dao;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sdk.chat.core.types.ReadStatus;

public class Message {
    public static final String IMAGE_URL = "image-url";

    private final String entityID;
    private final String text;
    private final Date date;
    private final User sender;
    private final Thread thread;
    private ReadStatus readStatus = ReadStatus.none();
    private final Map<String, Object> metaValues = new HashMap<>();

    public Message(String entityID, String text, User sender, Thread thread) {
        this.entityID = entityID;
        this.text = text;
        this.sender = sender;
        this.thread = thread;
        this.date = new Date();
    }

    public String getEntityID() { return entityID; }
    public String getText() { return text; }
    public Date getDate() { return date; }
    public User getSender() { return sender; }
    public Thread getThread() { return thread; }
    public ReadStatus getReadStatus() { return readStatus; }
    public void setReadStatus(ReadStatus readStatus) { this.readStatus = readStatus; }
    public Map<String, Object> getMetaValues() { return metaValues; }

    public Message getNextMessage() {
        List<Message> messages = thread.getMessages();
        int i = messages.indexOf(this);
        return i >= 0 && i + 1 < messages.size() ? messages.get(i + 1) : null;
    }

    public Message getPreviousMessage() {
        List<Message> messages = thread.getMessages();
        int i = messages.indexOf(this);
        return i > 0 ? messages.get(i - 1) : null;
    }
}
