package com.google.android.libraries.social.populous.logging;

/** Determines if an event should be filtered (not logged). */
public final class EventFilter {
}
