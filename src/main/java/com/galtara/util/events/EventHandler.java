/*
 * Marker sub-interface of EventListener that adds no methods of its own.
 */
package com.galtara.util.events;

public interface EventHandler extends EventListener {
}
