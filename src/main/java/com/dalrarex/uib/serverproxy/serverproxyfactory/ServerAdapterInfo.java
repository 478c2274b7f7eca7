/*
 * Holds the adapter name, which the session manager returns to clients as the last word of the
 * OPEN reply.
 */
package com.dalrarex.uib.serverproxy.serverproxyfactory;

import java.io.Serializable;

public class ServerAdapterInfo implements Serializable {

	private final String name;

	public ServerAdapterInfo(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

}
