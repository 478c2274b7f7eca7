package com.ibm.iif.adapter.serveradapter;

/**
 * Stand-in for the server adapter library's event listener, which the proxy only holds.
 */
public interface EventListener {
}
