/*
 * Remote EJB view of a factory that builds a ServerProxy from server info, a server adapter and
 * its event listener, and terminates one by the same ServerInfo.
 */
package com.dalrarex.uib.serverproxy.serverproxyfactory;

import com.ibm.iif.adapter.serveradapter.EventListener;
import com.ibm.iif.adapter.serveradapter.ServerAdapter;

import java.rmi.RemoteException;

public interface ServerProxyFactory extends javax.ejb.EJBObject {

	void setUibConfiguration(UIBConfiguration uibConfiguration)
			throws RemoteException;

	ServerProxy createServerProxy(ServerInfo serverInfo,
			ServerAdapter serverAdapter, EventListener eventListener)
			throws RemoteException;

	void terminate(ServerInfo serverInfo) throws RemoteException;

}
