/*
 * Base for onboarding flow events that carry an action, one of four onboarding screen names and an
 * optional page. It validates them on construction and writes them into the analytics event
 * builder. Subclasses pass a fixed action string: the screen becomes getScreen, and the action and
 * any non-negative page go into fillAnalyticsEvent. The category is always "Internal", and
 * equality and hashing use all three fields.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;

public abstract class OnboardFlowEvent extends AnalyticsBase {
  protected final String action;
  protected final String screen;
  /**
   * A negative value means no page; the two-argument constructor passes -1.
   */
  protected final int page;

  protected OnboardFlowEvent(String action, String screen) {
    this(action, screen, -1);
  }

  protected OnboardFlowEvent(String action, String screen, int page) {
    Preconditions.checkNotNull(action);
    // Any other screen, null included, throws IllegalArgumentException. The check after it demands
    // page >= 0 exactly when the screen is the tutorial: ("Onboard-Tutorial", 3) passes, while
    // ("Onboard-Tutorial", -1) and ("Onboard-News-Quiz", 0) throw IllegalStateException.
    Preconditions.checkArgument(Objects.equal("Onboard-News-Quiz", screen) ||
        Objects.equal("Onboard-Curations-Quiz", screen) ||
        Objects.equal("Onboard-Magazines-Offers", screen) ||
        Objects.equal("Onboard-Tutorial", screen));
    // Only the tutorial screen carries a page number.
    Preconditions.checkState((page >= 0) != (!"Onboard-Tutorial".equals(screen)));

    this.action = action;
    this.screen = screen;
    this.page = page;
  }

  @Override
  protected String getPublisherTrackingId() throws AnalyticsEventResolveException {
    return null;
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    return screen;
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder analyticsEvent)
      throws AnalyticsEventResolveException {
    analyticsEvent.setAction(action);
    // Skipped for the negative default, so quiz screens send no page.
    if (page >= 0) {
      analyticsEvent.setPage(page);
    }
  }

  @Override
  protected void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder event,
      boolean useNonInteractionEventTracking) {
    event.setCategory("Internal");
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(action, screen, page);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof OnboardFlowEvent) {
      OnboardFlowEvent event = (OnboardFlowEvent) o;
      return Objects.equal(action, event.action) &&
          Objects.equal(screen, event.screen) &&
          page == event.page;
    }
    return false;
  }
}
