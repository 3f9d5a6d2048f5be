// Stand-in for the chat SDK's XMPPReadReceiptsModule: nothing to do here: the in-memory chat server marks messages delivered and read itself; it is only added at start.
package app.xmpp.receipts;

import sdk.chat.core.module.Module;

public class XMPPReadReceiptsModule implements Module {
    private static final XMPPReadReceiptsModule instance = new XMPPReadReceiptsModule();

    public static XMPPReadReceiptsModule shared() { return instance; }

    @Override public String getName() { return "XMPPReadReceiptsModule"; }
}
