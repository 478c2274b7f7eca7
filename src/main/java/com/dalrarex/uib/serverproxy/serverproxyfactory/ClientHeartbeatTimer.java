/*
 * Remote EJB view of a timer bean identified by a string id, started either from a given date or
 * with only an interval, and cancellable with or without an id; it is handed a client session and
 * a log.
 */
package com.dalrarex.uib.serverproxy.serverproxyfactory;

import com.dalrarex.uib.serverproxy.sessionmanagement.ClientSession;
import com.dalrarex.uib.utilities.Logging;

import java.rmi.RemoteException;
import java.util.Date;

public interface ClientHeartbeatTimer extends javax.ejb.EJBObject {

	
	void initializeTimer(Date start, long intervalDuration, String id)
			throws RemoteException;

	void myCreateTimer(long intervalDuration, String id) throws RemoteException;

	void cancelTimer() throws RemoteException;

	void cancelTimer(String id) throws RemoteException;

	void getTimerInfo() throws RemoteException;

	void setClientSession(ClientSession clientSession) throws RemoteException;

	void setLog(Logging aLog) throws RemoteException;

}
