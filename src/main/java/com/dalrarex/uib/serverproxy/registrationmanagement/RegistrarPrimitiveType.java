/*
 * Kinds of message sent to the registrar queue; the constant's name becomes the message's first
 * word.
 */
package com.dalrarex.uib.serverproxy.registrationmanagement;

public enum RegistrarPrimitiveType {
	REGISTER, DEREGISTER, HEARTBEAT, REGISTER_CLIENT, DEREGISTER_CLIENT
}
