package com.dalrarex.uib.serverproxy.serverproxyfactory;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * The home interface for the stateless session bean: MessageProcessor
 */
public interface MessageProcessorHome extends javax.ejb.EJBHome {

	/**
	 * Returns a remote reference to a MessageProcessor bean; creation failure surfaces as
	 * CreateException.
	 */
	MessageProcessor create()
		throws CreateException, RemoteException;
}
