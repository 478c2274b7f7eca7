package com.dalrarex.uib.serverproxy.serverproxyfactory;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * The home interface for the stateless session bean: ClientHeartbeatMessageSender
 */
public interface ClientHeartbeatMessageSenderHome extends javax.ejb.EJBHome {

	/**
	 * Every call through this home returns a new remote reference to the
	 * ClientHeartbeatMessageSender bean.
	 */
	ClientHeartbeatMessageSender create()
		throws CreateException, RemoteException;
}
