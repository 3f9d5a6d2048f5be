/*
 * Stands in for linphone's org.linphone.core.Core: linphone (the SIP engine) can't be had.
 * It plays no network. An account (ProxyConfig) registers when its identity has a user and a domain,
 * its server address is a SIP URI and an AuthInfo with a password is held for that user; otherwise
 * registration fails. An outgoing call through a registered account goes OutgoingInit ->
 * OutgoingProgress -> OutgoingRinging and waits; with no registered account it goes to Error.
 * Only farEnd(), called by a test or by the start, plays the other side: it answers, hangs up, or
 * rings in with a call. Listeners are called on the thread that causes the change.
 */
package org.linphone.core;

import java.util.ArrayList;
import java.util.List;

public class Core {
    private final List<CoreListener> listeners = new ArrayList<>();
    private final List<AuthInfo> authInfos = new ArrayList<>();
    private final List<ProxyConfig> proxies = new ArrayList<>();
    private final List<Call> calls = new ArrayList<>();
    private final FarEnd farEnd = new FarEnd();
    private ProxyConfig defaultProxy;
    private boolean started;
    private boolean networkReachable = true;
    private boolean micEnabled = true;
    private boolean nativeRingingEnabled = true;
    private String userAgentName;
    private String userAgentVersion;
    private String stunServer;

    Core() {
    }

    public void addListener(CoreListener listener) {
        listeners.add(listener);
    }

    public void start() {
        started = true;
        for (ProxyConfig proxy : new ArrayList<>(proxies)) register(proxy);
    }

    public void stop() {
        terminateAllCalls();
        for (ProxyConfig proxy : new ArrayList<>(proxies)) unregister(proxy);
        started = false;
    }

    public void setUserAgent(String name, String version) {
        // The user agent, STUN server, mic and ringing settings are only stored. Nothing in this
        // stub reads them, unlike linphone.
        userAgentName = name;
        userAgentVersion = version;
    }

    public void setStunServer(String stunServer) {
        this.stunServer = stunServer;
    }

    public void setMicEnabled(boolean enable) {
        micEnabled = enable;
    }

    public void setNativeRingingEnabled(boolean enable) {
        nativeRingingEnabled = enable;
    }

    public void addAuthInfo(AuthInfo info) {
        authInfos.add(info);
    }

    public void clearAllAuthInfo() {
        authInfos.clear();
    }

    public ProxyConfig createProxyConfig() {
        return new ProxyConfig();
    }

    public int addProxyConfig(ProxyConfig proxy) {
        proxies.add(proxy);
        register(proxy);
        // This is always 0 here, while linphone returns -1 when the account can't be added.
        return 0;
    }

    public void setDefaultProxyConfig(ProxyConfig proxy) {
        defaultProxy = proxy;
    }

    /** Removes every account; a registered one is unregistered first. */
    public void clearProxyConfig() {
        for (ProxyConfig proxy : new ArrayList<>(proxies)) unregister(proxy);
        proxies.clear();
        defaultProxy = null;
    }

    public void refreshRegisters() {
        for (ProxyConfig proxy : new ArrayList<>(proxies)) register(proxy);
    }

    /** Registers again each account that is not registered. */
    public void ensureRegistered() {
        for (ProxyConfig proxy : new ArrayList<>(proxies)) {
            if (proxy.state != RegistrationState.Ok) register(proxy);
        }
    }

    /** Losing the network drops the registrations; getting it back registers again. */
    public void setNetworkReachable(boolean reachable) {
        if (reachable == networkReachable) return;
        networkReachable = reachable;
        for (ProxyConfig proxy : new ArrayList<>(proxies)) {
            if (reachable) register(proxy);
            else if (proxy.state == RegistrationState.Ok) setState(proxy, RegistrationState.None, "Network unreachable");
        }
    }

    public int getCallsNb() {
        return calls.size();
    }

    /** The call in progress, not one still ringing in. */
    public Call getCurrentCall() {
        for (Call call : calls) {
            if (call.state != Call.State.IncomingReceived) return call;
        }
        return null;
    }

    public Call[] getCalls() {
        return calls.toArray(new Call[0]);
    }

    /**
     * Calls a SIP URI, or a bare number at the default account's domain; null when there is
     * no address to call.
     */
    public Call invite(String url) {
        Address to = Address.parse(url);
        if (to == null && url != null && !url.isEmpty() && defaultProxy != null && defaultProxy.getIdentityAddress() != null) {
            to = new Address(url, defaultProxy.getIdentityAddress().getDomain());
        }
        if (to == null) return null;
        Call call = new Call(this, Call.Dir.Outgoing, to);
        calls.add(call);
        setState(call, Call.State.OutgoingInit, "Starting outgoing call");
        if (defaultProxy == null || defaultProxy.state != RegistrationState.Ok) {
            end(call, Call.State.Error, "Not registered");
        } else {
            setState(call, Call.State.OutgoingProgress, "Outgoing call in progress");
            setState(call, Call.State.OutgoingRinging, "Remote ringing");
        }
        return call;
    }

    public void terminateAllCalls() {
        for (Call call : getCalls()) end(call, Call.State.End, "Call terminated");
    }

    /** The other side of every call and account: for tests and the start only. */
    public FarEnd farEnd() {
        return farEnd;
    }

    public final class FarEnd {
        private final StringBuilder dtmfs = new StringBuilder();

        private FarEnd() {
        }

        /** The callee picks up: the ringing outgoing call connects. */
        public void answer() {
            for (Call call : getCalls()) {
                if (call.state == Call.State.OutgoingRinging) connect(call);
            }
        }

        /** The far end hangs up every call, or rejects it while it rings. */
        public void hangUp() {
            for (Call call : getCalls()) end(call, Call.State.End, "Call terminated by remote");
        }

        /**
         * A call from {@code from} (a SIP URI) rings in on the registered default account; null,
         * and no call, when there is none or the URI is bad.
         */
        public Call ringIn(String from) {
            Address remote = Address.parse(from);
            if (remote == null || defaultProxy == null || defaultProxy.state != RegistrationState.Ok) return null;
            Call call = new Call(Core.this, Call.Dir.Incoming, remote);
            calls.add(call);
            setState(call, Call.State.IncomingReceived, "Incoming call");
            return call;
        }

        /** The DTMF tones heard so far. */
        public String dtmfs() {
            return dtmfs.toString();
        }

        void hear(char dtmf) {
            dtmfs.append(dtmf);
        }
    }

    void connect(Call call) {
        setState(call, Call.State.Connected, "Connected");
        setState(call, Call.State.StreamsRunning, "Streams running");
    }

    /** Ends the call with End or Error, then releases it; a call ends once. */
    void end(Call call, Call.State how, String message) {
        if (!calls.remove(call)) return;
        setState(call, how, message);
        setState(call, Call.State.Released, "Call released");
    }

    private void register(ProxyConfig proxy) {
        if (!started || !networkReachable || !proxy.registerEnabled()) return;
        setState(proxy, RegistrationState.Progress, "Registration in progress");
        if (accepts(proxy)) setState(proxy, RegistrationState.Ok, "Registration successful");
        else setState(proxy, RegistrationState.Failed, "Unauthorized");
    }

    private void unregister(ProxyConfig proxy) {
        if (proxy.state == RegistrationState.Ok) setState(proxy, RegistrationState.Cleared, "Unregistration done");
    }

    private boolean accepts(ProxyConfig proxy) {
        Address identity = proxy.getIdentityAddress();
        if (identity == null || identity.getUsername() == null || Address.parse(proxy.getServerAddr()) == null) return false;
        for (AuthInfo info : authInfos) {
            if (identity.getUsername().equals(info.getUsername())
                    && info.getPassword() != null && !info.getPassword().isEmpty()
                    && (info.getDomain() == null || info.getDomain().equals(identity.getDomain()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Here and in the call version below, listeners run at once inside the method that changed the
     * state. Linphone fires them from Core.iterate().
     */
    private void setState(ProxyConfig proxy, RegistrationState state, String message) {
        proxy.state = state;
        for (CoreListener listener : new ArrayList<>(listeners)) listener.onRegistrationStateChanged(this, proxy, state, message);
    }

    private void setState(Call call, Call.State state, String message) {
        call.state = state;
        for (CoreListener listener : new ArrayList<>(listeners)) listener.onCallStateChanged(this, call, state, message);
    }
}
