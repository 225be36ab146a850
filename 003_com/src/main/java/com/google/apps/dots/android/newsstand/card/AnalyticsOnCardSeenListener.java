/*
 * Sends an analytics event when a card becomes visible. It reads an event provider from the card's
 * bound data, and for paginated providers first sets the card's vertical page number on the
 * provider. It then builds the event from the view and tracks it. Cards without metadata, without
 * a provider, or whose view has no activity are skipped.
 */
package com.google.apps.dots.android.newsstand.card;

import android.view.View;

import com.google.android.libraries.bind.card.BindRecyclerView;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.molecule.api.OnCardSeenListener;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;
import com.google.apps.dots.android.modules.analytics.trackable.provider.PaginatedAnalyticsEventProvider;
import com.google.apps.dots.android.modules.widgets.card.BindingCardViewGroup;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.reading.ReadingFragment;
import com.google.apps.dots.android.modules.util.AndroidUtil;

/**
 * {@link OnCardSeenListener} implementation that uses {@link AnalyticsEventProvider} to provide
 * analytics events views.
 */
public class AnalyticsOnCardSeenListener extends OnCardSeenListener {
  private static final Logd LOGD = Logd.get(AnalyticsOnCardSeenListener.class);

  @Override
  public void onCardSeen(View view, Data metadata) {
    // A view with no activity is detached from any screen, so nothing is tracked for it.
    if (metadata != null && AndroidUtil.getActivityFromView(view) != null) {
      AnalyticsEventProvider analyticsEventProvider =
          (AnalyticsEventProvider) metadata.get(BindingCardViewGroup.DK_ANALYTICS_EVENT_PROVIDER);
      if (analyticsEventProvider != null) {
        // The page number has to be set on the provider before get() is called below, so the event
        // it builds carries the page where the card appeared.
        if (analyticsEventProvider instanceof PaginatedAnalyticsEventProvider) {
          Integer verticalPageNumber = BindRecyclerView.getVerticalPageNumber(view);
          PaginatedAnalyticsEventProvider paginatedAnalyticsEventProvider =
              (PaginatedAnalyticsEventProvider) analyticsEventProvider;
          paginatedAnalyticsEventProvider.param = verticalPageNumber;
          LOGD.d("Page %d, card %s", verticalPageNumber, metadata.get(ReadingFragment.DK_POST_ID));
        }
        // Every non-null provider sends one event per seen callback; paginated providers are
        // covered too.
        analyticsEventProvider.get().fromView(view).track(false);
      }
    }
  }
}
