/*
 * Callbacks for call events: an incoming call, a hang-up and a network change.
 */
package com.alvolix.sysnetsdk;

public interface CallListener
{
    void onIncoming();
    void onHangUp();
    void onNetworkChanged();

}
