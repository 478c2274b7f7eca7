/*
 * Thread-safe map of one proxy's client sessions by ID. Adding an ID that exists replaces its
 * session, and get or remove return null for an unknown ID.
 */
package com.dalrarex.uib.serverproxy.sessionmanagement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SessionManagement {

	private final Map<String, ClientSession> sessions = new ConcurrentHashMap<>();

	public void add(ClientSession clientSession) {
		sessions.put(clientSession.getClientID(), clientSession);
	}

	public ClientSession get(String clientID) {
		return sessions.get(clientID);
	}

	public ClientSession remove(String clientID) {
		return sessions.remove(clientID);
	}

}
