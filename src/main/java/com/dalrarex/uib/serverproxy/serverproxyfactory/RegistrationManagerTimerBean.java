/*
 * Repeats REGISTER for one server, named by the ServerInfo in slot 0, until the registrar confirms
 * it. On expiry the proxy is looked up in the shared map. A proxy that was removed, or one already
 * registered, sends nothing.
 */
package com.dalrarex.uib.serverproxy.serverproxyfactory;

import com.dalrarex.uib.serverproxy.registrationmanagement.RegistrarPrimitiveType;

import javax.ejb.*;

@Stateless
@RemoteHome(RegistrationManagerTimerHome.class)
public class RegistrationManagerTimerBean extends AbstractTimerBean {

	@EJB
	private RegistrationManagerHome registrationManagerHome;

	protected void expired(Object[] values) throws Exception {
		ServerProxy serverProxy = ServerProxyFactoryBean.SERVER_PROXIES.get(((ServerInfo) values[0]).getServerName());
		if (serverProxy != null && !serverProxy.isRegistered()) {
			registrationManagerHome.create().prepareRegistrarMessage(serverProxy, RegistrarPrimitiveType.REGISTER);
		}
	}

	public void setServerInfo(ServerInfo serverInfo) {
		setterValues[0] = serverInfo;
	}

}
