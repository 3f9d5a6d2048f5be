/*
 * Stands in for linphone's org.linphone.core.Call: linphone (the SIP engine) can't be had.
 * Its Core moves it through the states; only the far end (Core.farEnd()) answers or hangs up.
 */
package org.linphone.core;

public class Call {
    public enum State {
        Idle, IncomingReceived, OutgoingInit, OutgoingProgress, OutgoingRinging, Connected, StreamsRunning,
        Error, End, Released
    }

    public enum Dir {
        Outgoing, Incoming
    }

    private final Core core;
    private final Dir dir;
    private final Address remote;
    State state = State.Idle;

    Call(Core core, Dir dir, Address remote) {
        this.core = core;
        this.dir = dir;
        this.remote = remote;
    }

    public State getState() {
        return state;
    }

    public Dir getDir() {
        return dir;
    }

    /** Answers a ringing incoming call. */
    public void accept() {
        if (state == State.IncomingReceived) core.connect(this);
    }

    /** Hangs up, or declines the call while it rings. */
    public void terminate() {
        core.end(this, State.End, "Call terminated");
    }

    /** The tone goes to the far end while the call is up. */
    public void sendDtmf(char dtmf) {
        if (state == State.StreamsRunning) core.farEnd().hear(dtmf);
    }
}
