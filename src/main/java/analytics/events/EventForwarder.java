/*
 * Forwards measurement events to an AutoFitHelper receiver, and the behaviour depends on kind. For
 * kind 0 the target is a ListenerState, and only names in its eventNames set pass. Such an event
 * is sent with dispatch code 2 as a bundle holding the mapped name. For other kinds the target is
 * a GridItemHolder. Events with a null origin or a blocked name are dropped, and the rest are sent
 * with code 3.
 */
package analytics.events;

import android.os.Bundle;

import helpers.AutoFitHelper;

import java.util.Set;

import listeners.ListenerState;

import app.ads.revenue.EventNameMapper;

import names.EventNameSet;

import app.measurement.EventListener;
import app.measurement.EventParams;

/**
 * Forwards listened events as bundles to an {@link AutoFitHelper}.
 */
public final class EventForwarder implements EventListener {

	public final int kind;
	public final Object target;

	public EventForwarder(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onEvent(long timestampInMillis, Bundle _args, String origin, String name) {
		final int kind = this.kind;
		final Object target = this.target;
		// Kind 0 ignores origin, timestamp and params and uses no blocklist. The other kinds
		// ignore eventNames.
		switch (kind) {
			case 0:
				final ListenerState ip = (ListenerState) target;
				if (((Set) ip.eventNames).contains(name)) {
					final Bundle args = new Bundle();
					// Unused read; it only makes sure BlockedEvents is initialized.
					final EventNameSet blocked = BlockedEvents.names;
					final String mapped = EventNameMapper.mapName(name, EventParams.eventKeys, EventParams.eventNames);
					// When mapName returns null, the raw event name is sent unchanged.
					args.putString("events", mapped != null ? mapped : name);
					((AutoFitHelper) ip.receiver).dispatch(2, args);
				}
				return;
			default:
				// A null origin drops the event before the blocklist is checked.
				if (origin == null) {
					return;
				}

				// Do not process any blocked event
				if (BlockedEvents.names.contains(name)) {
					return;
				}

				// The receiver gets the name, the timestamp and the caller's params, which are
				// nested under "params".
				Bundle payload = new Bundle();
				payload.putString("name", name);
				payload.putLong("timestampInMillis", timestampInMillis);
				payload.putBundle("params", _args);
				((AutoFitHelper) ((GridItemHolder) target).receiver).dispatch(3, payload);
		}
	}
}
