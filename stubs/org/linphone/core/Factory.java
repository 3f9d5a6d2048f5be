/*
 * Stands in for linphone's org.linphone.core.Factory: linphone (the SIP engine) can't be had.
 */
package org.linphone.core;

import android.content.Context;

public class Factory {
    private static final Factory INSTANCE = new Factory();

    public static Factory instance() {
        return INSTANCE;
    }

    /** The configuration files are not read: the stand-in keeps its settings in memory. */
    public Core createCore(String configPath, String factoryConfigPath, Context context) {
        return new Core();
    }

    /** Null when the text is no SIP URI, as linphone answers. */
    public Address createAddress(String address) {
        return Address.parse(address);
    }

    public AuthInfo createAuthInfo(String username, String userid, String passwd, String ha1, String realm, String domain) {
        // Unlike linphone, this stub drops userid, ha1 and realm.
        return new AuthInfo(username, passwd, domain);
    }
}
