package com.google.apps.dots.android.newsstand.edition;

import com.google.apps.dots.android.modules.activity.AppBarOffsetChangeTreeEvent;
import com.google.apps.dots.android.modules.eventsender.EventListener;
import com.google.apps.dots.android.modules.eventsender.EventResult;

/**
 * The mixin's app bar offset listener: a moved app bar changes which cards are on screen, so the
 * recycler view's active views trackers (the cards-on-screen logger listens to them) are told, as
 * the section pager does when a page settles. The event travels on.
 */
public final /* synthetic */ class CollectionAnalyticsMixin$$ExternalSyntheticLambda6 implements EventListener<AppBarOffsetChangeTreeEvent> {
    public final /* synthetic */ CollectionAnalyticsMixin f$0;

    public /* synthetic */ CollectionAnalyticsMixin$$ExternalSyntheticLambda6(CollectionAnalyticsMixin collectionAnalyticsMixin) {
        this.f$0 = collectionAnalyticsMixin;
    }

    @Override
    public final EventResult onEvent(AppBarOffsetChangeTreeEvent event) {
        if (f$0.recyclerView != null) {
            f$0.recyclerView.getActiveViewsTrackers().notifyActiveViewsChanged();
        }
        return EventResult.IGNORE;
    }
}
