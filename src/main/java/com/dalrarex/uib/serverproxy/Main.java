/*
 * Boots an embedded OpenEJB container whose default JMS resource adapter runs a non-persistent
 * ActiveMQ broker on localhost port 61616. It then configures the server proxy factory, creates
 * one proxy for the named server, and connects three JMS consumers to the message processor. The
 * server adapter echoes each request back through the response handler to the queue named as its
 * source. start returns the naming context so that callers such as tests can look up more beans.
 */
package com.dalrarex.uib.serverproxy;

import com.dalrarex.uib.serverproxy.serverproxyfactory.*;
import com.ibm.iif.adapter.serveradapter.*;

import java.util.Properties;

import javax.jms.*;
import javax.naming.*;

import org.apache.activemq.ActiveMQConnectionFactory;

/**
 * Starts the container with its broker and one server proxy, whose server is an echo stand-in.
 */
public class Main {

	/**
	 * Expects three arguments: the server name, then the heartbeat interval and the session
	 * timeout in milliseconds. Fewer arguments raise ArrayIndexOutOfBoundsException, and a
	 * non-number raises NumberFormatException.
	 */
	public static void main(String[] args) throws Exception {
		start(args[0], Long.parseLong(args[1]), Long.parseLong(args[2]));
		// Joining the current thread never returns, so the process stays alive while the JMS
		// listeners and timers run.
		Thread.currentThread().join();
	}

	public static Context start(String serverName, long heartbeatMillis, long sessionTimeoutMillis) throws Exception {
		Properties properties = new Properties();
		properties.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
		properties.put("openejb.localcopy", "false");
		properties.put("Default JMS Resource Adapter.BrokerXmlConfig", "broker:(tcp://localhost:61616)?persistent=false");
		Context context = new InitialContext(properties);
		ServerProxyFactory factory = ((ServerProxyFactoryHome) context.lookup("ServerProxyFactoryBeanRemoteHome")).create();
		// Registrar messages go to queue "registrar", and messages on topic "registrations" are
		// routed to the registration manager.
		factory.setUibConfiguration(new UIBConfiguration("registrar", "registrations", heartbeatMillis, sessionTimeoutMillis));
		ResponseHandler responseHandler = ((ResponseHandlerHome) context.lookup("ResponseHandlerBeanRemoteHome")).create();
		// The response ID equals the request ID, and the request bytes go back unchanged to the
		// source queue.
		ServerAdapter echoServer = (requestID, request, source) -> responseHandler.onResponse(requestID, requestID, request, source);
		ServerProxy serverProxy = factory.createServerProxy(new ServerInfo(serverName, serverName,
				new ServerAdapterInfo("echo")), echoServer, new EventListener() {});
		MessageProcessor messageProcessor = ((MessageProcessorHome) context.lookup("MessageProcessorBeanRemoteHome")).create();
		Connection connection = new ActiveMQConnectionFactory("tcp://localhost:61616").createConnection();
		Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
		// The server name is also the request queue name, which matches the ServerInfo built
		// above.
		for (Destination destination : new Destination[] {session.createQueue(serverName),
				session.createTopic("management"), session.createTopic("registrations")}) {
			session.createConsumer(destination).setMessageListener(msg -> {
				try {
					// The proxy is set before each message because onMessage reads it from the
					// processor's field.
					messageProcessor.setServerProxy(serverProxy);
					messageProcessor.onMessage(msg);
				} catch (Exception e) {
					// Errors are printed and swallowed, so the listener stays registered for later
					// messages.
					e.printStackTrace();
				}
			});
		}
		// The connection starts only after all three listeners are set, so no delivery begins
		// before that.
		connection.start();
		return context;
	}

}
