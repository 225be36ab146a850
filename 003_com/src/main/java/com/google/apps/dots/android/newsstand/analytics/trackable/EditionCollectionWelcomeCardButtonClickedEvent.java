/*
 * Records a click as an analytics event with a caller-chosen action, and as a click in the current
 * A2 session. App, app family, subscription and store fields come from the existing edition, which
 * the base class holds as the original edition. The screen name and the optional section come from
 * the reading edition. The two editions can differ, so each field has to keep reading from the
 * right one.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsEditionEventBase;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.section.SectionEdition;
import com.google.apps.dots.proto.DotsConstants$StoreType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$Section;
import com.google.common.base.Preconditions;

public final class EditionCollectionWelcomeCardButtonClickedEvent extends AnalyticsEditionEventBase {
  private final String eventAction;
  private final Edition readingEdition;

  /**
   * existingEdition goes to the base class; readingEdition must be non-null, while eventAction is
   * stored without a check.
   */
  public EditionCollectionWelcomeCardButtonClickedEvent(String eventAction, Edition readingEdition, Edition existingEdition) {
    super(existingEdition);
    this.eventAction = eventAction;
    this.readingEdition = Preconditions.checkNotNull(readingEdition);
  }

  @Override
  protected final A2Event getA2EventOrNull(final A2Context context) {
    return context.click$ar$class_merging().inCurrentSession();
  }

  @Override
  protected final String getScreen() {
    // The screen follows the edition being read, not the existing one passed to the base class.
    return readingEdition.getScreenString(NSAsyncScope.userWriteToken());
  }

  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder analyticsEventBuilder)
      throws AnalyticsEventResolveException {
    // Resolving the summary first means a failure here throws before any field of the builder is
    // written.
    EditionSummary originalEditionSummary = getOriginalEditionSummary();

    // The message is written in place, so copy it first if it has already been built.
    if (analyticsEventBuilder.isBuilt) {
      analyticsEventBuilder.copyOnWriteInternal();
      analyticsEventBuilder.isBuilt = false;
    }
    DotsShared$AnalyticsEvent event = analyticsEventBuilder.instance;
    event.bitField0_ |= 0x10;
    event.action_ = eventAction;

    String appId = originalEditionSummary.appSummary.appId_;
    // getClass throws NullPointerException on null, so every required string below is checked
    // before its presence bit is set.
    appId.getClass();
    event.bitField0_ |= 0x400;
    event.appId_ = appId;

    String appName = originalEditionSummary.appSummary.title_;
    appName.getClass();
    event.bitField0_ |= 0x800;
    event.appName_ = appName;

    DotsShared$AppFamilySummary appFamilySummary = originalEditionSummary.appFamilySummary;
    String appFamilyId = appFamilySummary.appFamilyId_;
    appFamilyId.getClass();
    event.bitField0_ |= 0x100;
    event.appFamilyId_ = appFamilyId;

    String appFamilyName = appFamilySummary.name_;
    appFamilyName.getClass();
    event.bitField0_ |= 0x200;
    event.appFamilyName_ = appFamilyName;

    int subscriptionType = getSubscriptionType$ar$edu(originalEdition);
    event.userSubscriptionType_ = subscriptionType;
    event.bitField0_ |= 0x80000;

    // forNumber returns 0 for unknown numbers; those fall back to store type 0.
    int storeType = DotsConstants$StoreType.forNumber$ar$edu$abfa52a4_0(appFamilySummary.storeType_);
    if (storeType == 0) {
      storeType = 2;
    }
    event.bitField0_ |= 0x20000;
    // The looked-up number is stored minus 2; for example, 3 becomes 1.
    event.storeType_ = storeType - 2;

    // Only a reading edition that is a SectionEdition adds section fields. Its section is resolved
    // through getSection, and the id and name are then set together.
    if (readingEdition instanceof SectionEdition) {
      DotsShared$Section readingSection = getSection(((SectionEdition) readingEdition).getSectionId());
      String sectionId = readingSection.sectionId_;
      sectionId.getClass();
      event.bitField0_ |= 0x1000;
      event.sectionId_ = sectionId;
      String sectionName = readingSection.name_;
      sectionName.getClass();
      event.bitField0_ |= 0x2000;
      event.sectionName_ = sectionName;
    }
  }
}
