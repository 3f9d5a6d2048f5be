/*
 * Stands in for linphone's org.linphone.core.TransportType: linphone (the SIP engine) can't be had.
 */
package org.linphone.core;

public enum TransportType {
    Udp, Tcp, Tls, Dtls
}
