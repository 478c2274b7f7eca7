/*
 * Compares one session's silence with the session timeout and releases the session through the
 * given session manager when it is too long.
 */
package com.dalrarex.uib.serverproxy.sessionmanager;

import com.dalrarex.uib.serverproxy.serverproxyfactory.ServerProxy;
import com.dalrarex.uib.serverproxy.serverproxyfactory.SessionManager;
import com.dalrarex.uib.serverproxy.sessionmanagement.ClientSession;

import java.io.Serializable;
import java.rmi.RemoteException;

public class CheckClientHeartbeatExpired implements Serializable {

	private final SessionManager sessionManager;
	private final ServerProxy serverProxy;

	public CheckClientHeartbeatExpired(SessionManager sessionManager, ServerProxy serverProxy) {
		this.sessionManager = sessionManager;
		this.serverProxy = serverProxy;
	}

	public void check(ClientSession clientSession) throws RemoteException {
		long silent = System.currentTimeMillis() - clientSession.getLastHeartbeat();
		// The test is strictly greater: with a 1100 ms timeout, 1500 ms of silence releases the
		// session, while 250 ms or exactly 1100 ms keeps it.
		if (silent > serverProxy.getUibConfiguration().getSessionTimeout()) {
			// Set first because releaseSessionReply uses the proxy to deregister the client and to
			// reply.
			sessionManager.setServerProxy(serverProxy);
			sessionManager.releaseSessionReply(clientSession, 1, "heartbeat expired");
		}
	}

}
