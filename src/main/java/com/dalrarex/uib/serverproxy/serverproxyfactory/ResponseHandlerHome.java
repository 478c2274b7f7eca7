package com.dalrarex.uib.serverproxy.serverproxyfactory;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * The home interface for the stateless session bean: ResponseHandler
 */
public interface ResponseHandlerHome extends javax.ejb.EJBHome {

	/**
	 * Returns a remote reference to a ResponseHandler bean; creation failure surfaces as
	 * CreateException.
	 */
	ResponseHandler create()
		throws CreateException, RemoteException;
}
