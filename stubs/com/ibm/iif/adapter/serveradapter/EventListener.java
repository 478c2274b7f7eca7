package com.ibm.iif.adapter.serveradapter;

/**
 * Stand-in for the server adapter library: the proxy only holds it.
 */
public interface EventListener {
}
