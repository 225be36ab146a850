package com.google.apps.dots.android.modules.eventsender;

/** Handles events of one class (and its subclasses) registered with {@link EventSender}. */
public interface EventListener<E extends Event> {
  EventResult onEvent(E event);
}
