package com.dalrarex.uib.serverproxy.serverproxyfactory;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * The home interface for the stateless session bean: MessageSender
 */
public interface MessageSenderHome extends javax.ejb.EJBHome {

	/**
	 * Returns a remote reference to a MessageSender bean; creation failure surfaces as
	 * CreateException.
	 */
	MessageSender create()
		throws CreateException, RemoteException;
}
