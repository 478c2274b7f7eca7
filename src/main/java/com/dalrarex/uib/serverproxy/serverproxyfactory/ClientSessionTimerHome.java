package com.dalrarex.uib.serverproxy.serverproxyfactory;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * The home interface for the stateless session bean: ClientSessionTimer
 */
public interface ClientSessionTimerHome extends javax.ejb.EJBHome {

	/**
	 * Returns a remote reference to a ClientSessionTimer bean; creation failure surfaces as
	 * CreateException.
	 */
	ClientSessionTimer create()
		throws CreateException, RemoteException;
}
