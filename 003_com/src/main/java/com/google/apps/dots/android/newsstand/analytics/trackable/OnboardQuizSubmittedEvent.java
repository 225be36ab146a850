/*
 * Records a submitted onboarding quiz with its accepted, rejected and total item counts. The quiz
 * type picks the screen string passed to OnboardFlowEvent, which leaves the page at -1. It also
 * picks which of three A2 submit events to build. Counts are appended as name-value pairs only
 * when non-negative, while the A2 event receives them unfiltered.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.newsstand.onboard.NSOnboardQuizPage;
import com.google.common.base.Preconditions;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;

public class OnboardQuizSubmittedEvent extends OnboardFlowEvent {
  /**
   * Static so it can run inside the super(...) call. Each case returns a name the base constructor
   * accepts, and a null type throws NullPointerException before the base runs.
   */
  private static final String getScreenFromQuizType(NSOnboardQuizPage.OnboardingQuizType quizType) {
    Preconditions.checkNotNull(quizType);
    switch (quizType) {
      case CURATIONS:
        return "Onboard-Curations-Quiz";
      case MAGAZINE_OFFERS:
        return "Onboard-Magazines-Offers";
      case NEWS:
        return "Onboard-News-Quiz";
    }
    throw new IllegalStateException("Unknown onboarding quiz type: " + quizType.name());
  }

  private final NSOnboardQuizPage.OnboardingQuizType onboardingQuizType;
  /**
   * A negative count is left out of the name-value pairs but is still passed to the A2 event.
   */
  private final int itemsAccepted;
  private final int itemsRejected;
  private final int itemsTotal;

  public OnboardQuizSubmittedEvent(NSOnboardQuizPage.OnboardingQuizType onboardingQuizType,
                                   int itemsAccepted, int itemsRejected, int itemsTotal) {
    super("Onboard Quiz Submitted", getScreenFromQuizType(onboardingQuizType));
    this.onboardingQuizType = onboardingQuizType;
    this.itemsAccepted = itemsAccepted;
    this.itemsRejected = itemsRejected;
    this.itemsTotal = itemsTotal;
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder event) throws AnalyticsEventResolveException {
    super.fillAnalyticsEvent(event);
    // Example: counts (3, -1, 5) append ItemsAccepted 3 and ItemsTotal 5 and omit ItemsRejected.
    if (itemsAccepted >= 0) {
      appendNameValuePair(event, "ItemsAccepted", Integer.toString(itemsAccepted));
    }
    if (itemsRejected >= 0) {
      appendNameValuePair(event, "ItemsRejected", Integer.toString(itemsRejected));
    }
    if (itemsTotal >= 0) {
      appendNameValuePair(event, "ItemsTotal", Integer.toString(itemsTotal));
    }
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2Context) {
    // onboardingQuizType is non-null here because getScreenFromQuizType checked it during
    // construction; the cases mirror that method's three cases.
    switch (onboardingQuizType) {
        case CURATIONS:
            return a2Context.onboardCurationsQuizSubmit(itemsAccepted, itemsRejected, itemsTotal).inCurrentSession();
        case MAGAZINE_OFFERS:
            return a2Context.onboardMagazineOffersQuizSubmit(itemsAccepted, itemsRejected, itemsTotal).inCurrentSession();
        case NEWS:
            return a2Context.onboardNewsQuizSubmit(itemsAccepted, itemsRejected, itemsTotal).inCurrentSession();
    }
    throw new IllegalStateException("Unknown onboarding quiz type: " + onboardingQuizType.name());
  }
}
