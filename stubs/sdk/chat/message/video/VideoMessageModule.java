// Stand-in for the chat SDK's VideoMessageModule: nothing to do here (no video messages in this build); it is only added at start.
package sdk.chat.message.video;

import sdk.chat.core.module.Module;

public class VideoMessageModule implements Module {
    private static final VideoMessageModule instance = new VideoMessageModule();

    public static VideoMessageModule shared() { return instance; }

    @Override public String getName() { return "VideoMessageModule"; }
}
