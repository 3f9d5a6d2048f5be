// Stand-in for the chat SDK's ThreadType: thread type bits.
package sdk.chat.core.interfaces;

public interface ThreadType {
    int PrivateGroup = 0x1;
    int Private1to1 = 0x2;
    int Private = PrivateGroup | Private1to1;
    int PublicGroup = 0x4;
    int Public = PublicGroup;
    int All = Private | Public;
}
