/*
 * Listens for events on behalf of a HomeFragment. It holds the fragment from construction so the
 * handler can reach its navBarContainer view, and it never reads the event's own fields.
 */
package com.google.apps.dots.android.newsstand.readnow;

import android.view.View;

import com.google.apps.dots.android.modules.eventsender.Event;
import com.google.apps.dots.android.modules.eventsender.EventListener;
import com.google.apps.dots.android.modules.eventsender.EventResult;

public final class HomeFragment$$ExternalSyntheticLambda8 implements EventListener {
    public final HomeFragment f$0;

    public HomeFragment$$ExternalSyntheticLambda8(HomeFragment homeFragment) {
        this.f$0 = homeFragment;
    }

    /**
     * Any event makes the nav bar container visible and reports the event as consumed.
     */
    @Override
    public final EventResult onEvent(Event event) {
        // Setting VISIBLE again is harmless, so repeated events simply leave the container shown.
        this.f$0.navBarContainer.setVisibility(View.VISIBLE);
        return EventResult.CONSUME;
    }
}
