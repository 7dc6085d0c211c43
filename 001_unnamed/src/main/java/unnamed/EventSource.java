/*
 * Describes a source of typed events whose handlers are kept per source by EventUtil. The on…
 * helpers wrap a callback in a type filter and register it. dispatch stamps the event with this
 * source, prepares it, then runs the registered handlers in order until one stops propagation.
 */
package unnamed;

public interface EventSource {
	DisplayMode[] getListeners();
	
	/**
	 * The default ignores the context and returns getListeners(), so hasListener sees the full
	 * array unless an implementer overrides this.
	 */
	default DisplayMode[] getListenersFor(RenderContext context) {
		return getListeners();
	}
	
	@Deprecated
	void register(DisplayMode listener, PropertyMap2 config);
	
	/**
	 * Matches by reference, not equals; a null listener array counts as no match.
	 */
	default boolean hasListener(DisplayMode listener, RenderContext context) {
		DisplayMode[] listeners = getListenersFor(context);
		if(listeners == null) {
			return false;
		}
		for (DisplayMode l : listeners) {
			if (l == listener) {
				return true;
			}
		}
		return false;
	}
	
	default void addHandler(EventHandler handler) {
		EventUtil.add(this, handler);
	}
	
	default void removeHandler(EventHandler handler) {
		EventUtil.remove(this, handler);
	}
	
	/**
	 * Returns the wrapping handler, not the runnable, so that wrapper is what removeHandler must
	 * be given later; ANYTHING lets every event through.
	 */
	default EventHandler onEventRun(EventType2 type, Runnable runnable) {
		EventHandler eventHandler = new EventHandler() {
			@Override
			public void handle(EventData event) {
				if (type == EventType2.ANYTHING || event.getType() == type) {
					runnable.run();
				}
			}
		};
		addHandler(eventHandler);
		return eventHandler;
	}
	
	default EventHandler onEventHandler(EventType2 type, EventHandler handler) {
		EventHandler eventHandler = new EventHandler() {
			@Override
			public void handle(EventData event) {
				if (type == EventType2.ANYTHING || event.getType() == type) {
					handler.handle(event);
				}
			}
		};
		addHandler(eventHandler);
		return eventHandler;
	}
	
	default void removeAll() {
		EventUtil.removeAll(this);
	}
	
	default void dispatch(EventData event) {
		event.setSource(this);
		event.prepare();
		// handlers run in order while the event keeps propagating
		for (EventHandler handler : EventUtil.getHandlers(this)) {
			handler.handle(event);
			if(!event.isPropagating()) {
				break;
			}
		}
	}
	
	default void fire(EventType2 type) {
		dispatch(new EventData(type, this));
	}
	
	/**
	 * A null config falls back to the two-argument event constructor.
	 */
	default void fireWithData(EventType2 type, PropertyMap2 config) {
		if (config != null) {
			dispatch(new EventData(type, this, config));
		} else {
			dispatch(new EventData(type, this));
		}
	}
}
