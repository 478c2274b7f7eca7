package com.dalrarex.uib.serverproxy.serverproxyfactory;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * The home interface for the stateless session bean: RegistrarHeartbeatTimer
 */
public interface RegistrarHeartbeatTimerHome extends javax.ejb.EJBHome {

	/**
	 * Every call through this home returns a remote reference to a RegistrarHeartbeatTimer bean;
	 * creation can fail with CreateException.
	 */
	RegistrarHeartbeatTimer create()
		throws CreateException, RemoteException;
}
