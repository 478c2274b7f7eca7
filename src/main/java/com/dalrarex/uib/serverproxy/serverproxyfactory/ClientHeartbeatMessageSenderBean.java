/*
 * A separately registered message sender bean for client heartbeats; it has no behaviour of its
 * own.
 */
package com.dalrarex.uib.serverproxy.serverproxyfactory;

import javax.ejb.*;

@Stateless
@RemoteHome(ClientHeartbeatMessageSenderHome.class)
public class ClientHeartbeatMessageSenderBean extends MessageSenderBean {
}
