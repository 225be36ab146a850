/*
 * Gives an added-to-home-screen analytics provider its context: the A2 context factory from
 * NSDepend, the originating view, and either a reading edition or a screen name.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import android.view.View;

import com.google.apps.dots.android.modules.analytics.trackable.provider.AbstractContextualAnalyticsEventProvider;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.NSDepend;

public final class AddedToHomeScreenEvent$ContextualProvider extends AbstractContextualAnalyticsEventProvider {
    public final Edition readingEdition;
    public final String screen;

    public AddedToHomeScreenEvent$ContextualProvider(View view, Edition readingEdition, String screen) {
        // The superclass receives the shared A2 context factory together with the view the event
        // is tied to.
        super(NSDepend.a2ContextFactory(), view);
        this.readingEdition = readingEdition;
        this.screen = screen;
    }
}
