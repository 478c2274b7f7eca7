package com.dalrarex.uib.serverproxy.serverproxyfactory;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * The home interface for the stateless session bean: RegistrarHeartbeat
 */
public interface RegistrarHeartbeatHome extends javax.ejb.EJBHome {

	/**
	 * Returns a remote reference to a RegistrarHeartbeat bean; creation failure surfaces as
	 * CreateException.
	 */
	RegistrarHeartbeat create()
		throws CreateException, RemoteException;
}
