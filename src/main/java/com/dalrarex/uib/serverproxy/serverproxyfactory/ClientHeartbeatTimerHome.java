package com.dalrarex.uib.serverproxy.serverproxyfactory;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * The home interface for the stateless session bean: ClientHeartbeatTimer
 */
public interface ClientHeartbeatTimerHome extends javax.ejb.EJBHome {

	/**
	 * Returns a remote reference to a ClientHeartbeatTimer bean; creation failure surfaces as
	 * CreateException.
	 */
	ClientHeartbeatTimer create()
		throws CreateException, RemoteException;
}
