package com.dalrarex.uib.serverproxy.serverproxyfactory;

import java.rmi.RemoteException;

/**
 * Remote interface with one operation; it takes no arguments and returns nothing.
 */
public interface RegistrarHeartbeat extends javax.ejb.EJBObject {

	/**
	 * Sends a heartbeat to the registrar.
	 * 
	 * @throws RemoteException
	 */
	void sendHeartbeat() throws RemoteException;

}
