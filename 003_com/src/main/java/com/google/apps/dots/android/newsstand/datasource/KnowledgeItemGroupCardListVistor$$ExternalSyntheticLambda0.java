package com.google.apps.dots.android.newsstand.datasource;

import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.trackable.KnowledgeGroupReadMoreClickEvent;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;

/** The knowledge group footer's click event: a read more click on the visitor's screen. */
public final /* synthetic */ class KnowledgeItemGroupCardListVistor$$ExternalSyntheticLambda0
    implements AnalyticsEventProvider {
  public final /* synthetic */ KnowledgeItemGroupCardListVistor f$0;

  public /* synthetic */ KnowledgeItemGroupCardListVistor$$ExternalSyntheticLambda0(
      KnowledgeItemGroupCardListVistor visitor) {
    this.f$0 = visitor;
  }

  @Override
  public final Trackable get() {
    return new KnowledgeGroupReadMoreClickEvent(f$0.analyticsScreenName);
  }
}
