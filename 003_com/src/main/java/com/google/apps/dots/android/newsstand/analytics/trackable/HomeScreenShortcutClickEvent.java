/*
 * Records a click on a home-screen shortcut for an edition: the builder is first filled with
 * edition details from the original summary, then tagged with a fixed action, a fixed screen name
 * and an A2 click event in the current session.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsEditionEventBase;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

public final class HomeScreenShortcutClickEvent extends AnalyticsEditionEventBase {

  public HomeScreenShortcutClickEvent(Edition currentEdition) {
    super(currentEdition);
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder)
  throws AnalyticsEventResolveException {
    fillEditionDetailsFromOriginalEditionSummary(builder);
    // The builder's message must be mutable before its fields are written directly, so it is
    // copied first when it is still shared.
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    DotsShared$AnalyticsEvent event = builder.instance;
    // Sets the presence bit that goes with action_.
    event.bitField0_ |= 0x10;
    event.action_ = "Home Screen Shortcut Click";
  }

  @Override
  protected String getScreen() {
    return "Home Screen Shortcut";
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2Context) {
    return a2Context.click$ar$class_merging().inCurrentSession();
  }
}
