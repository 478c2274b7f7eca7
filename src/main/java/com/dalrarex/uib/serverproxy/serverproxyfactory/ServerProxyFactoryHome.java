package com.dalrarex.uib.serverproxy.serverproxyfactory;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * The home interface for the session bean: ServerProxyFactory
 */
public interface ServerProxyFactoryHome extends javax.ejb.EJBHome {

	/**
	 * Returns a remote reference to a ServerProxyFactory bean; creation failure surfaces as
	 * CreateException.
	 */
	ServerProxyFactory create()
		throws CreateException, RemoteException;

}
