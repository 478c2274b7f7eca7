/*
 * On each expiry, calls sendHeartbeat on the registrar heartbeat bean that setRegistrarHeartbeat
 * stored in slot 0.
 */
package com.dalrarex.uib.serverproxy.serverproxyfactory;

import javax.ejb.*;

@Stateless
@RemoteHome(RegistrarHeartbeatTimerHome.class)
public class RegistrarHeartbeatTimerBean extends AbstractTimerBean {

	protected void expired(Object[] values) throws Exception {
		((RegistrarHeartbeat) values[0]).sendHeartbeat();
	}

	public void setRegistrarHeartbeat(RegistrarHeartbeat registrarHeartbeat) {
		setterValues[0] = registrarHeartbeat;
	}

}
