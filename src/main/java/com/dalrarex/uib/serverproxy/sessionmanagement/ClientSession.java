/*
 * One client's ID, reply queue and time of last heartbeat; it is serializable so it can travel
 * inside timer info.
 */
package com.dalrarex.uib.serverproxy.sessionmanagement;

import java.io.Serializable;

public class ClientSession implements Serializable {

	private final String clientID;
	private final String replyQueueName;
	/**
	 * Set at creation, so a new session counts as just heard from. Volatile because timer threads
	 * read it.
	 */
	private volatile long lastHeartbeat = System.currentTimeMillis();

	public ClientSession(String clientID, String replyQueueName) {
		this.clientID = clientID;
		this.replyQueueName = replyQueueName;
	}

	public String getClientID() {
		return clientID;
	}

	public String getReplyQueueName() {
		return replyQueueName;
	}

	public long getLastHeartbeat() {
		return lastHeartbeat;
	}

	public void heartbeat() {
		lastHeartbeat = System.currentTimeMillis();
	}

}
