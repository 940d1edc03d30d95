/*
 * Marker interface with no methods, usable only for type checks.
 */
package com.galtara.util.events;

public interface PopupEvent {
}
