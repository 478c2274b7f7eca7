/*
 * Serializable logger wrapper that stores only the name and looks up the java.util.logging logger
 * on each call; errors are logged at SEVERE with their throwable.
 */
package com.dalrarex.uib.utilities;

import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Logging implements Serializable {

	private final String name;

	public Logging(String name) {
		this.name = name;
	}

	public void info(String message) {
		Logger.getLogger(name).info(message);
	}

	public void error(String message, Throwable t) {
		Logger.getLogger(name).log(Level.SEVERE, message, t);
	}

}
