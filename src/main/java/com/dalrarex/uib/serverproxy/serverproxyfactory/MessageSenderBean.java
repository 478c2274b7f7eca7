/*
 * Sends one bytes message to the queue set by setQueueName, optionally naming a reply queue, and
 * opens a new connection for each call.
 */
package com.dalrarex.uib.serverproxy.serverproxyfactory;

import com.dalrarex.uib.utilities.Logging;

import javax.annotation.Resource;
import javax.ejb.*;
import javax.jms.*;

@Stateless
@RemoteHome(MessageSenderHome.class)
public class MessageSenderBean {

	@Resource
	private ConnectionFactory connectionFactory;
	private ServerProxy serverProxy;
	private String queueName;
	private Logging log = new Logging(getClass().getName());

	/**
	 * setQueueName must be called before send.
	 */
	public void send(byte[] message, String replyTo) {
		try {
			Connection connection = connectionFactory.createConnection();
			try {
				Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
				BytesMessage msg = session.createBytesMessage();
				msg.writeBytes(message);
				// A null replyTo leaves the reply-to header unset.
				if (replyTo != null) {
					msg.setJMSReplyTo(session.createQueue(replyTo));
				}
				session.createProducer(session.createQueue(queueName)).send(msg);
				log.info("sent " + message.length + " bytes to " + queueName);
			} finally {
				// Closing the connection also closes its session and producer, on success and on
				// failure.
				connection.close();
			}
		} catch (JMSException e) {
			// JMS failures surface to callers as EJBException.
			throw new EJBException(e);
		}
	}

	public void setServerProxy(ServerProxy serverProxy) {
		this.serverProxy = serverProxy;
	}

	public void setQueueName(String queueName) {
		this.queueName = queueName;
	}

	public void setLog(Logging aLog) {
		log = aLog;
	}

}
