/*
 * Forwards server responses and faults as raw bytes to the queue named by source, with no
 * reply-to.
 */
package com.dalrarex.uib.serverproxy.serverproxyfactory;

import com.dalrarex.uib.utilities.Logging;

import javax.ejb.*;

@Stateless
@RemoteHome(ResponseHandlerHome.class)
public class ResponseHandlerBean {

	@EJB
	private MessageSenderHome messageSenderHome;
	private Logging log = new Logging(getClass().getName());

	/**
	 * The response and request IDs are only logged.
	 */
	public void onResponse(int responseID, int requestID, byte[] response, String source) throws Exception {
		log.info("response " + responseID + " to request " + requestID);
		send(response, source);
	}

	public void onFault(int responseID, int requestID, FaultCode fCode, String faultMessage,
			byte[] response, String source) throws Exception {
		// The fault code and text are only logged; the client gets just the response bytes, for
		// example "oops" on queue c0.
		log.info("fault " + responseID + " to request " + requestID + ": " + fCode + " " + faultMessage);
		send(response, source);
	}

	private void send(byte[] response, String source) throws Exception {
		MessageSender sender = messageSenderHome.create();
		sender.setQueueName(source);
		sender.setLog(log);
		sender.send(response, null);
	}

	public void setLog(Logging aLog) {
		log = aLog;
	}

}
