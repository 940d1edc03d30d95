/*
 * Counter event that adds nothing, so its type is null too.
 */
package com.galtara.util.events;

public class BaseStatsEvent extends BaseCounterEvent {
}
