/*
 * Records that a card was shown, as an analytics event and as an A2 view in the current session.
 * The action text is picked by the ordinal of the card type. App and store fields come from the
 * existing edition held by the base class, and the screen and optional section come from the
 * reading edition. Events are dedupable: two events are equal when card type, reading edition and
 * original edition match, hashCode covers the same three values, and the dedupe expiry is one
 * minute.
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
import com.google.apps.dots.android.newsstand.card.EditionCollectionWelcomeCard;
import com.google.apps.dots.proto.DotsConstants$StoreType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$Section;
import com.google.common.base.Preconditions;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public final class EditionCollectionWelcomeCardSeenEvent extends AnalyticsEditionEventBase {
  private final EditionCollectionWelcomeCard cardType;
  private final Edition readingEdition;

  public EditionCollectionWelcomeCardSeenEvent(EditionCollectionWelcomeCard cardType,
      Edition readingEdition, Edition existingEdition) {
    super(existingEdition);
    // cardType is not checked here, but fillAnalyticsEvent calls ordinal() on it, so it must be
    // non-null.
    this.cardType = cardType;
    // A null reading edition throws NullPointerException here.
    this.readingEdition = (Edition) Preconditions.checkNotNull(readingEdition);
  }

  @Override
  protected final A2Event getA2EventOrNull(final A2Context context) {
    return context.view$ar$class_merging().inCurrentSession();
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof EditionCollectionWelcomeCardSeenEvent)) {
      return false;
    }

    EditionCollectionWelcomeCardSeenEvent otherEvent = (EditionCollectionWelcomeCardSeenEvent)other;
    // cardType is compared by reference and the editions by equals; hashCode below hashes the same
    // three values, so equal events hash alike.
    return cardType == otherEvent.cardType &&
        readingEdition.equals(otherEvent.readingEdition) &&
        originalEdition.equals(otherEvent.originalEdition);
  }

  @Override
  public final boolean isDedupable() {
    return true;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{cardType, readingEdition, originalEdition});
  }

  @Override
  protected final long getDedupeExpiryTime() {
    return TimeUnit.MINUTES.toMillis(1);
  }

  @Override
  protected final String getScreen() {
    // The screen names the reading edition rather than the original one.
    return readingEdition.getScreenString(NSAsyncScope.userWriteToken());
  }

  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder analyticsEventBuilder)
      throws AnalyticsEventResolveException {
    // The summary is resolved before the builder is copied or written, so a resolve failure leaves
    // the builder untouched.
    EditionSummary originalEditionSummary = getOriginalEditionSummary();

    // The message is written in place, so copy it first if it has already been built.
    if (analyticsEventBuilder.isBuilt) {
      analyticsEventBuilder.copyOnWriteInternal();
      analyticsEventBuilder.isBuilt = false;
    }
    DotsShared$AnalyticsEvent event = (DotsShared$AnalyticsEvent) analyticsEventBuilder.instance;

    // Branching on ordinal ties each label to the constant's position, so reordering the card
    // type's constants changes which label is written.
    switch (cardType.ordinal()) {
      case 0: // PURCHASE_TO_READ
        event.bitField0_ |= 0x10;
        event.action_ = "Purchase To Read Welcome Card Shown";
        break;

      case 1: // PII card
        event.bitField0_ |= 0x10;
        event.action_ = "PII Card Shown";
        break;

      // Any other card type leaves the action and its presence bit unset; the remaining fields are
      // still filled.
      default:
        break;
    }

    String appId = originalEditionSummary.appSummary.appId_;
    // getClass throws NullPointerException on null, which rejects a missing required string before
    // it is stored.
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
    // Stored as the looked-up number minus 2; for example, 3 becomes 1.
    event.storeType_ = storeType - 2;

    // Section id and name are added together, and only for a SectionEdition being read.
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
