package com.dalrarex.uib.serverproxy.serverproxyfactory;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * The home interface for the stateless session bean: RegistrationManager
 */
public interface RegistrationManagerHome extends javax.ejb.EJBHome {

	/**
	 * Returns a remote reference to a RegistrationManager bean; creation failure surfaces as
	 * CreateException.
	 */
	RegistrationManager create()
			throws CreateException, RemoteException;
}
