/*
 * Remote EJB view for registrar traffic: it processes incoming registrar messages given as bytes,
 * prepares outgoing ones of a chosen primitive type for a server proxy, manages registrar
 * heartbeats, and registers or deregisters client sessions.
 */
package com.dalrarex.uib.serverproxy.serverproxyfactory;

import com.dalrarex.uib.serverproxy.registrationmanagement.RegistrarPrimitiveType;
import com.dalrarex.uib.serverproxy.sessionmanagement.ClientSession;
import com.dalrarex.uib.serverproxy.sessionmanagement.SessionManagement;
import com.dalrarex.uib.utilities.Logging;

import java.rmi.RemoteException;

public interface RegistrationManager extends javax.ejb.EJBObject {

	void processRegistrarMessage(byte[] msg) throws RemoteException;

	void setServerProxy(ServerProxy serverProxy) throws RemoteException;

	void deregisterClient(ClientSession clientSession) throws RemoteException;

	/**
	 * Takes the server proxy as an argument here, beside the one held through setServerProxy.
	 */
	void prepareRegistrarMessage(ServerProxy serverProxy,
			RegistrarPrimitiveType primitiveType) throws RemoteException;

	void manageRegistrarHeartbeats() throws RemoteException;

	void registerClient(SessionManagement sessionManager,
			ClientSession clientSession) throws RemoteException;

	void setLog(Logging aLog) throws RemoteException;

}
