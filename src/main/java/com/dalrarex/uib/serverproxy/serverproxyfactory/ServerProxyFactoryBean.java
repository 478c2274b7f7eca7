/*
 * Creates and terminates server proxies, keeping them in a static map keyed by server name that
 * the heartbeat and registration timers also read. setUibConfiguration must run first: it stores
 * the configuration and restarts the registrar heartbeat timer. createServerProxy then hands that
 * configuration to each new proxy and reads its heartbeat interval, so without it the call throws
 * NullPointerException.
 */
package com.dalrarex.uib.serverproxy.serverproxyfactory;

import com.dalrarex.uib.serverproxy.registrationmanagement.RegistrarPrimitiveType;
import com.ibm.iif.adapter.serveradapter.EventListener;
import com.ibm.iif.adapter.serveradapter.ServerAdapter;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.ejb.*;

@Stateful
@RemoteHome(ServerProxyFactoryHome.class)
public class ServerProxyFactoryBean {

	/**
	 * A second proxy with the same server name replaces the first.
	 */
	static final Map<String, ServerProxy> SERVER_PROXIES = new ConcurrentHashMap<>();

	@EJB
	private RegistrarHeartbeatTimerHome registrarHeartbeatTimerHome;
	@EJB
	private RegistrarHeartbeatHome registrarHeartbeatHome;
	@EJB
	private RegistrationManagerTimerHome registrationManagerTimerHome;
	@EJB
	private RegistrationManagerHome registrationManagerHome;
	private UIBConfiguration uibConfiguration;

	public void ejbCreate() {
	}

	@Remove
	public void ejbRemove() {
	}

	public void setUibConfiguration(UIBConfiguration uibConfiguration) throws Exception {
		this.uibConfiguration = uibConfiguration;
		RegistrarHeartbeatTimer timer = registrarHeartbeatTimerHome.create();
		// Cancelling first leaves a single registrar heartbeat timer even when the configuration
		// is set again, for example by a second factory.
		timer.cancelTimer();
		timer.setRegistrarHeartbeat(registrarHeartbeatHome.create());
		// Fires now, then every heartbeat interval.
		timer.initializeTimer(new Date(), uibConfiguration.getHeartbeatInterval(), "registrar");
	}

	public ServerProxy createServerProxy(ServerInfo serverInfo, ServerAdapter serverAdapter,
			EventListener eventListener) throws Exception {
		ServerProxy serverProxy = new ServerProxy(serverInfo, serverAdapter, eventListener, uibConfiguration);
		SERVER_PROXIES.put(serverInfo.getServerName(), serverProxy);
		RegistrationManagerTimer timer = registrationManagerTimerHome.create();
		timer.setServerInfo(serverInfo);
		// Tries REGISTER now and then every heartbeat interval, under a timer id equal to the
		// server name.
		timer.initializeTimer(new Date(), uibConfiguration.getHeartbeatInterval(), serverInfo.getServerName());
		return serverProxy;
	}

	public void terminate(ServerInfo serverInfo) throws Exception {
		// Removing the proxy first means a register timer that fires meanwhile finds no proxy and
		// sends nothing. An unknown name yields null, and the DEREGISTER below then throws.
		ServerProxy serverProxy = SERVER_PROXIES.remove(serverInfo.getServerName());
		registrationManagerTimerHome.create().cancelTimer(serverInfo.getServerName());
		registrationManagerHome.create().prepareRegistrarMessage(serverProxy, RegistrarPrimitiveType.DEREGISTER);
	}

}
