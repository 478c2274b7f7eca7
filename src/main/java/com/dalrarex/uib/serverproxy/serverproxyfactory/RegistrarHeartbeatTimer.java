/*
 * Remote EJB view of a timer bean named by a string id, which can be started, cancelled or queried
 * and is given the RegistrarHeartbeat bean it works with.
 */
package com.dalrarex.uib.serverproxy.serverproxyfactory;

import java.rmi.RemoteException;
import java.util.Date;

public interface RegistrarHeartbeatTimer extends javax.ejb.EJBObject {

	void initializeTimer(Date start, long intervalDuration, String id)
			throws RemoteException;

	void myCreateTimer(long intervalDuration, String id) throws RemoteException;

	void cancelTimer() throws RemoteException;

	void cancelTimer(String id) throws RemoteException;

	void getTimerInfo() throws RemoteException;

	void setRegistrarHeartbeat(RegistrarHeartbeat registrarHeartbeat) throws RemoteException;

}
