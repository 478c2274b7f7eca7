/*
 * Remote EJB view for client session management: it handles management messages given as bytes
 * with reply-to and topic names, sends heartbeats for a client session, and replies to a session
 * release with a return code and message.
 */
package com.dalrarex.uib.serverproxy.serverproxyfactory;

import com.dalrarex.uib.serverproxy.sessionmanagement.ClientSession;
import com.dalrarex.uib.utilities.Logging;

import java.rmi.RemoteException;

public interface SessionManager extends javax.ejb.EJBObject {

	public void setServerProxy(ServerProxy serverProxy)
			throws RemoteException;

	public void setServerAdapterInfo(ServerAdapterInfo serverAdapterInfo)
			throws RemoteException;

	public void sendHeartbeat(ClientSession clientSession)
			throws RemoteException;

	public void setLog(Logging aLog) throws RemoteException;

	void processManagementMessage(byte[] msg, String replyTo, String topic)
			throws RemoteException;

	public void releaseSessionReply(ClientSession clientSession, int retCode,
			String message) throws RemoteException;
	
}
