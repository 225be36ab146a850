/*
 * Tracks an analytics event when a card is seen on screen. The card's bound Data supplies an
 * AnalyticsEventProvider, which builds the event from the view and tracks it. For paginated
 * providers, the listener first stores the vertical page of the enclosing BindRecyclerView that
 * the card is on.
 */
package com.google.apps.dots.android.modules.widgets.card;

import android.view.View;

import com.google.android.libraries.bind.card.BindRecyclerView;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;
import com.google.apps.dots.android.modules.analytics.trackable.provider.PaginatedAnalyticsEventProvider;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.onscreen.OnCardSeenListener;

public class AnalyticsOnCardSeenListener extends OnCardSeenListener {
    private static final Logd LOGD = Logd.get(AnalyticsOnCardSeenListener.class);

    @Override
    public void onCardSeen(View view, Data data) {
        AnalyticsEventProvider analyticsEventProviderFromData;
        // Returns without tracking if there is no data, if the view has no Activity ancestor, or
        // if the data holds no provider under DK_ANALYTICS_EVENT_PROVIDER.
        if (data == null || WidgetUtil.getActivityFromView(view) == null || (analyticsEventProviderFromData = (AnalyticsEventProvider) data.get(BindingCardViewGroup.DK_ANALYTICS_EVENT_PROVIDER)) == null) {
            return;
        }
        if (analyticsEventProviderFromData instanceof PaginatedAnalyticsEventProvider) {
            // The page number is written to the provider's param before get() is called below, and
            // it is also logged with the card's article id.
            Integer verticalPageNumber = BindRecyclerView.getVerticalPageNumber(view);
            ((PaginatedAnalyticsEventProvider) analyticsEventProviderFromData).param = verticalPageNumber;
            LOGD.d("Page %d, card %s", verticalPageNumber, data.get(ArticleFragmentKeys.DK_ARTICLE_ID));
        }
        analyticsEventProviderFromData.get().fromView$ar$class_merging(view).track$ar$ds$26e7d567_0(false);
    }
}
