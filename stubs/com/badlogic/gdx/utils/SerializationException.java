// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.utils;

public class SerializationException extends RuntimeException {
	public SerializationException(String message, Throwable cause) { super(message, cause); }
}
