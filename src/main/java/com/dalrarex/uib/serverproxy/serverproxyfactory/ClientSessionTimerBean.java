/*
 * On each expiry, runs the heartbeat-expiry check in slot 0 against the session in slot 1. Both
 * setters must be called before the timer is created, because the timer keeps a copy of the slots.
 */
package com.dalrarex.uib.serverproxy.serverproxyfactory;

import com.dalrarex.uib.serverproxy.sessionmanagement.ClientSession;
import com.dalrarex.uib.serverproxy.sessionmanager.CheckClientHeartbeatExpired;

import javax.ejb.*;

@Stateless
@RemoteHome(ClientSessionTimerHome.class)
public class ClientSessionTimerBean extends AbstractTimerBean {

	protected void expired(Object[] values) throws Exception {
		((CheckClientHeartbeatExpired) values[0]).check((ClientSession) values[1]);
	}

	public void setCheckClientHeartbeatExpired(CheckClientHeartbeatExpired checkClientHeartbeatExpired) {
		setterValues[0] = checkClientHeartbeatExpired;
	}

	public void setClientSession(ClientSession clientSession) {
		setterValues[1] = clientSession;
	}

}
