package com.google.apps.dots.android.modules.activity;

import com.google.apps.dots.android.modules.eventsender.Event;

/**
 * Sent through a screen's view tree when its app bar's offset has changed (the app bar collapsed or
 * expanded, so other cards are on screen). CollectionAnalyticsMixin listens for it on its view;
 * no listener reads anything from it.
 */
public final class AppBarOffsetChangeTreeEvent implements Event {
}
