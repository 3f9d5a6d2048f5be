// Stand-in for the chat SDK's Config: the settings the app reads or sets at start.
package sdk.chat.core.session;

public class Config {
    public String googleMapsApiKey;
    public boolean anonymousLoginEnabled;
    public boolean debug;
    public int logoDrawableResourceID;
    public int pushNotificationImageDefaultResourceId;
    /** Private threads older than this are hidden; 0 keeps them all. */
    public long privateChatRoomLifetimeMinutes = 0;
}
