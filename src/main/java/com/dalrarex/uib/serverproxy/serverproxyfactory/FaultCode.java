/*
 * Kinds of fault passed to the response handler, which only logs them.
 */
package com.dalrarex.uib.serverproxy.serverproxyfactory;

public enum FaultCode {
	REQUEST_REJECTED, SERVER_ERROR
}
