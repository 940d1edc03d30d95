/*
 * Abstract GameEvent layer that adds nothing; level and counter events extend it.
 */
package com.galtara.util.events;

public abstract class BaseEvent extends GameEvent {
}
