/*
 * Stands in for linphone's org.linphone.core.ProxyConfig (a SIP account): linphone (the SIP engine)
 * can't be had. Its Core registers it when register is enabled, the core is started and the network
 * is reachable.
 */
package org.linphone.core;

public class ProxyConfig {
    private Address identity;
    private String serverAddr;
    private boolean registerEnabled;
    RegistrationState state = RegistrationState.None;

    ProxyConfig() {
    }

    public Address getIdentityAddress() {
        return identity;
    }

    public void setIdentityAddress(Address identity) {
        this.identity = identity;
    }

    public String getServerAddr() {
        return serverAddr;
    }

    public void setServerAddr(String serverAddr) {
        this.serverAddr = serverAddr;
    }

    public boolean registerEnabled() {
        return registerEnabled;
    }

    public void enableRegister(boolean enable) {
        registerEnabled = enable;
    }
}
