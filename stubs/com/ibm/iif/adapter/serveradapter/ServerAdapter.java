package com.ibm.iif.adapter.serveradapter;

/**
 * Stand-in for the server adapter library: the one call the proxy makes.
 */
public interface ServerAdapter {

	void send(int requestID, byte[] request, String source) throws Exception;

}
