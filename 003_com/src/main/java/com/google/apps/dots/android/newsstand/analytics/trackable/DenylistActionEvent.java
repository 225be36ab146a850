/*
 * Turns one add or remove action on a source denylist item into an analytics event with a fixed
 * "Internal" category and a click-type A2 event. The action name comes from the item's add or
 * remove event name, chosen by isAdd. When the item's node data carries Google Analytics data, the
 * original store type, app family name, app family id and post id are copied onto the event, each
 * only if its presence bit is set. The referrer is captured once at construction and applied to
 * the A2 context later. The screen is supplied by the caller, and no publisher tracking id is
 * reported.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.a2.A2Referrer;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsAnalytics$AnalyticsNodeData;
import com.google.apps.dots.proto.DotsAnalytics$GoogleAnalyticsData;
import com.google.apps.dots.proto.DotsAnalytics$GoogleAnalyticsData$GoogleAnalyticsNames;
import com.google.apps.dots.proto.DotsConstants$StoreType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem;
import java.util.Objects;

public final class DenylistActionEvent extends AnalyticsBase {
  private final DotsShared$SourceBlacklistItem blacklistItem;
  private final boolean isAdd;
  private final String screen;
  private final A2Referrer a2Referrer;

  public DenylistActionEvent(DotsShared$SourceBlacklistItem blacklistItem, boolean isAdd, String screen, Trackable$ContextualAnalyticsEvent referringEvent) {
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(blacklistItem);
    this.blacklistItem = blacklistItem;
    this.isAdd = isAdd;
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(screen);
    this.screen = screen;
    // The referrer is resolved here, not at logging time, so a null referringEvent leaves it null
    // and getA2EventOrNull then uses the context unchanged.
    a2Referrer = referringEvent == null ? null : referringEvent.getA2ReferrerOrNull();
  }

  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder eventBuilder) {
    // A null name for the chosen direction makes the requireNonNull below throw
    // NullPointerException before anything else is written.
    String eventName = isAdd ? blacklistItem.eventNameAdd_ : blacklistItem.eventNameRemove_;

    // The builder's instance may be immutable, so it is copied before its fields are assigned
    // directly. Writing without this copy would change a message that other holders may share.
    if (!eventBuilder.instance.isMutable()) {
      eventBuilder.copyOnWriteInternal();
    }
    DotsShared$AnalyticsEvent event = eventBuilder.instance;
    event.action_ = Objects.requireNonNull(eventName);
    // Bit 0x10 marks action as present. Without it the assigned value would not count as set.
    event.bitField0_ |= 0x10;

    // An absent sub-message is replaced by the default instance, whose bits are all clear. All the
    // presence checks below then fail and nothing is copied.
    DotsAnalytics$AnalyticsNodeData analyticsNodeData = blacklistItem.analyticsNodeData_;
    if (analyticsNodeData == null) {
      analyticsNodeData = DotsAnalytics$AnalyticsNodeData.DEFAULT_INSTANCE;
    }
    if ((analyticsNodeData.bitField0_ & 8) != 0) {
      DotsAnalytics$GoogleAnalyticsData googleAnalyticsData = analyticsNodeData.googleAnalyticsData_;
      if (googleAnalyticsData == null) {
        googleAnalyticsData = DotsAnalytics$GoogleAnalyticsData.DEFAULT_INSTANCE;
      }

      // Pass the original data from the GoogleAnalyticsData along.
      if ((googleAnalyticsData.bitField0_ & 8) != 0) {
        int storeType = DotsConstants$StoreType.forNumber$ar$edu$abfa52a4_0(googleAnalyticsData.originalStoreType_);
        // Unrecognized store type numbers fall back to the first value.
        if (storeType == 0) {
          storeType = 1;
        }
        // The presence bit is set together with the value. Unlike the other fields, the stored
        // number is the resolved enum number minus two, so a resolved 3 is stored as 1.
        event.bitField0_ |= 0x20000;
        event.storeType_ = storeType - 2;
      }
      DotsAnalytics$GoogleAnalyticsData$GoogleAnalyticsNames originalNames = googleAnalyticsData.originalNames_;
      if (originalNames == null) {
        originalNames = DotsAnalytics$GoogleAnalyticsData$GoogleAnalyticsNames.DEFAULT_INSTANCE;
      }
      // The app family name is taken from the nested original names message, while the id and post
      // id below are read directly from the Google Analytics data.
      if ((originalNames.bitField0_ & 1) != 0) {
        event.appFamilyName_ = Objects.requireNonNull(originalNames.appFamilyName_);
        event.bitField0_ |= 0x200;
      }
      if ((googleAnalyticsData.bitField0_ & 0x10) != 0) {
        event.appFamilyId_ = Objects.requireNonNull(googleAnalyticsData.originalAppFamilyId_);
        event.bitField0_ |= 0x100;
      }
      if ((googleAnalyticsData.bitField0_ & 0x20) != 0) {
        event.postId_ = Objects.requireNonNull(googleAnalyticsData.postId_);
        event.bitField0_ |= 0x4000;
      }
    }
  }

  @Override
  protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder eventBuilder, boolean isPost) {
    if (!eventBuilder.instance.isMutable()) {
      eventBuilder.copyOnWriteInternal();
    }
    DotsShared$AnalyticsEvent event = eventBuilder.instance;
    // The category is always "Internal", whatever isPost is.
    event.bitField0_ |= 8;
    event.category_ = "Internal";
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context context) {
    // Wrapping the context with the stored referrer ties this click to the event that led to it.
    A2Context referredContext = a2Referrer != null ? context.withReferrer(a2Referrer) : context;
    return referredContext.click$ar$class_merging().inCurrentSession();
  }

  @Override
  protected final String getPublisherTrackingId() {
    return null;
  }

  @Override
  protected final String getScreen() {
    return screen;
  }
}
