/*
 * Stands in for linphone's org.linphone.core.Address: linphone (the SIP engine) can't be had.
 * A SIP URI "sip:user@domain" (the user part may be absent) and its transport.
 */
package org.linphone.core;

public class Address {
    private final String username;
    private final String domain;
    private TransportType transport = TransportType.Udp;

    Address(String username, String domain) {
        this.username = username;
        this.domain = domain;
    }

    /** Parses "sip:[user@]domain" or "sips:…"; null when it is no such URI. */
    static Address parse(String uri) {
        // Only a bare URI parses here, while linphone also parses a display name before <sip:…>.
        if (uri == null) return null;
        String rest;
        if (uri.startsWith("sip:")) rest = uri.substring(4);
        else if (uri.startsWith("sips:")) rest = uri.substring(5);
        else return null;
        int params = rest.indexOf(';');
        if (params >= 0) rest = rest.substring(0, params);
        int at = rest.lastIndexOf('@');
        String user = at >= 0 ? rest.substring(0, at) : null;
        String domain = rest.substring(at + 1);
        if (domain.isEmpty() || (user != null && user.isEmpty())) return null;
        return new Address(user, domain);
    }

    public String getUsername() {
        return username;
    }

    public String getDomain() {
        return domain;
    }

    public void setTransport(TransportType transport) {
        this.transport = transport;
    }

    public String asStringUriOnly() {
        return "sip:" + (username != null ? username + "@" : "") + domain
                + (transport != TransportType.Udp ? ";transport=" + transport.name().toLowerCase() : "");
    }
}
