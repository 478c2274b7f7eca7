/*
 * Sends a registrar heartbeat for each proxy in the factory's shared map, each through a new
 * registration manager. Unregistered proxies send nothing, and neither does an empty map.
 */
package com.dalrarex.uib.serverproxy.serverproxyfactory;

import javax.ejb.*;

@Stateless
@RemoteHome(RegistrarHeartbeatHome.class)
public class RegistrarHeartbeatBean {

	@EJB
	private RegistrationManagerHome registrationManagerHome;

	public void sendHeartbeat() throws Exception {
		for (ServerProxy serverProxy : ServerProxyFactoryBean.SERVER_PROXIES.values()) {
			RegistrationManager registrationManager = registrationManagerHome.create();
			registrationManager.setServerProxy(serverProxy);
			registrationManager.manageRegistrarHeartbeats();
		}
	}

}
