/*
 * Records that a magazine edition was seen on a given reading screen, as an analytics event. The
 * constructor keeps the screen name and passes the edition to AnalyticsEditionEventBase.
 * fillAnalyticsEvent later copies app and app-family details from that edition's summary into a
 * proto builder, and getScreen reports the stored screen. Two instances are equal when both the
 * edition and the screen match, and the event declares itself dedupable with an expiry value of
 * 60,000.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsEditionEventBase;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsConstants$StoreType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

import java.util.Arrays;

public final class MagazineSeenEvent extends AnalyticsEditionEventBase {
  /**
   * Non-null, enforced in the constructor; it takes part in equals and hashCode and is what
   * getScreen returns.
   */
  private final String readingScreen;

  public MagazineSeenEvent(String readingScreen, Edition edition) {
    super(edition);
    // Rejects a null screen up front, so equals, hashCode and getScreen can dereference it without
    // further checks.
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(readingScreen);
    this.readingScreen = readingScreen;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof MagazineSeenEvent) {
      MagazineSeenEvent other = (MagazineSeenEvent) obj;
      return originalEdition.equals(other.originalEdition)
          && readingScreen.equals(other.readingScreen);
    }
    return false;
  }

  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder eventBuilder)
      throws AnalyticsEventResolveException {
    // Summary of the edition passed to the constructor; its appSummary and appFamilySummary supply
    // every string field written below.
    EditionSummary editionSummary = getOriginalEditionSummary();
    // The builder's instance may be immutable, so each write first has the builder copy it; the
    // local event is then re-read from eventBuilder.instance because the copy replaces the old
    // instance.
    if (!eventBuilder.instance.isMutable()) {
      eventBuilder.copyOnWriteInternal();
    }
    DotsShared$AnalyticsEvent event = eventBuilder.instance;
    // Each bitField0_ bit marks its matching field as set; here 0x10 goes with action_.
    event.bitField0_ |= 0x10;
    event.action_ = "Magazine Seen";

    String appId = editionSummary.appSummary.appId_;
    if (!eventBuilder.instance.isMutable()) {
      eventBuilder.copyOnWriteInternal();
    }
    event = eventBuilder.instance;
    // Throws NullPointerException on a null app id before the field is touched; the same guard
    // comes before each string field below.
    appId.getClass();
    event.bitField0_ |= 0x400;
    event.appId_ = appId;

    String appName = editionSummary.appSummary.title_;
    if (!eventBuilder.instance.isMutable()) {
      eventBuilder.copyOnWriteInternal();
    }
    event = eventBuilder.instance;
    appName.getClass();
    event.bitField0_ |= 0x800;
    event.appName_ = appName;

    String appFamilyId = editionSummary.appFamilySummary.appFamilyId_;
    if (!eventBuilder.instance.isMutable()) {
      eventBuilder.copyOnWriteInternal();
    }
    event = eventBuilder.instance;
    appFamilyId.getClass();
    event.bitField0_ |= 0x100;
    event.appFamilyId_ = appFamilyId;

    String appFamilyName = editionSummary.appFamilySummary.name_;
    if (!eventBuilder.instance.isMutable()) {
      eventBuilder.copyOnWriteInternal();
    }
    event = eventBuilder.instance;
    appFamilyName.getClass();
    event.bitField0_ |= 0x200;
    event.appFamilyName_ = appFamilyName;

    // The subscription type is computed by the base class from the edition itself, not from its
    // summary.
    int subscriptionType = getSubscriptionType$ar$edu(originalEdition);
    if (!eventBuilder.instance.isMutable()) {
      eventBuilder.copyOnWriteInternal();
    }
    event = eventBuilder.instance;
    event.userSubscriptionType_ = subscriptionType;
    event.bitField0_ |= 0x80000;

    // An unknown store type falls back to the default value (2).
    int storeType = DotsConstants$StoreType.forNumber$ar$edu$abfa52a4_0(
        editionSummary.appFamilySummary.storeType_);
    if (storeType == 0) {
      storeType = 2;
    }
    if (!eventBuilder.instance.isMutable()) {
      eventBuilder.copyOnWriteInternal();
    }
    // Shifts the value down by two before storing it, so a fallback of 2 is written as 0 and a 3
    // would be written as 1.
    storeType -= 2;
    event = eventBuilder.instance;
    event.bitField0_ |= 0x20000;
    event.storeType_ = storeType;
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context a2Context) {
    return a2Context.view$ar$class_merging().inCurrentSession();
  }

  @Override
  public final int hashCode() {
    // Hashes the same two fields that equals compares, so equal events share a hash code.
    return Arrays.hashCode(new Object[]{originalEdition, readingScreen});
  }

  @Override
  public final boolean isDedupable() {
    return true;
  }

  @Override
  protected final long getDedupeExpiryTime() {
    return 60 * 1000;
  }

  @Override
  protected final String getScreen() {
    return readingScreen;
  }
}
