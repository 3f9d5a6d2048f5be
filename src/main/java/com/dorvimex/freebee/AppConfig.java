/*
 * Holds app-wide constants; the Linphone transport type is fixed to TLS.
 */
package com.dorvimex.freebee;

import org.linphone.core.TransportType;

public final class AppConfig {
    // Linphone transport type.
    public static final TransportType transportType = TransportType.Tls;
}
