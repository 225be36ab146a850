package com.google.android.libraries.logging.logger;

/** An event the dispatcher hands to the handlers registered for its class (or for every event). */
public interface LogEvent {
}
