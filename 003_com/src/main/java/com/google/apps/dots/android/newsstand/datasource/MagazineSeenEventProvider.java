package com.google.apps.dots.android.newsstand.datasource;

import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.analytics.trackable.MagazineSeenEvent;

/**
 * The seen event of a magazine splash card: the magazine edition seen from the visitor's screen.
 * The screen name is read when the event is made.
 */
public final class MagazineSeenEventProvider implements AnalyticsEventProvider {
    public final CardListVisitor visitor;
    public final Edition edition;

    public MagazineSeenEventProvider(CardListVisitor visitor, Edition edition) {
        this.visitor = visitor;
        this.edition = edition;
    }

    @Override
    public final Trackable get() {
        return new MagazineSeenEvent(this.visitor.getAnalyticsScreenName(), this.edition);
    }
}
