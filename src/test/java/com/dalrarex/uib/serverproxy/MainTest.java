/*
 * Starts the container once for server srv with 200 ms heartbeats and an 1100 ms session timeout,
 * then acts as registrar and as clients over a second broker connection. Tests send text messages
 * that carry a reply queue, then wait up to a second for an expected text on a queue, skipping any
 * others. All tests share the broker, the server proxy and the registrar queue consumer, so each
 * wait tolerates unrelated messages.
 */
package com.dalrarex.uib.serverproxy;

import static org.junit.Assert.*;

import com.dalrarex.uib.serverproxy.serverproxyfactory.*;
import com.dalrarex.uib.serverproxy.sessionmanagement.ClientSession;

import java.util.Date;

import javax.jms.*;
import javax.naming.Context;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.junit.*;

public class MainTest {

	private static Context context;
	private static Session session;
	private static MessageConsumer registrar;
	private static Topic management;

	@BeforeClass
	public static void start() throws Exception {
		context = Main.start("srv", 200, 1100);
		Connection connection = new ActiveMQConnectionFactory("tcp://localhost:61616").createConnection();
		connection.start();
		session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
		registrar = consumer("registrar");
		management = session.createTopic("management");
	}

	private static Object create(String bean) throws Exception {
		Object home = context.lookup(bean + "BeanRemoteHome");
		// Calls the home's create method reflectively, since each bean has its own home interface.
		return home.getClass().getMethod("create").invoke(home);
	}

	private static MessageConsumer consumer(String queue) throws JMSException {
		return session.createConsumer(session.createQueue(queue));
	}

	private static void send(Destination to, String text) throws JMSException {
		BytesMessage msg = session.createBytesMessage();
		msg.writeBytes(text.getBytes());
		// The reply queue is the text after the first space, so "OPEN c1" gives c1; a text without
		// a space names itself.
		msg.setJMSReplyTo(session.createQueue(text.substring(text.indexOf(' ') + 1)));
		session.createProducer(to).send(msg);
	}

	/** The reply queue of the first message reading text within a second, others skipped. */
	private static String await(MessageConsumer consumer, String text) throws JMSException {
		long end = System.currentTimeMillis() + 1000;
		// receive(0) would block forever, so at least 1 ms is passed.
		for (BytesMessage msg; (msg = (BytesMessage) consumer.receive(Math.max(1, end - System.currentTimeMillis()))) != null;) {
			byte[] body = new byte[(int) msg.getBodyLength()];
			msg.readBytes(body);
			if (new String(body).equals(text)) {
				// An empty string means the match had no reply-to; null means nothing matched
				// within the second.
				return msg.getJMSReplyTo() == null ? "" : ((Queue) msg.getJMSReplyTo()).getQueueName();
			}
		}
		return null;
	}

	@Test
	public void factoryRegistersProxyAndTerminateDeregistersIt() throws Exception {
		ServerProxyFactory factory = (ServerProxyFactory) create("ServerProxyFactory");
		// Setting the configuration again restarts the shared registrar heartbeat timer.
		factory.setUibConfiguration(new UIBConfiguration("registrar", "registrations", 200, 1000));
		ServerInfo serverInfo = new ServerInfo("s2", "q2", null);
		factory.createServerProxy(serverInfo, null, null);
		assertEquals("q2", await(registrar, "REGISTER s2 q2"));
		factory.terminate(serverInfo);
		assertNotNull(await(registrar, "DEREGISTER s2 q2"));
		// Termination stops the REGISTER retries.
		assertNull(await(registrar, "REGISTER s2 q2"));
	}

	@Test
	public void onlyRegistrarAnswersForThisServerSwitchBetweenRegisteringAndHeartbeats() throws Exception {
		Topic registrations = session.createTopic("registrations");
		// Another server's registration leaves srv unregistered, so its retries continue.
		send(registrations, "REGISTER other");
		assertNotNull(await(registrar, "REGISTER srv srv"));
		send(registrations, "REGISTER srv");
		assertNotNull(await(registrar, "HEARTBEAT srv srv"));
		// Once srv is registered, heartbeats replace the REGISTER retries.
		assertNull(await(registrar, "REGISTER srv srv"));
		send(registrations, "DEREGISTER srv");
		assertNotNull(await(registrar, "REGISTER srv srv"));
	}

	@Test
	public void requestComesBackFromTheServerAndFaultReachesTheClient() throws Exception {
		MessageConsumer client = consumer("c0");
		// The echo adapter returns the request unchanged to queue c0.
		send(session.createQueue("srv"), "ping c0");
		assertNotNull(await(client, "ping c0"));
		((ResponseHandler) create("ResponseHandler")).onFault(1, 2, FaultCode.SERVER_ERROR, "down", "oops".getBytes(), "c0");
		assertNotNull(await(client, "oops"));
	}

	@Test
	public void openedClientIsRegisteredAndGetsHeartbeatsUntilReleased() throws Exception {
		MessageConsumer client = consumer("c1");
		send(management, "OPEN c1");
		assertEquals("srv", await(client, "OPEN 0 echo"));
		assertEquals("srv", await(client, "HEARTBEAT c1"));
		assertNotNull(await(registrar, "REGISTER_CLIENT srv c1"));
		send(management, "RELEASE c1");
		assertNotNull(await(client, "RELEASE 0 released"));
		assertNotNull(await(registrar, "DEREGISTER_CLIENT srv c1"));
		// Drains whatever arrives within a second; after that, silence for 500 ms shows both
		// timers stopped.
		await(client, "");
		assertNull(client.receive(500));
	}

	@Test
	public void silentClientIsReleasedAndThenUnknownWhileOneSendingHeartbeatsStays() throws Exception {
		MessageConsumer silent = consumer("c2");
		MessageConsumer alive = consumer("c3");
		send(management, "OPEN c2");
		send(management, "OPEN c3");
		// Ten rounds of 250 ms take about 2.5 s. c3's silence stays near 250 ms, far below 1100
		// ms, while c2's exceeds it.
		for (int i = 0; i < 10; i++) {
			Thread.sleep(250);
			send(management, "HEARTBEAT c3");
		}
		assertNotNull(await(silent, "RELEASE 1 heartbeat expired"));
		assertNull(await(alive, "RELEASE 1 heartbeat expired"));
		// c2 is already released, so its RELEASE is dropped as unknown and no reply arrives.
		send(management, "RELEASE c2");
		send(management, "RELEASE c3");
		assertNull(silent.receive(500));
	}

	@Test
	public void timersFireUntilCancelled() throws Exception {
		MessageConsumer first = consumer("t1");
		MessageConsumer second = consumer("t2");
		ClientHeartbeatTimer timer = (ClientHeartbeatTimer) create("ClientHeartbeatTimer");
		timer.setClientSession(new ClientSession("t1", "t1"));
		// The first expiry is 300 ms from now, then one every 100 ms.
		timer.initializeTimer(new Date(System.currentTimeMillis() + 300), 100, "t1");
		// The t1 timer kept its own copy of session t1, so changing the slot affects only the next
		// timer.
		timer.setClientSession(new ClientSession("t2", "t2"));
		timer.myCreateTimer(100, "t2");
		// Cancelled before its first expiry.
		timer.cancelTimer("t1");
		assertNull(await(first, "HEARTBEAT t1"));
		assertNotNull(await(second, "HEARTBEAT t2"));
		// Cancels every timer of this bean.
		timer.cancelTimer();
		await(second, "");
		assertNull(await(second, "HEARTBEAT t2"));
	}

}
