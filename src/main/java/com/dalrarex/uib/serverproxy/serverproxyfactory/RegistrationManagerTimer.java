package com.dalrarex.uib.serverproxy.serverproxyfactory;

import java.rmi.RemoteException;
import java.util.Date;

/**
 * Remote interface for the RegistrationManagerTimer EJB. 
 */
public interface RegistrationManagerTimer extends javax.ejb.EJBObject {

	/**
	 * Initialize a timer element to its default start mode
	 * 
	 * @param start
	 *            start time for the timer
	 * @param intervalDuration
	 *            interval duration associated with the timer
	 * @param name
	 *            identification of the timer
	 * @throws RemoteException
	 */

	public void initializeTimer(Date start, long intervalDuration, String name)
			throws RemoteException;

	/**
	 * Create a new timer element to the default start mode
	 * 
	 * @param intervalDuration
	 *            interval duration associated with the timer
	 * @param name
	 *            identification of the timer
	 * @throws RemoteException
	 */

	public void myCreateTimer(long intervalDuration, String name)
			throws RemoteException;

	/**
	 * The no-argument form takes no name, unlike cancelTimer(String).
	 */
	public void cancelTimer() throws RemoteException;

	/**
	 * The name matches the name given to initializeTimer or myCreateTimer.
	 */
	public void cancelTimer(String name) throws RemoteException;

	
	/**
	 * Declared void, so whatever it gathers is not returned to the caller.
	 */
	public void getTimerInfo() throws RemoteException;

	/**
	 * Sets the ServerInfo that this timer bean holds.
	 */
	public void setServerInfo(ServerInfo serverInfo) throws RemoteException;
	
}
