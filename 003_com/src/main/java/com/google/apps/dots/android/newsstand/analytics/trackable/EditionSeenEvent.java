/*
 * Builds the analytics record for an edition card that was seen on a reading screen. The
 * constructor stores the screen name and the card layout id, and the edition goes to the base
 * class. fillAnalyticsEvent copies into the protobuf builder the app and app-family ids and names
 * from the edition summary, plus a store type, a subscription type and a card type pair. equals
 * and hashCode use only the screen and the edition, so events that differ only in layout id
 * compare equal. That equality, isDedupable and the expiry value are what the base class's
 * deduplication sees.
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
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;

import java.util.Arrays;

public final class EditionSeenEvent extends AnalyticsEditionEventBase {
  private final int cardLayoutResId;
  /**
   * Fixed at false; no constructor argument can set it.
   */
  private final boolean endEvent = false;
  private final String readingScreen;

  public EditionSeenEvent(String readingScreen, Edition edition, int cardLayoutResId) {
    super(edition);
    // Rejects a null screen name up front, because getScreen returns it and both equals and
    // hashCode dereference it.
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(readingScreen);
    this.readingScreen = readingScreen;
    this.cardLayoutResId = cardLayoutResId;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof EditionSeenEvent) {
      EditionSeenEvent editionSeenEvent = (EditionSeenEvent) other;
      // Equality needs an equal screen string and an equal base-class edition; the card layout id
      // and endEvent do not affect the result, which matches the fields hashed in hashCode.
      if (this.readingScreen.equals(editionSeenEvent.readingScreen)) {
        Edition edition = this.originalEdition;
        Edition otherEdition = editionSeenEvent.originalEdition;
        if (edition.equals(otherEdition)) {
          boolean otherEndEvent = editionSeenEvent.endEvent;
          return true;
        }
      }
      return false;
    }
    return false;
  }

  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder)
      throws AnalyticsEventResolveException {
    // Every app and app-family value written below is read from this summary.
    EditionSummary originalEditionSummary = getOriginalEditionSummary();
    // copyOnWrite comes before every write to builder.instance so the builder changes its own
    // message; the same pair of calls repeats for each field.
    builder.copyOnWrite();
    DotsShared$AnalyticsEvent analyticsEvent = builder.instance;
    DotsShared$AnalyticsEvent defaultEvent = DotsShared$AnalyticsEvent.DEFAULT_INSTANCE;
    // Each field write ORs that field's presence bit into bitField0_ and then stores the value.
    analyticsEvent.bitField0_ |= 16;
    analyticsEvent.action_ = "Edition Seen";
    DotsShared$ApplicationSummary applicationSummary = originalEditionSummary.appSummary;
    String appId = applicationSummary.appId_;
    builder.copyOnWrite();
    DotsShared$AnalyticsEvent analyticsEvent3 = builder.instance;
    // getClass() throws NullPointerException on a null appId before the field is stored; the same
    // check guards the title, family id and family name below.
    appId.getClass();
    analyticsEvent3.bitField0_ |= 1024;
    analyticsEvent3.appId_ = appId;
    String appTitle = applicationSummary.title_;
    builder.copyOnWrite();
    DotsShared$AnalyticsEvent analyticsEvent4 = builder.instance;
    appTitle.getClass();
    analyticsEvent4.bitField0_ |= 2048;
    analyticsEvent4.appName_ = appTitle;
    DotsShared$AppFamilySummary appFamilySummary = originalEditionSummary.appFamilySummary;
    String appFamilyId = appFamilySummary.appFamilyId_;
    builder.copyOnWrite();
    DotsShared$AnalyticsEvent analyticsEvent5 = builder.instance;
    appFamilyId.getClass();
    analyticsEvent5.bitField0_ |= 256;
    analyticsEvent5.appFamilyId_ = appFamilyId;
    String appFamilyName = appFamilySummary.name_;
    builder.copyOnWrite();
    DotsShared$AnalyticsEvent analyticsEvent6 = builder.instance;
    appFamilyName.getClass();
    analyticsEvent6.bitField0_ |= 512;
    analyticsEvent6.appFamilyName_ = appFamilyName;
    // A forNumber result of 0 is replaced by 2, and 2 is subtracted before storing. So 0 becomes 2
    // and is stored as 0, and a result of 5 is stored as 3.
    int storeType = DotsConstants$StoreType.forNumber$ar$edu$abfa52a4_0(appFamilySummary.storeType_);
    if (storeType == 0) {
      storeType = 2;
    }
    builder.copyOnWrite();
    DotsShared$AnalyticsEvent analyticsEvent7 = builder.instance;
    analyticsEvent7.bitField0_ |= 131072;
    analyticsEvent7.storeType_ = storeType - 2;
    // Subscription type is derived by the base class from the edition; here the value is stored
    // before its presence bit is set.
    int subscriptionType = getSubscriptionType$ar$edu(this.originalEdition);
    builder.copyOnWrite();
    DotsShared$AnalyticsEvent analyticsEvent8 = builder.instance;
    analyticsEvent8.userSubscriptionType_ = subscriptionType;
    analyticsEvent8.bitField0_ |= 524288;
    // Card type goes in as a name/value pair, with AnalyticsFormatter turning the layout resource
    // id into its string.
    appendNameValuePair(builder, "CardType", AnalyticsFormatter.getCardTypeString(this.cardLayoutResId));
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context a2Context) {
    // Reports a plain view event bound to the current session.
    return a2Context.view$ar$class_merging().inCurrentSession();
  }

  @Override
  protected final long getDedupeExpiryTime() {
    // Fixed expiry value handed to the base class for deduplication, which applies because
    // isDedupable returns true.
    return 60000L;
  }

  @Override
  protected final String getScreen() {
    return this.readingScreen;
  }

  @Override
  public final int hashCode() {
    // Hashes the same two fields that equals compares, so equal events get equal hashes.
    return Arrays.hashCode(new Object[]{this.readingScreen, this.originalEdition});
  }

  @Override
  public final boolean isDedupable() {
    return true;
  }
}
