package com.dalrarex.uib.serverproxy.serverproxyfactory;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * The home interface for the stateless session bean: SessionManager
 */
public interface SessionManagerHome extends javax.ejb.EJBHome {

	/**
	 * Returns a remote reference to a SessionManager bean; creation failure surfaces as
	 * CreateException.
	 */
	SessionManager create()
		throws CreateException, RemoteException;
}
