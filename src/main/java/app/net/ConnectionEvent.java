package app.net;

import java.util.EventObject;

public final class ConnectionEvent extends EventObject
{
	/**
	 * Construct a new event.
	 * @param source The object that initiated the event.
	 */
	public ConnectionEvent(Object source)
	{
		// EventObject throws IllegalArgumentException when source is null.
		super(source);
	}
}
