/*
 * Base for analytics events about one edition: it records the edition and a library snapshot on
 * the main thread at construction, then fills event builders from that edition's summary. The
 * summary is resolved on first use through asyncToken and cached for later calls.
 * fillEditionDetailsFromOriginalEditionSummary writes app family, app, store type and subscription
 * type into an event. When no summary can be found, AnalyticsEventResolveException is thrown, and
 * rethrow passes any throwable on without wrapping it.
 */
package com.google.apps.dots.android.modules.analytics.trackable.editions;

import android.content.Context;

import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.following.FollowingUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.EditionUtilShim;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsAnalytics$GoogleAnalyticsData;
import com.google.apps.dots.proto.DotsConstants$StoreType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;

/**
 * Provides AnalyticsBase methods tied specifically to editions.
 */
public abstract class AnalyticsEditionBase extends AnalyticsBase {

  protected final Edition originalEdition;
  private final LibrarySnapshot librarySnapshot;
  private EditionSummary originalEditionSummary;

  public AnalyticsEditionBase(Edition originalEdition) {
    // Construction is expected only on the main thread, and the check runs before any state is
    // captured.
    AsyncUtil.checkMainThread();
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(originalEdition);
    this.originalEdition = originalEdition;
    // The snapshot is taken once here, so subscription type reflects following state when this
    // object was created, not when the event is filled.
    librarySnapshot = NSInject.get(FollowingUtil.class).getLibrarySnapshot();
  }

  protected final void fillEditionDetailsFromOriginalEditionSummary(DotsShared$AnalyticsEvent$Builder eventProtoBuilder) {
    EditionSummary editionSummary = getOriginalEditionSummary();
    Edition summaryEdition = editionSummary.edition;
    String appFamilyId;
    String appId;
    String appFamilyName;
    String appName;
    // Default store type; it is written as storeType - 2, so this default becomes 0 in the event.
    int storeType = 2;
    // If the edition is the Read Now edition, fill all the app information using placeholder
    // information from EditionUtilShim.
    if (NSInject.get(EditionUtilShim.class).isReadNowEdition(summaryEdition)) {
      appFamilyId = NSInject.get(EditionUtilShim.class).getReadNowAppId();
      appFamilyName = editionSummary.title(NSInject.get(Context.class));
      appId = appFamilyId;
      appName = appFamilyName;
    } else {
      DotsShared$AppFamilySummary appFamilySummary = editionSummary.appFamilySummary;
      DotsShared$ApplicationSummary appSummary = editionSummary.appSummary;
      appFamilyId = appFamilySummary.appFamilyId_;
      appFamilyName = appFamilySummary.name_;
      appId = appSummary.appId_;
      appName = appSummary.title_;
      // A result of 0 keeps the default 2, so only a non-zero store type from the app family
      // overrides it.
      int summaryStoreType = DotsConstants$StoreType.forNumber$ar$edu$abfa52a4_0(appFamilySummary.storeType_);
      if (summaryStoreType != 0) {
        storeType = summaryStoreType;
      }
    }

    int subscriptionType = getSubscriptionType$ar$edu(summaryEdition);
    // copyOnWrite comes before each write and instance is read again afterwards, since the builder
    // may swap its instance for a private copy.
    eventProtoBuilder.copyOnWrite();
    DotsShared$AnalyticsEvent event = eventProtoBuilder.instance;
    // getClass() serves as a null check, so a null value throws NullPointerException before its
    // presence bit is set.
    appFamilyId.getClass();
    event.bitField0_ |= 0x100;
    event.appFamilyId_ = appFamilyId;
    eventProtoBuilder.copyOnWrite();
    event = eventProtoBuilder.instance;
    appFamilyName.getClass();
    event.bitField0_ |= 0x200;
    event.appFamilyName_ = appFamilyName;
    eventProtoBuilder.copyOnWrite();
    event = eventProtoBuilder.instance;
    appId.getClass();
    event.bitField0_ |= 0x400;
    event.appId_ = appId;
    eventProtoBuilder.copyOnWrite();
    event = eventProtoBuilder.instance;
    appName.getClass();
    event.bitField0_ |= 0x800;
    event.appName_ = appName;
    eventProtoBuilder.copyOnWrite();
    event = eventProtoBuilder.instance;
    event.bitField0_ |= 0x20000;
    // Example: a summary store type of 5 is stored as 3, and the default 2 is stored as 0.
    event.storeType_ = storeType - 2;
    eventProtoBuilder.copyOnWrite();
    event = eventProtoBuilder.instance;
    event.userSubscriptionType_ = subscriptionType;
    event.bitField0_ |= 0x80000;
  }

  protected final EditionSummary getOriginalEditionSummary() {
    try {
      // First call resolves the summary and caches it; later calls reuse the cached value.
      if (originalEditionSummary == null) {
        originalEditionSummary = originalEdition.editionSummary(asyncToken);
      }
      // Resolution can still give null, which is reported as an event resolve failure.
      if (originalEditionSummary == null) {
        throw new AnalyticsEventResolveException("Could not find edition summary for edition: " + originalEdition);
      }
      return originalEditionSummary;
    } catch (Throwable thrown) {
      // The original throwable, including the exception thrown just above, reaches the caller
      // unchanged.
      throw rethrow(thrown);
    }
  }

  /**
   * The analytics tracking ID of the publisher that published this edition (as opposed to the edition being read).
   */
  @Override
  protected String getPublisherTrackingId() {
    // Prefers the publisher ID from googleAnalyticsData; without that data it uses the app
    // family's analytics ID, or null when the summary has no app family.
    DotsAnalytics$GoogleAnalyticsData googleAnalyticsData = this.googleAnalyticsData;
    if (googleAnalyticsData == null) {
      DotsShared$AppFamilySummary appFamilySummary = getOriginalEditionSummary().appFamilySummary;
      if (appFamilySummary == null) {
        return null;
      }
      return appFamilySummary.appAnalyticsId_;
    }
    return googleAnalyticsData.originalPublisherAnalyticsId_;
  }

  protected final int getSubscriptionType$ar$edu(Edition subscribingEdition) {
    // Gives 3 when the library snapshot follows the edition and 2 otherwise.
    if (librarySnapshot.isFollowing(subscribingEdition)) {
      return 3;
    }
    return 2;
  }

  protected final String getTranslatedLanguage() {
    DotsShared$ApplicationSummary appSummary = getOriginalEditionSummary().appSummary;
    // Bit set when the summary has a translation code.
    if ((appSummary.bitField0_ & 0x40000000) != 0) {
      return appSummary.translationCode_;
    }
    // Used whenever the summary has no translation code.
    return "None";
  }

  /** Rethrows any throwable, including checked exceptions, without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast is erased, so checked exceptions escape undeclared; the RuntimeException
    // return type lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
