/*
 * Analytics event recorded when a source blacklist item is added or removed. The constructor
 * requires a non-null item and screen name and keeps the referrer from an optional contextual
 * event. fillAnalyticsEvent sets the action to the item's add or remove event name. It then copies
 * store type, app family name, app family id and post id from the item's node data, but only those
 * whose presence bits are set. The category is always "Internal", there is no publisher tracking
 * id, and the A2 event is a click in the current session.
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

/**
 * Fired to analytics when a user adds a source to or removes it from the blacklist.
 */
public final class BlacklistActionEvent extends AnalyticsBase {
  private final DotsShared$SourceBlacklistItem blacklistItem;
  private final boolean isAdd;
  private final String screen;
  private final A2Referrer a2Referrer;

  public BlacklistActionEvent(
      DotsShared$SourceBlacklistItem blacklistItem,
      boolean isAdd,
      String screen,
      Trackable$ContextualAnalyticsEvent contextualAnalyticsEvent) {
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(blacklistItem);
    this.blacklistItem = blacklistItem;
    this.isAdd = isAdd;
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(screen);
    this.screen = screen;
    // A null contextual event leaves the referrer null; getA2EventOrNull then uses the base
    // context unchanged.
    this.a2Referrer =
        contextualAnalyticsEvent == null ? null : contextualAnalyticsEvent.getA2ReferrerOrNull();
  }

  @Override
  protected String getPublisherTrackingId() {
    // No publisher tracking id is supplied for this event.
    return null;
  }

  @Override
  protected String getScreen() {
    return screen;
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) {
    // The isAdd flag chooses which of the item's two event names becomes the action.
    String eventName = isAdd ? blacklistItem.eventNameAdd_ : blacklistItem.eventNameRemove_;
    // The eventName is logged as the action.
    if (builder.isBuilt) {
      // If the builder was already built, its instance is copied before writing, so a message
      // returned earlier is not changed; every write below repeats this step.
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    DotsShared$AnalyticsEvent event = builder.instance;
    // getClass throws a NullPointerException if the chosen name is null, before the field is set.
    eventName.getClass();
    event.bitField0_ |= 0x10;
    event.action_ = eventName;
    // Add the originalStoreType, appFamilyName, appFamilyId and postId when they are present.
    DotsAnalytics$AnalyticsNodeData analyticsNodeData =
        blacklistItem.analyticsNodeData_ == null
            ? DotsAnalytics$AnalyticsNodeData.DEFAULT_INSTANCE
            : blacklistItem.analyticsNodeData_;
    // With bit 8 clear, no fields beyond the action are added.
    if ((analyticsNodeData.bitField0_ & 8) != 0) {
      DotsAnalytics$GoogleAnalyticsData googleAnalyticsData =
          analyticsNodeData.googleAnalyticsData_;
      // A null nested message is replaced by its default instance, so the bit checks below read
      // defaults rather than throwing.
      if (googleAnalyticsData == null) {
        googleAnalyticsData = DotsAnalytics$GoogleAnalyticsData.DEFAULT_INSTANCE;
      }
      if ((googleAnalyticsData.bitField0_ & 8) != 0) {
        int storeType =
            DotsConstants$StoreType.forNumber$ar$edu$abfa52a4_0(
                googleAnalyticsData.originalStoreType_);
        // An unknown store type (0) falls back to 1 before the value is shifted by 2.
        if (storeType == 0) {
          storeType = 1;
        }
        // Worked example: a forNumber result of 3 is stored as 1, and an unknown 0 becomes 1 and
        // then is stored as -1.
        storeType -= 2;
        if (builder.isBuilt) {
          builder.copyOnWriteInternal();
          builder.isBuilt = false;
        }
        DotsShared$AnalyticsEvent storeTypeEvent = builder.instance;
        storeTypeEvent.bitField0_ |= 0x20000;
        storeTypeEvent.storeType_ = storeType;
      }
      DotsAnalytics$GoogleAnalyticsData$GoogleAnalyticsNames originalNames =
          googleAnalyticsData.originalNames_ == null
              ? DotsAnalytics$GoogleAnalyticsData$GoogleAnalyticsNames.DEFAULT_INSTANCE
              : googleAnalyticsData.originalNames_;
      // The name is read from originalNames, falling back to its default instance, while the id
      // and post id below come straight from googleAnalyticsData.
      if ((originalNames.bitField0_ & 1) != 0) {
        String appFamilyName = originalNames.appFamilyName_;
        if (builder.isBuilt) {
          builder.copyOnWriteInternal();
          builder.isBuilt = false;
        }
        DotsShared$AnalyticsEvent appFamilyNameEvent = builder.instance;
        appFamilyName.getClass();
        appFamilyNameEvent.bitField0_ |= 0x200;
        appFamilyNameEvent.appFamilyName_ = appFamilyName;
      }
      // Each of these blocks checks its own bit, so any subset of the fields can be present on the
      // event.
      if ((googleAnalyticsData.bitField0_ & 0x10) != 0) {
        String appFamilyId = googleAnalyticsData.originalAppFamilyId_;
        if (builder.isBuilt) {
          builder.copyOnWriteInternal();
          builder.isBuilt = false;
        }
        DotsShared$AnalyticsEvent appFamilyIdEvent = builder.instance;
        appFamilyId.getClass();
        appFamilyIdEvent.bitField0_ |= 0x100;
        appFamilyIdEvent.appFamilyId_ = appFamilyId;
      }
      if ((googleAnalyticsData.bitField0_ & 0x20) != 0) {
        String postId = googleAnalyticsData.postId_;
        if (builder.isBuilt) {
          builder.copyOnWriteInternal();
          builder.isBuilt = false;
        }
        DotsShared$AnalyticsEvent postIdEvent = builder.instance;
        postId.getClass();
        postIdEvent.bitField0_ |= 0x4000;
        postIdEvent.postId_ = postId;
      }
    }
  }

  @Override
  protected void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder event, boolean isPlus) {
    if (event.isBuilt) {
      event.copyOnWriteInternal();
      event.isBuilt = false;
    }
    DotsShared$AnalyticsEvent instance = event.instance;
    instance.bitField0_ |= 8;
    // The category is fixed whatever isPlus is.
    instance.category_ = "Internal";
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context baseA2Context) {
    // The stored referrer is attached only when one was captured at construction.
    A2Context context = a2Referrer != null ? baseA2Context.withReferrer(a2Referrer) : baseA2Context;
    return context.click$ar$class_merging().inCurrentSession();
  }
}
