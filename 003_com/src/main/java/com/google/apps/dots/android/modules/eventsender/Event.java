package com.google.apps.dots.android.modules.eventsender;

/** An event sent through the view hierarchy by {@link EventSender}. */
public interface Event {
}
