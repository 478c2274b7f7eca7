/*
 * Handles client management messages for one proxy; each message is text of a command followed by
 * a client ID. OPEN creates a session, registers the client, starts a heartbeat timer and an
 * expiry-check timer, and replies with the adapter name. HEARTBEAT refreshes the session. RELEASE,
 * or a failed expiry check, cancels both timers, deregisters the client and replies.
 * setServerProxy must be called before processing, and setServerAdapterInfo too for OPEN.
 */
package com.dalrarex.uib.serverproxy.serverproxyfactory;

import com.dalrarex.uib.serverproxy.sessionmanagement.ClientSession;
import com.dalrarex.uib.serverproxy.sessionmanager.CheckClientHeartbeatExpired;
import com.dalrarex.uib.utilities.Logging;

import java.util.Date;

import javax.annotation.Resource;
import javax.ejb.*;

@Stateless
@RemoteHome(SessionManagerHome.class)
public class SessionManagerBean {

	@Resource
	private SessionContext sessionContext;
	@EJB
	private RegistrationManagerHome registrationManagerHome;
	@EJB
	private ClientHeartbeatTimerHome clientHeartbeatTimerHome;
	@EJB
	private ClientSessionTimerHome clientSessionTimerHome;
	@EJB
	private MessageSenderHome messageSenderHome;
	@EJB
	private ClientHeartbeatMessageSenderHome clientHeartbeatMessageSenderHome;
	private ServerProxy serverProxy;
	private ServerAdapterInfo serverAdapterInfo;
	private Logging log = new Logging(getClass().getName());

	public void processManagementMessage(byte[] msg, String replyTo, String topic) throws Exception {
		// A message without a second word throws ArrayIndexOutOfBoundsException.
		String[] words = new String(msg).split(" ");
		String clientID = words[1];
		log.info(words[0] + " from " + clientID + " on " + topic);
		ClientSession clientSession = serverProxy.getSessionManagement().get(clientID);
		if (words[0].equals("OPEN")) {
			// The reply queue is the incoming reply-to, or null if there is none. A repeated OPEN
			// replaces the stored session and adds more timers under the same ID, and cancelling
			// by ID later removes all of them.
			clientSession = new ClientSession(clientID, replyTo);
			registrationManager().registerClient(serverProxy.getSessionManagement(), clientSession);
			UIBConfiguration configuration = serverProxy.getUibConfiguration();
			ClientHeartbeatTimer heartbeatTimer = clientHeartbeatTimerHome.create();
			heartbeatTimer.setClientSession(clientSession);
			heartbeatTimer.setLog(log);
			// Client heartbeats start now and repeat every heartbeat interval.
			heartbeatTimer.initializeTimer(new Date(), configuration.getHeartbeatInterval(), clientID);
			ClientSessionTimer sessionTimer = clientSessionTimerHome.create();
			sessionTimer.setClientSession(clientSession);
			// The bean's own EJB object lets the checker call releaseSessionReply later from the
			// timer.
			sessionTimer.setCheckClientHeartbeatExpired(new CheckClientHeartbeatExpired(
					(SessionManager) sessionContext.getEJBObject(), serverProxy));
			// Checks begin one timeout after OPEN and repeat with that period, for example every
			// 1100 ms.
			sessionTimer.myCreateTimer(configuration.getSessionTimeout(), clientID);
			// For example "OPEN 0 echo" for adapter echo.
			reply(clientSession, "OPEN 0 " + serverAdapterInfo.getName());
		} else if (clientSession == null) {
			// A non-OPEN command for a client that was never opened, or was released, is dropped.
			// Unknown commands from known clients fall through and are ignored.
			log.info("unknown client " + clientID);
		} else if (words[0].equals("HEARTBEAT")) {
			clientSession.heartbeat();
		} else if (words[0].equals("RELEASE")) {
			releaseSessionReply(clientSession, 0, "released");
		}
	}

	public void sendHeartbeat(ClientSession clientSession) throws Exception {
		ClientHeartbeatMessageSender sender = clientHeartbeatMessageSenderHome.create();
		sender.setQueueName(clientSession.getReplyQueueName());
		sender.setLog(log);
		sender.send(("HEARTBEAT " + clientSession.getClientID()).getBytes(),
				serverProxy == null ? null : serverProxy.getServerInfo().getQueueName());
	}

	public void releaseSessionReply(ClientSession clientSession, int retCode, String message) throws Exception {
		// The timers are cancelled before the reply, so no more heartbeats are scheduled for a
		// released client.
		clientHeartbeatTimerHome.create().cancelTimer(clientSession.getClientID());
		clientSessionTimerHome.create().cancelTimer(clientSession.getClientID());
		registrationManager().deregisterClient(clientSession);
		// Code 0 follows a client RELEASE, and code 1 follows an expired heartbeat.
		reply(clientSession, "RELEASE " + retCode + " " + message);
	}

	private RegistrationManager registrationManager() throws Exception {
		RegistrationManager registrationManager = registrationManagerHome.create();
		registrationManager.setServerProxy(serverProxy);
		registrationManager.setLog(log);
		return registrationManager;
	}

	private void reply(ClientSession clientSession, String text) throws Exception {
		MessageSender sender = messageSenderHome.create();
		sender.setQueueName(clientSession.getReplyQueueName());
		sender.setLog(log);
		// Needs serverProxy to be set; the server's queue is given as reply-to.
		sender.send(text.getBytes(), serverProxy.getServerInfo().getQueueName());
	}

	public void setServerProxy(ServerProxy serverProxy) {
		this.serverProxy = serverProxy;
	}

	public void setServerAdapterInfo(ServerAdapterInfo serverAdapterInfo) {
		this.serverAdapterInfo = serverAdapterInfo;
	}

	public void setLog(Logging aLog) {
		log = aLog;
	}

}
