// Stand-in for the chat SDK's FileMessageModule: nothing to do here (no file messages in this build); it is only added at start.
package sdk.chat.message.file;

import sdk.chat.core.module.Module;

public class FileMessageModule implements Module {
    private static final FileMessageModule instance = new FileMessageModule();

    public static FileMessageModule shared() { return instance; }

    @Override public String getName() { return "FileMessageModule"; }
}
