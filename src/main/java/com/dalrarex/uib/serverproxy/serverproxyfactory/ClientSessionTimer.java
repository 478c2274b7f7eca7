/*
 * Remote EJB view of a timer bean tied to an associated id, startable from a given date or from an
 * interval alone, cancellable with or without an id, and handed a client session and a
 * heartbeat-expiry checker.
 */
package com.dalrarex.uib.serverproxy.serverproxyfactory;

import com.dalrarex.uib.serverproxy.sessionmanagement.ClientSession;
import com.dalrarex.uib.serverproxy.sessionmanager.CheckClientHeartbeatExpired;

import java.rmi.RemoteException;
import java.util.Date;

public interface ClientSessionTimer extends javax.ejb.EJBObject {

	void initializeTimer(Date start, long intervalDuration, String associatedID)
			throws RemoteException;

	void myCreateTimer(long intervalDuration, String id) throws RemoteException;

	void cancelTimer() throws RemoteException;

	void cancelTimer(String id) throws RemoteException;

	void getTimerInfo() throws RemoteException;

	void setCheckClientHeartbeatExpired(
			CheckClientHeartbeatExpired checkClientHeartbeatExpired)
			throws RemoteException;

	void setClientSession(ClientSession clientSession) throws RemoteException;

}
