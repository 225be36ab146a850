package com.google.apps.dots.android.newsstand.readnow;

import com.google.apps.dots.android.modules.eventsender.Event;

/**
 * Carries no data, so only its type matters to receivers.
 */
public final class NavBarVisibilityEvent implements Event {}
