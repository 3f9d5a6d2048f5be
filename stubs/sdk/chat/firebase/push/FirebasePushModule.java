// Stand-in for the chat SDK's FirebasePushModule: nothing to do here (no Firebase push in this build); it is only added at start.
package sdk.chat.firebase.push;

import sdk.chat.core.module.Module;

public class FirebasePushModule implements Module {
    private static final FirebasePushModule instance = new FirebasePushModule();

    public static FirebasePushModule shared() { return instance; }

    @Override public String getName() { return "FirebasePushModule"; }
}
