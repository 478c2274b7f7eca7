/*
 * Holds one server's configuration, adapter, client sessions, request counter and registration
 * flag. The message processor, the managers and the timers read and change it through the same
 * object.
 */
package com.dalrarex.uib.serverproxy.serverproxyfactory;

import com.dalrarex.uib.serverproxy.sessionmanagement.SessionManagement;
import com.ibm.iif.adapter.serveradapter.EventListener;
import com.ibm.iif.adapter.serveradapter.ServerAdapter;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * One server's proxy; co-located beans share it by reference.
 */
public class ServerProxy {

	private final ServerInfo serverInfo;
	private final ServerAdapter serverAdapter;
	private final EventListener eventListener;
	private final UIBConfiguration uibConfiguration;
	/**
	 * Holds only this server's client sessions, keyed by client ID.
	 */
	private final SessionManagement sessionManagement = new SessionManagement();
	/**
	 * incrementAndGet starts IDs at 1 and wraps to Integer.MIN_VALUE after Integer.MAX_VALUE.
	 */
	private final AtomicInteger requestID = new AtomicInteger();
	/**
	 * Volatile because the registrar listener writes it while timer threads read it.
	 */
	private volatile boolean registered;

	public ServerProxy(ServerInfo serverInfo, ServerAdapter serverAdapter,
			EventListener eventListener, UIBConfiguration uibConfiguration) {
		this.serverInfo = serverInfo;
		this.serverAdapter = serverAdapter;
		this.eventListener = eventListener;
		this.uibConfiguration = uibConfiguration;
	}

	public ServerInfo getServerInfo() {
		return serverInfo;
	}

	public ServerAdapter getServerAdapter() {
		return serverAdapter;
	}

	public UIBConfiguration getUibConfiguration() {
		return uibConfiguration;
	}

	public SessionManagement getSessionManagement() {
		return sessionManagement;
	}

	public int nextRequestID() {
		return requestID.incrementAndGet();
	}

	public boolean isRegistered() {
		return registered;
	}

	public void setRegistered(boolean registered) {
		this.registered = registered;
	}

}
