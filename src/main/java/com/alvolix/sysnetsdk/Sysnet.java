package com.alvolix.sysnetsdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.IBinder;

import org.linphone.core.Address;
import org.linphone.core.AuthInfo;
import org.linphone.core.Call;
import org.linphone.core.Core;
import org.linphone.core.CoreListener;
import org.linphone.core.Factory;
import org.linphone.core.ProxyConfig;
import org.linphone.core.RegistrationState;
import org.linphone.core.TransportType;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The SIP engine over linphone, run as a service: onCreate starts the Core and makes the engine
 * ready; the service instance is the engine every caller gets. Each member also answers under its
 * minified name (d() = getInstance(), e() = isReady(), q = core, nested d = CallType, c = NetworkType).
 *
 * Listeners: registration states go to the StateListeners as ints (0 in progress, 1 registered,
 * 2 failed, 3 unregistered). Call states go to the CallListeners and MessageListeners: a call being
 * placed gives onNetworkChanged; ringing (either way) gives onLoaded; the call connecting gives
 * onIncoming; its end gives onHangUp and onOpened (and onError first when it failed); its release
 * gives onOpened again. `listener` takes any of the three kinds; the call handler's listeners hear
 * incoming calls only.
 */
public class Sysnet extends Service {

    public enum CallType { Free, Premium, AppVNO }

    public enum NetworkType { ONNET, OFFNET }

    /** CallType under its minified name (no constructor, so Kotlin's Sysnet.d() is the method). */
    public static final class d {
        private d() {
        }

        public static final CallType Free = CallType.Free;
        public static final CallType Premium = CallType.Premium;
        public static final CallType AppVNO = CallType.AppVNO;
    }

    /** NetworkType under its minified name. */
    public static final class c {
        private c() {
        }

        public static final NetworkType ONNET = NetworkType.ONNET;
        public static final NetworkType OFFNET = NetworkType.OFFNET;
    }

    /**
     * These are the ints StateListener.onState receives; listeners compare against these numbers,
     * so the values must not change.
     */
    private static final int STATE_PROGRESS = 0;
    private static final int STATE_REGISTERED = 1;
    private static final int STATE_FAILED = 2;
    private static final int STATE_CLEARED = 3;

    /**
     * Volatile so that a caller on another thread sees the value onCreate and onDestroy set on the
     * main thread.
     */
    private static volatile Sysnet instance;
    /**
     * Static, so its listeners and ringtone setting can be set before the service starts and
     * survive a new service instance; onCreate applies ringtoneEnabled to each new Core.
     */
    private static final CallHandler callHandler = new CallHandler();

    /** The engine's linphone Core while the service runs, else null. */
    public static Core core;
    /**
     * Always the same Core as core; both are set together in onCreate and cleared together in
     * onDestroy.
     */
    public static Core q;

    /**
     * An object here hears every kind of event whose interface it implements, alongside the
     * dedicated field of that kind.
     */
    public Object listener;
    public CallListener callListener;
    public StateListener stateListener;
    public MessageListener messageListener;

    public static Sysnet getInstance() {
        return instance;
    }

    public static Sysnet instance() {
        return instance;
    }

    public static Sysnet d() {
        return instance;
    }

    /**
     * True from the end of onCreate until the start of onDestroy.
     */
    public static boolean isReady() {
        return instance != null;
    }

    public static boolean e() {
        return isReady();
    }

    public static boolean isRunning() {
        return isReady();
    }

    public static boolean isServiceRunning() {
        return isReady();
    }

    public static CallHandler getCallHandler() {
        return callHandler;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Core created = Factory.instance().createCore(null, null, this);
        created.addListener(new CoreListener() {
            @Override
            public void onRegistrationStateChanged(Core lc, ProxyConfig proxyConfig, RegistrationState state, String message) {
                onRegistration(state);
            }

            @Override
            public void onCallStateChanged(Core lc, Call call, Call.State state, String message) {
                onCall(call, state);
            }
        });
        // Applies a ringtone choice made through the call handler before the service was created.
        created.setNativeRingingEnabled(callHandler.ringtoneEnabled);
        created.start();
        core = created;
        q = created;
        // Published last, so isReady turns true only once the Core has started and core and q are
        // set.
        instance = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // After the system kills the service it recreates it, and onCreate then builds and starts
        // a new Core.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; callers reach the engine through getInstance and its other
        // names.
        return null;
    }

    @Override
    public void onDestroy() {
        // Cleared first so that isReady turns false before the Core stops.
        instance = null;
        Core stopping = core;
        core = null;
        q = null;
        // The fields are nulled before stop, so CallHandler reads null rather than a stopping
        // Core.
        stopping.stop();
        super.onDestroy();
    }

    /** Signs in: the account (user@domain over the transport) replaces any other and registers. */
    public void login(String user, String password, String domain, TransportType transport) {
        // Call this only while isReady(); core is used without a null check.
        Core lc = core;
        // Clearing before adding leaves exactly one account, so a second login replaces the first
        // instead of adding to it.
        lc.clearProxyConfig();
        lc.clearAllAuthInfo();
        AuthInfo auth = Factory.instance().createAuthInfo(user, null, password, null, null, domain);
        lc.addAuthInfo(auth);
        ProxyConfig proxy = lc.createProxyConfig();
        // For user 100 and domain d the identity is sip:100@d.
        proxy.setIdentityAddress(Factory.instance().createAddress("sip:" + user + "@" + domain));
        Address server = Factory.instance().createAddress("sip:" + domain);
        // When the domain does not parse as an address, no server address is set on the proxy.
        if (server != null) {
            server.setTransport(transport);
            proxy.setServerAddr(server.asStringUriOnly());
        }
        // The outcome comes back through onRegistrationStateChanged and reaches the StateListeners
        // as 0 to 3.
        proxy.enableRegister(true);
        lc.addProxyConfig(proxy);
        lc.setDefaultProxyConfig(proxy);
    }

    public void register(String user, String password, String domain, TransportType transport) {
        login(user, password, domain, transport);
    }

    public void initializeInstance(String user, String password, String domain, TransportType transport) {
        login(user, password, domain, transport);
    }

    public void a(String user, String password, String domain, TransportType transport) {
        login(user, password, domain, transport);
    }

    /** Whether the engine may use the network: off drops the registration, on registers again. */
    public void connect(boolean connected) {
        core.setNetworkReachable(connected);
    }

    public void a(boolean connected) {
        connect(connected);
    }

    public void refresh() {
        // Sends the registration again for the current account without changing it.
        core.refreshRegisters();
    }

    /** Signs out: the account is unregistered and forgotten. */
    public void logout() {
        core.clearProxyConfig();
        core.clearAllAuthInfo();
    }

    public void reset() {
        logout();
    }

    public void initialize() {
        logout();
    }

    public void removeStateListener() {
        // Only the dedicated field is cleared; a StateListener held in listener still hears
        // registration states.
        stateListener = null;
    }

    /**
     * Calls the number through the signed-in account. The call type, network type and the other
     * values are for the far end's service, which this engine has none of, so they are not sent.
     */
    public void startCall(String number, CallType callType, String a3, NetworkType networkType, String a5,
                          String a6, String a7, String a8, String a9, String a10, String country) {
        core.invite(number);
    }

    public void a(String number, CallType callType, String a3, NetworkType networkType, String a5,
                  String a6, String a7, String a8, String a9, String a10, String country) {
        startCall(number, callType, a3, networkType, a5, a6, a7, a8, a9, a10, country);
    }

    /** Hangs up every call, or declines one still ringing in. */
    public void hangUp() {
        core.terminateAllCalls();
    }

    public void b() {
        hangUp();
    }

    /** Answers the call ringing in. */
    public void a() {
        // Does nothing when no call is ringing in or the service is not running.
        callHandler.accept();
    }

    public void enableMute(boolean mute) {
        // The flag is the inverse of setMicEnabled: true turns the microphone off.
        core.setMicEnabled(!mute);
    }

    public void muteMic(boolean mute) {
        enableMute(mute);
    }

    public void b(boolean mute) {
        enableMute(mute);
    }

    /**
     * Switches the device speakerphone through AudioManager rather than through the Core.
     */
    public void enableSpeaker(boolean enable) {
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).setSpeakerphoneOn(enable);
    }

    public void c(boolean enable) {
        enableSpeaker(enable);
    }

    public boolean isSpeakerEnabled() {
        return ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).isSpeakerphoneOn();
    }

    /** Sends a DTMF tone on the call in progress. */
    public void a(char dtmf) {
        Call call = core.getCurrentCall();
        // With no call in progress the tone is dropped.
        if (call != null) call.sendDtmf(dtmf);
    }

    public void sendTones(String tones, Context context) {
        // Each character is sent in order as its own tone; with no call in progress every tone is
        // dropped.
        for (char dtmf : tones.toCharArray()) a(dtmf);
    }

    private void onRegistration(RegistrationState state) {
        int reported;
        switch (state) {
            case Progress: reported = STATE_PROGRESS; break;
            case Ok: reported = STATE_REGISTERED; break;
            case Failed: reported = STATE_FAILED; break;
            case Cleared: reported = STATE_CLEARED; break;
            // Registration states other than these four are not reported.
            default: return;
        }
        // A set, so an object held both in stateListener and in listener is called only once;
        // insertion order puts the dedicated field first.
        Set<StateListener> targets = new LinkedHashSet<>();
        if (stateListener != null) targets.add(stateListener);
        if (listener instanceof StateListener) targets.add((StateListener) listener);
        for (StateListener target : targets) target.onState(reported);
    }

    private void onCall(Call call, Call.State state) {
        // Incoming calls also reach the call handler's listeners; outgoing calls do not.
        boolean incoming = call.getDir() == Call.Dir.Incoming;
        Set<CallListener> calls = new LinkedHashSet<>();
        if (callListener != null) calls.add(callListener);
        if (listener instanceof CallListener) calls.add((CallListener) listener);
        if (incoming && callHandler.incomingListener != null) calls.add(callHandler.incomingListener);
        Set<MessageListener> messages = new LinkedHashSet<>();
        if (messageListener != null) messages.add(messageListener);
        if (listener instanceof MessageListener) messages.add((MessageListener) listener);
        if (incoming && callHandler.messageListener != null) messages.add(callHandler.messageListener);
        switch (state) {
            case OutgoingInit:
                for (CallListener target : calls) target.onNetworkChanged();
                break;
            case IncomingReceived:
            case OutgoingRinging:
                for (MessageListener target : messages) target.onLoaded();
                break;
            case Connected:
                for (CallListener target : calls) target.onIncoming();
                break;
            case Error:
                for (MessageListener target : messages) target.onError();
                // fall through: an error ends the call
            case End:
                for (CallListener target : calls) target.onHangUp();
                for (MessageListener target : messages) target.onOpened();
                break;
            // Released follows End or Error, so each MessageListener gets onOpened twice for every
            // call.
            case Released:
                for (MessageListener target : messages) target.onOpened();
                break;
            default:
                break;
        }
    }

    /** Answers or declines the call ringing in; its listeners hear incoming calls. */
    public static final class CallHandler {
        public CallListener incomingListener;
        public MessageListener messageListener;
        /**
         * Defaults to true; a change made before the service starts is applied in onCreate.
         */
        private boolean ringtoneEnabled = true;

        public boolean isRingtoneEnabled() {
            return ringtoneEnabled;
        }

        public void setRingtoneEnabled(boolean enabled) {
            ringtoneEnabled = enabled;
            // core is read once into a local, so a concurrent onDestroy cannot null it between the
            // check and the use.
            Core lc = core;
            if (lc != null) lc.setNativeRingingEnabled(enabled);
        }

        public void accept() {
            Call call = ringing();
            if (call != null) call.accept();
        }

        public void decline() {
            Call call = ringing();
            if (call != null) call.terminate();
        }

        /**
         * Returns the first call in IncomingReceived state, or null when none is ringing or the
         * service is not running.
         */
        private Call ringing() {
            Core lc = core;
            if (lc == null) return null;
            for (Call call : lc.getCalls()) {
                if (call.getState() == Call.State.IncomingReceived) return call;
            }
            return null;
        }
    }
}
