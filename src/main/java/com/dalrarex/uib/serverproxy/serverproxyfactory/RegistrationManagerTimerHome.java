package com.dalrarex.uib.serverproxy.serverproxyfactory;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * The home interface for the stateless session bean: RegistrationManagerTimer
 */
public interface RegistrationManagerTimerHome extends javax.ejb.EJBHome {

	/**
	 * Returns a remote reference to a RegistrationManagerTimer bean; creation failure surfaces as
	 * CreateException.
	 */
	RegistrationManagerTimer create()
		throws CreateException, RemoteException;
}
