/*
 * Describes a click on a magazine card for analytics. The constructor keeps the reading screen
 * name and the card layout resource. fillAnalyticsEvent copies the app and app family identity and
 * the store type from the edition's original summary into the event, then appends the card type as
 * a name-value pair. The reported screen is the reading screen given at construction, and the A2
 * event is a click in the current session.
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

public final class MagazineClickEvent extends AnalyticsEditionEventBase {

  private final String readingScreen;
  private final int cardLayoutResId;

  public MagazineClickEvent(String readingScreen, Edition currentEdition, int cardLayoutResId) {
    super(currentEdition);
    // readingScreen must be non-null because getScreen returns it unchanged.
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(readingScreen);
    this.readingScreen = readingScreen;
    this.cardLayoutResId = cardLayoutResId;
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder)
      throws AnalyticsEventResolveException {
    EditionSummary originalEditionSummary = getOriginalEditionSummary();
    DotsShared$AnalyticsEvent event;

    // Each field write below first makes sure the builder owns a mutable instance, since the
    // writes go straight to the message's fields.
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    event = builder.instance;
    event.bitField0_ |= 0x10;
    event.action_ = "Magazine Click";

    String appId = originalEditionSummary.appSummary.appId_;
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    event = builder.instance;
    // getClass() throws NullPointerException when the summary value is null, so a missing app id
    // fails here instead of being stored.
    appId.getClass();
    event.bitField0_ |= 0x400;
    event.appId_ = appId;

    String appTitle = originalEditionSummary.appSummary.title_;
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    event = builder.instance;
    appTitle.getClass();
    event.bitField0_ |= 0x800;
    event.appName_ = appTitle;

    String appFamilyId = originalEditionSummary.appFamilySummary.appFamilyId_;
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    event = builder.instance;
    appFamilyId.getClass();
    event.bitField0_ |= 0x100;
    event.appFamilyId_ = appFamilyId;

    String appFamilyName = originalEditionSummary.appFamilySummary.name_;
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    event = builder.instance;
    appFamilyName.getClass();
    event.bitField0_ |= 0x200;
    event.appFamilyName_ = appFamilyName;

    int storeType = DotsConstants$StoreType.forNumber$ar$edu$abfa52a4_0(
        originalEditionSummary.appFamilySummary.storeType_);
    // Fall back when no store type matches.
    if (storeType == 0) {
      storeType = 2;
    }
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    event = builder.instance;
    event.bitField0_ |= 0x20000;
    // The stored value is offset by 2: a lookup result of 0 becomes 2 and is written as 0, while a
    // result of 4 is written as 2.
    event.storeType_ = storeType - 2;

    // The card type text comes from the layout resource id through AnalyticsFormatter.
    appendNameValuePair(
        builder, "CardType", AnalyticsFormatter.getCardTypeString(cardLayoutResId));
  }

  @Override
  protected String getScreen() {
    return readingScreen;
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2Context) {
    return a2Context.click$ar$class_merging().inCurrentSession();
  }
}
