/*
 * Remote EJB view that accepts a JMS message through onMessage and is handed the server proxy it
 * serves.
 */
package com.dalrarex.uib.serverproxy.serverproxyfactory;

import java.rmi.RemoteException;

public interface MessageProcessor extends javax.ejb.EJBObject {
	
	void onMessage(javax.jms.Message msg) throws RemoteException;

	void setServerProxy(ServerProxy serverProxy) throws RemoteException;

}
