/*
 * Routes one incoming JMS bytes message by its destination. Queue messages go to the proxy's
 * server adapter as requests, messages on the registrar topic go to a registration manager, and
 * messages on any other topic go to a session manager. setServerProxy must be called before
 * onMessage.
 */
package com.dalrarex.uib.serverproxy.serverproxyfactory;

import javax.ejb.*;
import javax.jms.*;

@Stateless
@RemoteHome(MessageProcessorHome.class)
public class MessageProcessorBean {

	@EJB
	private RegistrationManagerHome registrationManagerHome;
	@EJB
	private SessionManagerHome sessionManagerHome;
	private ServerProxy serverProxy;

	public void onMessage(Message msg) {
		try {
			BytesMessage bytesMessage = (BytesMessage) msg;
			// A message that is not a bytes message fails this cast; every failure is rethrown
			// wrapped in EJBException.
			byte[] body = new byte[(int) bytesMessage.getBodyLength()];
			bytesMessage.readBytes(body);
			// When a reply-to is present it must be a queue; its name serves as the request source
			// or as the client's reply queue.
			Queue replyQueue = (Queue) msg.getJMSReplyTo();
			String replyTo = replyQueue == null ? null : replyQueue.getQueueName();
			Destination destination = msg.getJMSDestination();
			if (destination instanceof Queue) {
				// Each request gets the proxy's next ID, for example 1 for the first request.
				serverProxy.getServerAdapter().send(serverProxy.nextRequestID(), body, replyTo);
				return;
			}
			String topic = ((Topic) destination).getTopicName();
			if (topic.equals(serverProxy.getUibConfiguration().getRegistrarTopicName())) {
				RegistrationManager registrationManager = registrationManagerHome.create();
				registrationManager.setServerProxy(serverProxy);
				registrationManager.processRegistrarMessage(body);
			} else {
				SessionManager sessionManager = sessionManagerHome.create();
				sessionManager.setServerProxy(serverProxy);
				sessionManager.setServerAdapterInfo(serverProxy.getServerInfo().getServerAdapterInfo());
				sessionManager.processManagementMessage(body, replyTo, topic);
			}
		} catch (Exception e) {
			throw new EJBException(e);
		}
	}

	public void setServerProxy(ServerProxy serverProxy) {
		this.serverProxy = serverProxy;
	}

}
