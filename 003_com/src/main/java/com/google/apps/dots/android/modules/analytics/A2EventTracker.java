package com.google.apps.dots.android.modules.analytics;

/** The tracker that sends each event's A2 log event to the logging back end. */
public interface A2EventTracker extends NSTracker {
}
