/*
 * Connection hook handed to the XMPP module that turns off stream compression. Any exception from
 * the setter is swallowed, so the connection continues with the builder unchanged.
 */
package com.dorvimex.freebee.framework.presentation.ui

import app.xmpp.adapter.module.XMPPConfig

import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration

object XmppConnectionConfigProvider: XMPPConfig.ConnectionConfigProvider {

    override fun config(builder: XMPPTCPConnectionConfiguration.Builder) {

        try {
            builder.setCompressionEnabled(false)
        } catch (e: Exception) {

        }

    }

}
