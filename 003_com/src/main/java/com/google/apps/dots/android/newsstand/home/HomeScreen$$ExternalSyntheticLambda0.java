package com.google.apps.dots.android.newsstand.home;

import com.google.apps.dots.android.modules.eventsender.Event;
import com.google.apps.dots.android.modules.eventsender.EventListener;
import com.google.apps.dots.android.modules.eventsender.EventResult;

/**
 * The home screen's listener for GranularFeedbackDoneTreeEvent (the granular feedback dialog is
 * done: its snackbar shown and its done action run). No file shows what the home screen does
 * further, so it only takes the event: consumed, nothing else.
 */
public final class HomeScreen$$ExternalSyntheticLambda0 implements EventListener {
    public final HomeScreen f$0;

    public HomeScreen$$ExternalSyntheticLambda0(HomeScreen homeScreen) {
        this.f$0 = homeScreen;
    }

    @Override // com.google.apps.dots.android.modules.eventsender.EventListener
    public final EventResult onEvent(Event event) {
        return EventResult.CONSUME;
    }
}
