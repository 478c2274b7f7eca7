package com.ibm.iif.adapter.serveradapter;

/**
 * Stand-in for the server adapter library's adapter: only the call the proxy makes. The program
 * that creates a proxy hands in the real adapter.
 */
public interface ServerAdapter {

	void send(int requestID, byte[] request, String source) throws Exception;

}
