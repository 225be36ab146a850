/*
 * Stops the "NewsstandTabClickToContent" latency timer the first time tracked views become active
 * while the collection's adapter has data and its layout manager has children. After stopping the
 * timer it unregisters itself, so the event is timed at most once.
 */
package com.google.apps.dots.android.newsstand.edition;

import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.instrumentation.LatencyMonitor;
import com.google.apps.dots.android.modules.widgets.activeviewstracker.ActiveViewsListener;
import com.google.apps.dots.android.modules.widgets.activeviewstracker.TrackedViewsContainer;
import com.google.apps.dots.android.newsstand.instrumentation.LatencyEventNamesUtil;

final class ContentShownListener implements ActiveViewsListener {
    private final CollectionAnalyticsMixin mixin;

    public ContentShownListener(CollectionAnalyticsMixin collectionAnalyticsMixin) {
        this.mixin = collectionAnalyticsMixin;
    }

    @Override // com.google.apps.dots.android.modules.widgets.activeviewstracker.ActiveViewsListener
    public final void onActiveViewsChanged(TrackedViewsContainer trackedViewsContainer, boolean active) {
        // Changes to inactive are ignored.
        if (active) {
            CollectionAnalyticsMixin collectionAnalyticsMixin = this.mixin;
            DataList dataList = null;
            if (collectionAnalyticsMixin.recyclerView.getAdapter() != null) {
                dataList = ((RecyclerViewAdapter) collectionAnalyticsMixin.recyclerView.getAdapter()).dataList;
            }
            // With no adapter data or no laid-out children, it returns without unregistering, so a
            // later activation can still stop the timer.
            if (dataList == null || dataList.getCount() == 0 || collectionAnalyticsMixin.recyclerView.getLayoutManager().getChildCount() == 0) {
                return;
            }
            NSInject.get(LatencyMonitor.class).stopTimingEvent(LatencyEventNamesUtil.getEventNameByStatus("NewsstandTabClickToContent"));
            // Removing itself keeps later activations from stopping the timer again.
            trackedViewsContainer.getActiveViewsTrackers().removeListener(this);
        }
    }
}
