package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.A2EventTracker;
import com.google.apps.dots.android.modules.analytics.NSTracker;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.model.Edition;
import java.util.concurrent.TimeUnit;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

/**
 * Represents a redirect action to an external or new Web Article.
 *
 * <p>This event is dedupable, and only tracked by {@link A2EventTracker}.
 */
public final class WebArticleRedirectEvent extends WebArticleStateEvent {

  /**
   * TimeUnit turns 45 seconds into 45,000 ms.
   */
  private static final long EXPIRY_PERIOD_IN_MILLIS = TimeUnit.SECONDS.toMillis(45L);

  public WebArticleRedirectEvent(
      Edition originalEdition,
      String articleUrl,
      String articleTitle,
      String originalArticleUrl,
      boolean isSwg) {
    super(originalEdition, articleUrl, articleTitle, originalArticleUrl, isSwg);
  }

  @Override
  protected String getAction() {
    return "Web Article Redirect";
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    return context.redirect().inCurrentSession();
  }

  @Override
  protected void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder analyticsEvent, boolean includeOonInfo) {
    analyticsEvent.setCategory("Internal");
  }

  /**
   * Only want redirect to be tracked by {@link A2EventTracker}, so we prevent this event from
   * getting tracked by any other {@link NSTracker}.
   */
  @Override
  public boolean shouldIgnoreTracker(NSTracker tracker) {
    // Returns true, meaning ignore, for every tracker that is not an A2EventTracker.
    return !(tracker instanceof A2EventTracker);
  }

  @Override
  public boolean isDedupable() {
    return true;
  }

  @Override
  protected long getDedupeExpiryTime() {
    // Repeats of an equal redirect within this 45,000 ms window are treated as duplicates.
    return EXPIRY_PERIOD_IN_MILLIS;
  }

  @Override
  public boolean equals(Object o) {
    // The type check keeps other WebArticleStateEvent subclasses with the same fields from
    // comparing equal to a redirect.
    return o == this || ((o instanceof WebArticleRedirectEvent) && super.equals(o));
  }
}
