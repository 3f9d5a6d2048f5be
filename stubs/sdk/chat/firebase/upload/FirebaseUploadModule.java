// Stand-in for the chat SDK's FirebaseUploadModule: nothing to do here (no Firebase Storage in this build); it is only added at start.
package sdk.chat.firebase.upload;

import sdk.chat.core.module.Module;

public class FirebaseUploadModule implements Module {
    private static final FirebaseUploadModule instance = new FirebaseUploadModule();

    public static FirebaseUploadModule shared() { return instance; }

    @Override public String getName() { return "FirebaseUploadModule"; }
}
