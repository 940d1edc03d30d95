/*
 * Checks that the bus calls listeners in registration order. An event posted from inside a
 * listener must wait until the current event has reached every listener. A posted pooled event
 * must come back from the pool as the same object with its fields reset.
 */
package com.galtara.util.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class EventBusTest {
	@Test
	public void deliversInRegistrationOrderAndQueuesEventsPostedDuringDelivery() {
		final EventBus<Event> bus = new EventBus<Event>();
		final List<String> log = new ArrayList<String>();
		bus.register((EventListener) event -> {
			log.add("first " + ((Event) event).getType());
			if (event instanceof RestartEvent) {
				bus.post(Event.create(UpdateScoreEvent.class));
			}
		});
		// An EventHandler registered beside an EventListener must receive the same events in
		// order.
		bus.register((EventHandler) event -> log.add("second " + ((Event) event).getType()));

		bus.post(Event.create(RestartEvent.class));

		// UPDATE_SCORE is delivered only after RESTART has reached the second listener.
		assertEquals(Arrays.asList("first RESTART", "second RESTART", "first UPDATE_SCORE", "second UPDATE_SCORE"), log);
	}

	@Test
	public void eventTakenAgainFromThePoolComesBackReset() {
		AdNoFillEvent event = GameEvent.obtain(AdNoFillEvent.class);
		event.level = 7;
		event.adType = "INTERSTITIAL";
		// Posting the event on the bus is expected to hand it back to the pool, where obtain finds
		// it again.
		new EventBus<GameEvent>().post(event);

		AdNoFillEvent again = EventPool.obtain(AdNoFillEvent.class);

		assertSame(event, again);
		assertEquals(0, again.level);
		assertEquals(null, again.adType);
	}
}
