/*
 * Base for analytics events tied to one edition. The constructor runs on the main thread and
 * captures the edition and a library snapshot. The edition summary is looked up through the
 * inherited async token and cached. Subclasses then call
 * fillEditionDetailsFromOriginalEditionSummary, getSubscriptionType and getTranslatedLanguage to
 * copy app family, app, store, subscription and translation data into an AnalyticsEvent builder.
 * Any lookup that cannot resolve the summary throws AnalyticsEventResolveException instead of
 * producing partial data.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import android.content.Context;

import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.EditionUtilShim;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.subscription.SubscriptionUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsAnalytics$GoogleAnalyticsData;
import com.google.apps.dots.proto.DotsConstants$StoreType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;

/**
 * {@link AnalyticsBase} subclass that adds analytics fields for {@link Edition}. Also provides
 * convenience methods.
 */
public abstract class AnalyticsEditionBase extends AnalyticsBase {

  protected final Edition originalEdition;

  /**
   * Taken once at construction, so the subscription type reflects library state when this object
   * was built, not when the event is filled.
   */
  private final LibrarySnapshot librarySnapshot;
  /**
   * Cache for getOriginalEditionSummary; it stays null until a lookup returns a summary.
   */
  private EditionSummary originalEditionSummary;

  public AnalyticsEditionBase(Edition originalEdition) {
    // The main-thread check comes before the library snapshot is read through NSInject.
    AsyncUtil.checkMainThread();
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(originalEdition);
    this.originalEdition = originalEdition;
    librarySnapshot = NSInject.get(SubscriptionUtil.class).getLibrarySnapshot();
  }

  /** Extracts app family and appId information from the original edition summary. */
  protected final void fillEditionDetailsFromOriginalEditionSummary(
      DotsShared$AnalyticsEvent$Builder builder)
      throws AnalyticsEventResolveException {
    EditionSummary editionSummary = getOriginalEditionSummary();
    String appFamilyId;
    String appFamilyName;
    String appId;
    String appName;
    // Stays 2 unless the app family names a known store type.
    int storeType = 2;
    // For Read Now editions, both ids come from the shim's Read Now app id and both names from the
    // edition title resolved with the app Context, and storeType keeps its default.
    if (NSInject.get(EditionUtilShim.class).isReadNowEdition(editionSummary.edition)) {
      appFamilyId = appId = NSInject.get(EditionUtilShim.class).getReadNowAppId();
      appFamilyName = appName = editionSummary.title(NSInject.get(Context.class));
    } else {
      DotsShared$AppFamilySummary appFamilySummary = editionSummary.appFamilySummary;
      appFamilyId = appFamilySummary.appFamilyId_;
      appFamilyName = appFamilySummary.name_;
      DotsShared$ApplicationSummary appSummary = editionSummary.appSummary;
      appId = appSummary.appId_;
      appName = appSummary.title_;
      int storeTypeNumber =
          DotsConstants$StoreType.forNumber$ar$edu$abfa52a4_0(appFamilySummary.storeType_);
      if (storeTypeNumber != 0) {
        storeType = storeTypeNumber;
      }
    }
    // Computed before the builder is touched, from the snapshot taken in the constructor.
    int subscriptionType = getSubscriptionType$ar$edu(editionSummary.edition);
    builder.copyOnWrite();
    DotsShared$AnalyticsEvent event = builder.instance;
    // getClass() acts as a null check: a null value throws NullPointerException before the field
    // or its presence bit is set.
    appFamilyId.getClass();
    // Each write calls copyOnWrite first so the builder holds its own mutable instance, then ORs
    // the field's presence bit into bitField0_ and stores the value.
    event.bitField0_ |= 0x100;
    event.appFamilyId_ = appFamilyId;
    builder.copyOnWrite();
    event = builder.instance;
    appFamilyName.getClass();
    event.bitField0_ |= 0x200;
    event.appFamilyName_ = appFamilyName;
    builder.copyOnWrite();
    event = builder.instance;
    appId.getClass();
    event.bitField0_ |= 0x400;
    event.appId_ = appId;
    builder.copyOnWrite();
    event = builder.instance;
    appName.getClass();
    event.bitField0_ |= 0x800;
    event.appName_ = appName;
    builder.copyOnWrite();
    event = builder.instance;
    event.bitField0_ |= 0x20000;
    // The stored value is offset by 2, so the default 2 is written as 0 and a store type of 3 is
    // written as 1.
    event.storeType_ = storeType - 2;
    builder.copyOnWrite();
    event = builder.instance;
    event.userSubscriptionType_ = subscriptionType;
    event.bitField0_ |= 0x80000;
  }

  /**
   * A null result is not cached, so each later call retries the lookup; this call throws instead
   * of returning null.
   */
  protected final EditionSummary getOriginalEditionSummary() throws AnalyticsEventResolveException {
    if (originalEditionSummary == null) {
      originalEditionSummary = originalEdition.editionSummary(asyncToken);
    }
    if (originalEditionSummary == null) {
      throw new AnalyticsEventResolveException(
          "Could not find edition summary for edition: " + originalEdition);
    }
    return originalEditionSummary;
  }

  /**
   * Returns the publisher's tracking id, from the analytics data if present, otherwise from the
   * app family summary.
   */
  @Override
  protected String getPublisherTrackingId() throws AnalyticsEventResolveException {
    // The inherited googleAnalyticsData wins when non-null; otherwise the id comes from the
    // edition summary, whose lookup may itself throw.
    DotsAnalytics$GoogleAnalyticsData googleAnalyticsData = this.googleAnalyticsData;
    if (googleAnalyticsData == null) {
      DotsShared$AppFamilySummary appFamilySummary = getOriginalEditionSummary().appFamilySummary;
      // A missing app family summary yields a null tracking id rather than an exception.
      if (appFamilySummary == null) {
        return null;
      }
      return appFamilySummary.appAnalyticsId_;
    }
    return googleAnalyticsData.originalPublisherAnalyticsId_;
  }

  /**
   * Purchase is checked before subscription, so an edition that is both maps to 4; neither maps to
   * 2.
   */
  protected final int getSubscriptionType$ar$edu(Edition edition) {
    int subscriptionType;
    if (librarySnapshot.isPurchased(edition)) {
      subscriptionType = 4;
    } else if (librarySnapshot.isSubscribed(edition)) {
      subscriptionType = 3;
    } else {
      subscriptionType = 2;
    }
    return subscriptionType;
  }

  protected final String getTranslatedLanguage() throws AnalyticsEventResolveException {
    DotsShared$ApplicationSummary applicationSummary = getOriginalEditionSummary().appSummary;
    // Bit 0x40000000 marks translationCode_ as set; without it the literal "None" is reported.
    return (applicationSummary.bitField0_ & 0x40000000) != 0
        ? applicationSummary.translationCode_
        : "None";
  }
}
