/*
 * Screen view for one tutorial page. The name "Onboard-Tutorial" is passed to the base, the page
 * is added to the analytics event after the base fill, and the A2 event is a plain view in the
 * current session.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsScreenBase;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.common.base.Objects;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;

public class OnboardTutorialScreen extends AnalyticsScreenBase {
  private final int page;

  public OnboardTutorialScreen(int page) {
    super("Onboard-Tutorial", null);
    this.page = page;
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder event) throws AnalyticsEventResolveException {
    super.fillAnalyticsEvent(event);
    // Sets the page unconditionally, even when it is negative, unlike OnboardFlowEvent, which
    // skips negative pages.
    event.setPage(page);
  }

  @Override
  public boolean isDedupable() {
    return true;
  }

  @Override
  protected long getDedupeExpiryTime() {
    // Pairs with isDedupable; the seen-card event returns 60 * 1000 for the same setting.
    return 30000;
  }

  @Override
  public int hashCode() {
    // Equality and hashing use page alone: two views of page 2 are equal, while views of pages 2
    // and 3 are not.
    return Objects.hashCode(page);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof OnboardTutorialScreen) {
      OnboardTutorialScreen event = (OnboardTutorialScreen) o;
      return page == event.page;
    }
    return false;
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2Context) {
    return a2Context.view$ar$class_merging().inCurrentSession();
  }
}
