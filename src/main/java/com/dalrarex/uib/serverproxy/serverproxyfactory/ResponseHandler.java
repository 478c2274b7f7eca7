package com.dalrarex.uib.serverproxy.serverproxyfactory;

import com.dalrarex.uib.utilities.Logging;

import java.rmi.RemoteException;

/**
 * Remote callback interface that carries both normal responses and faults. In both, responseID
 * comes before requestID, so take care with argument order.
 */
public interface ResponseHandler extends javax.ejb.EJBObject {

	/**
	 * Method onResponse will cause to continue the processing of the response
	 * message.
	 * 
	 * @param requestID
	 *            identifies the request message that appears on the
	 *            corresponding response message
	 * @param responseID
	 *            identifies the response process instance
	 * @param response
	 *            array of bytes that contains the response message received
	 * 
	 */
	void onResponse(int responseID, int requestID, byte[] response,
			String source) throws RemoteException;

	/**
	 * Method onFault will cause to continue the processing of the fault
	 * message.
	 * 
	 * @param requestID
	 *            identifies the request message that appears on the
	 *            corresponding fault message
	 * @param responseID
	 *            identifies the response process instance
	 * @param fCode
	 *            the fault code
	 * @param faultMessage
	 *            the fault message
	 * @param response
	 *            array of bytes that contains the fault message received
	 * 
	 */
	void onFault(int responseID, int requestID, FaultCode fCode,
			String faultMessage, byte[] response, String source)
			throws RemoteException;

	/**
	 * Sets the Logging instance used by this bean.
	 */
	void setLog(Logging aLog) throws RemoteException;

}
