/*
 * Builds and reads registrar messages. Each is a space-separated text of kind, server name, then
 * one last word. Outgoing messages go to the configured registrar queue with the server's queue as
 * reply-to, and incoming ones switch the proxy's registered flag. setServerProxy must be called
 * before every method except prepareRegistrarMessage, which takes the proxy as an argument.
 */
package com.dalrarex.uib.serverproxy.serverproxyfactory;

import com.dalrarex.uib.serverproxy.registrationmanagement.RegistrarPrimitiveType;
import com.dalrarex.uib.serverproxy.sessionmanagement.ClientSession;
import com.dalrarex.uib.serverproxy.sessionmanagement.SessionManagement;
import com.dalrarex.uib.utilities.Logging;

import javax.ejb.*;

@Stateless
@RemoteHome(RegistrationManagerHome.class)
public class RegistrationManagerBean {

	@EJB
	private MessageSenderHome messageSenderHome;
	private ServerProxy serverProxy;
	private Logging log = new Logging(getClass().getName());

	public void processRegistrarMessage(byte[] msg) {
		// Decoded with the platform default charset. A message of one word throws
		// ArrayIndexOutOfBoundsException.
		String[] words = new String(msg).split(" ");
		if (words[1].equals(serverProxy.getServerInfo().getServerName())) {
			// "REGISTER srv" registers proxy srv. Any other first word, such as DEREGISTER, clears
			// the flag, and messages naming other servers are ignored.
			serverProxy.setRegistered(words[0].equals("REGISTER"));
		}
	}

	public void registerClient(SessionManagement sessionManager, ClientSession clientSession) throws Exception {
		sessionManager.add(clientSession);
		// For server srv and client c1 this sends "REGISTER_CLIENT srv c1".
		send(serverProxy, RegistrarPrimitiveType.REGISTER_CLIENT, clientSession.getClientID());
	}

	public void deregisterClient(ClientSession clientSession) throws Exception {
		serverProxy.getSessionManagement().remove(clientSession.getClientID());
		send(serverProxy, RegistrarPrimitiveType.DEREGISTER_CLIENT, clientSession.getClientID());
	}

	public void prepareRegistrarMessage(ServerProxy serverProxy, RegistrarPrimitiveType primitiveType) throws Exception {
		// For server s2 with queue q2 and type REGISTER this sends "REGISTER s2 q2" with reply-to
		// q2.
		send(serverProxy, primitiveType, serverProxy.getServerInfo().getQueueName());
	}

	public void manageRegistrarHeartbeats() throws Exception {
		// Only a registered proxy sends heartbeats; the registration timer repeats REGISTER until
		// then.
		if (serverProxy.isRegistered()) {
			prepareRegistrarMessage(serverProxy, RegistrarPrimitiveType.HEARTBEAT);
		}
	}

	private void send(ServerProxy serverProxy, RegistrarPrimitiveType primitiveType, String last) throws Exception {
		ServerInfo serverInfo = serverProxy.getServerInfo();
		MessageSender sender = messageSenderHome.create();
		sender.setQueueName(serverProxy.getUibConfiguration().getRegistrarQueueName());
		sender.setLog(log);
		sender.send((primitiveType + " " + serverInfo.getServerName() + " " + last).getBytes(), serverInfo.getQueueName());
	}

	public void setServerProxy(ServerProxy serverProxy) {
		this.serverProxy = serverProxy;
	}

	public void setLog(Logging aLog) {
		log = aLog;
	}

}
