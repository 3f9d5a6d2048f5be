// Stand-in for the chat SDK XMPP module's XMPPConfig: the server settings and the hook that adjusts
// Smack's connection configuration.
package app.xmpp.adapter.module;

import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;

public class XMPPConfig {
    public interface ConnectionConfigProvider {
        void config(XMPPTCPConnectionConfiguration.Builder builder);
    }

    public String domain;
    public String hostAddress;
    public boolean allowServerConfiguration = true;
    public String securityMode;
    public int pingInterval;
    public ConnectionConfigProvider connectionConfigProvider;

    public XMPPConfig setConnectionConfigProvider(ConnectionConfigProvider provider) {
        this.connectionConfigProvider = provider;
        return this;
    }
}
