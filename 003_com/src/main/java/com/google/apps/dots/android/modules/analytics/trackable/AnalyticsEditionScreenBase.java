/*
 * Base for edition screen events that keeps the edition handling of its parent and sets no event
 * category.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

public abstract class AnalyticsEditionScreenBase extends AnalyticsEditionBase {

  public AnalyticsEditionScreenBase(Edition edition) {
    super(edition);
  }

  @Override
  protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder builder, boolean isPublisherEvent) {
  }
}
