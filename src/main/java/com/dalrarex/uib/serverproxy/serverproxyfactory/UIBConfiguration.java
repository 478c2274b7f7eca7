/*
 * Settings shared by a factory's proxies, fixed once built. The heartbeat interval in ms paces
 * registrar heartbeats, REGISTER retries and client heartbeats. The session timeout in ms is both
 * the period of expiry checks and the longest silence a client may keep.
 */
package com.dalrarex.uib.serverproxy.serverproxyfactory;

import java.io.Serializable;

public class UIBConfiguration implements Serializable {

	/**
	 * The queue that receives every registrar message.
	 */
	private final String registrarQueueName;
	/**
	 * The topic whose messages the processor routes to the registration manager.
	 */
	private final String registrarTopicName;
	private final long heartbeatInterval;
	private final long sessionTimeout;

	public UIBConfiguration(String registrarQueueName, String registrarTopicName,
			long heartbeatInterval, long sessionTimeout) {
		this.registrarQueueName = registrarQueueName;
		this.registrarTopicName = registrarTopicName;
		this.heartbeatInterval = heartbeatInterval;
		this.sessionTimeout = sessionTimeout;
	}

	public String getRegistrarQueueName() {
		return registrarQueueName;
	}

	public String getRegistrarTopicName() {
		return registrarTopicName;
	}

	public long getHeartbeatInterval() {
		return heartbeatInterval;
	}

	public long getSessionTimeout() {
		return sessionTimeout;
	}

}
