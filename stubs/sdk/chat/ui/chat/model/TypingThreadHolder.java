// Stand-in for the chat SDK's TypingThreadHolder: a thread row whose last message reads "… is typing".
package sdk.chat.ui.chat.model;

import sdk.chat.core.dao.Thread;

public class TypingThreadHolder extends ThreadHolder {
    protected final String typingText;

    public TypingThreadHolder(Thread thread, String typingText) {
        super(thread);
        this.typingText = typingText;
    }

    public String getTypingText() { return typingText; }
}
