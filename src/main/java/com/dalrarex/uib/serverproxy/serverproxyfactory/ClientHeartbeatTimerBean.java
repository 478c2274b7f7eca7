/*
 * On each expiry, sends a heartbeat to the client session in slot 0 through a session manager
 * newly created from its home. setLog replaces the inherited logger.
 */
package com.dalrarex.uib.serverproxy.serverproxyfactory;

import com.dalrarex.uib.serverproxy.sessionmanagement.ClientSession;
import com.dalrarex.uib.utilities.Logging;

import javax.ejb.*;

@Stateless
@RemoteHome(ClientHeartbeatTimerHome.class)
public class ClientHeartbeatTimerBean extends AbstractTimerBean {

	@EJB
	private SessionManagerHome sessionManagerHome;

	protected void expired(Object[] values) throws Exception {
		sessionManagerHome.create().sendHeartbeat((ClientSession) values[0]);
	}

	public void setClientSession(ClientSession clientSession) {
		setterValues[0] = clientSession;
	}

	public void setLog(Logging aLog) {
		log = aLog;
	}

}
