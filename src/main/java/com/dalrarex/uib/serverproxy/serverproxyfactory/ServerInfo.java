/*
 * Identifies a server. Its name keys the shared proxy map and is the second word of registrar
 * messages. Its queue name is the reply-to of outgoing messages and the last word of REGISTER,
 * HEARTBEAT and DEREGISTER.
 */
package com.dalrarex.uib.serverproxy.serverproxyfactory;

import java.io.Serializable;

public class ServerInfo implements Serializable {

	private final String serverName;
	private final String queueName;
	private final ServerAdapterInfo serverAdapterInfo;

	public ServerInfo(String serverName, String queueName, ServerAdapterInfo serverAdapterInfo) {
		this.serverName = serverName;
		this.queueName = queueName;
		this.serverAdapterInfo = serverAdapterInfo;
	}

	public String getServerName() {
		return serverName;
	}

	public String getQueueName() {
		return queueName;
	}

	public ServerAdapterInfo getServerAdapterInfo() {
		return serverAdapterInfo;
	}

}
