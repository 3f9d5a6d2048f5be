/*
 * Stands in for linphone's org.linphone.core.CoreListener: linphone (the SIP engine) can't be had.
 * Only the two callbacks the Sysnet engine listens to.
 */
package org.linphone.core;

public interface CoreListener {
    void onRegistrationStateChanged(Core core, ProxyConfig proxyConfig, RegistrationState state, String message);

    void onCallStateChanged(Core core, Call call, Call.State state, String message);
}
