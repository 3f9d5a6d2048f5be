// Stand-in for the chat SDK's XMPP module: its settings are kept; the chat server is the in-memory one
// of the ChatSDK stand-in, so no XMPP connection is made.
package app.xmpp.adapter.module;

import sdk.chat.core.module.Module;

public class XMPPModule implements Module {
    private static final XMPPConfig config = new XMPPConfig();

    public static XMPPConfig config() { return config; }

    public static Builder builder() { return new Builder(); }

    @Override public String getName() { return "XMPPModule"; }

    public static class Builder {
        public Builder setXMPP(String hostAddress, String domain) {
            config.hostAddress = hostAddress;
            config.domain = domain;
            return this;
        }
        public Builder setAllowServerConfiguration(boolean allow) { config.allowServerConfiguration = allow; return this; }
        public Builder setSecurityMode(String mode) { config.securityMode = mode; return this; }
        public Builder setPingInterval(int seconds) { config.pingInterval = seconds; return this; }
        public XMPPModule build() { return new XMPPModule(); }
    }
}
