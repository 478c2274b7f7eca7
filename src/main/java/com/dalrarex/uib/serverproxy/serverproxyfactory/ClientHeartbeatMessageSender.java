/*
 * Remote EJB view for sending a byte-array message with a reply-to name, plus setters that give
 * the bean its server proxy, queue name and log.
 */
package com.dalrarex.uib.serverproxy.serverproxyfactory;

import com.dalrarex.uib.utilities.Logging;

import java.rmi.RemoteException;

public interface ClientHeartbeatMessageSender extends javax.ejb.EJBObject {

	void send(byte[] message, String replyTo) throws RemoteException;

	void setServerProxy(ServerProxy serverProxy) throws RemoteException;

	void setQueueName(String queueName) throws RemoteException;

	void setLog(Logging aLog) throws RemoteException;

}
