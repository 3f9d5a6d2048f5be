// Stand-in for the chat SDK's StickerMessageModule: nothing to do here (no sticker messages in this build); it is only added at start.
package sdk.chat.message.sticker.module;

import sdk.chat.core.module.Module;

public class StickerMessageModule implements Module {
    private static final StickerMessageModule instance = new StickerMessageModule();

    public static StickerMessageModule shared() { return instance; }

    @Override public String getName() { return "StickerMessageModule"; }
}
