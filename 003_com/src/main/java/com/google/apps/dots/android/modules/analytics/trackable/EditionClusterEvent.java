/*
 * Base for analytics events about a suggested-editions cluster. It holds the cluster's
 * identifiers, the reading screen and an optional selected edition, and writes them into an
 * analytics event proto. Because fillAnalyticsEvent, getScreen and the category method are final,
 * subclasses supply only the action string through the abstract hook. Edition fields are copied
 * only when an edition was given.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import static com.google.common.base.Preconditions.checkNotNull;

import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.proto.DotsConstants$StoreType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.proto.DotsShared$SuggestedEditionsSummary;

/**
 * Abstract base class for Edition Cluster events.
 */
public abstract class EditionClusterEvent extends AnalyticsBase {

  private final DotsShared$SuggestedEditionsSummary suggestedEditionsSummary;
  private final EditionSummary editionSummary; // The selected edition
  private final String readingScreen; // the screen, as used in analytics, from which the cluster is being viewed
  private final String clusterAppFamilyId;
  private final String clusterAppId;
  private final String clusterEntityId;
  private final String clusterItemName;

  public EditionClusterEvent(DotsShared$SuggestedEditionsSummary suggestedEditionsSummary,
      EditionSummary editionSummary, String readingScreen, String clusterAppFamilyId,
      String clusterAppId, String clusterEntityId, String clusterItemName) {
    // Every argument except editionSummary goes through checkNotNull, so a null throws
    // NullPointerException here at construction rather than later when the event is filled.
    this.suggestedEditionsSummary = checkNotNull(suggestedEditionsSummary);
    this.editionSummary = editionSummary; // may be null
    this.readingScreen = checkNotNull(readingScreen);
    this.clusterAppFamilyId = checkNotNull(clusterAppFamilyId);
    this.clusterAppId = checkNotNull(clusterAppId);
    this.clusterEntityId = checkNotNull(clusterEntityId);
    this.clusterItemName = checkNotNull(clusterItemName);
  }

  /**
   * Supplies the action written into the event, fetched at the start of each fill before any other
   * field is set.
   */
  protected abstract String getActionForEditionClusterEventType();

  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder event) {
    // The action used depends on the concrete event type.
    String action = getActionForEditionClusterEventType();
    // A protobuf lite builder may share its instance, so copyOnWriteInternal makes a private copy
    // before the first write. That is why event.instance is re-read after each check and not
    // cached across it.
    if (!event.instance.isMutable()) {
      event.copyOnWriteInternal();
    }
    DotsShared$AnalyticsEvent eventProto = event.instance;
    // Sets the action's presence bit together with its value. Each setter below pairs its own bit
    // with its field.
    eventProto.bitField0_ |= 0x10;
    eventProto.action_ = action;

    appendNameValuePair(event, "SuggestedEditionsId", suggestedEditionsSummary.suggestedEditionsId_);
    appendNameValuePair(event, "SuggestedEditionsTitle", suggestedEditionsSummary.name_);
    // Without a selected edition, the app family, app and store type fields stay unset and only
    // the name-value pairs are written.
    if (editionSummary != null) {
      String appFamilyId = editionSummary.appFamilySummary.appFamilyId_;
      if (!event.instance.isMutable()) {
        event.copyOnWriteInternal();
      }
      eventProto = event.instance;
      // getClass() acts as a null check. A null app family id in the summary throws
      // NullPointerException here, and the same holds for the name, app id and title below.
      appFamilyId.getClass();
      eventProto.bitField0_ |= 0x100;
      eventProto.appFamilyId_ = appFamilyId;

      String appFamilyName = editionSummary.appFamilySummary.name_;
      if (!event.instance.isMutable()) {
        event.copyOnWriteInternal();
      }
      eventProto = event.instance;
      appFamilyName.getClass();
      eventProto.bitField0_ |= 0x200;
      eventProto.appFamilyName_ = appFamilyName;

      String appId = editionSummary.appSummary.appId_;
      if (!event.instance.isMutable()) {
        event.copyOnWriteInternal();
      }
      eventProto = event.instance;
      appId.getClass();
      eventProto.bitField0_ |= 0x400;
      eventProto.appId_ = appId;

      String appName = editionSummary.appSummary.title_;
      if (!event.instance.isMutable()) {
        event.copyOnWriteInternal();
      }
      eventProto = event.instance;
      appName.getClass();
      eventProto.bitField0_ |= 0x800;
      eventProto.appName_ = appName;

      // Unknown store types fall back to 2, then the value is shifted down by 2.
      int storeType =
          DotsConstants$StoreType.forNumber$ar$edu$abfa52a4_0(editionSummary.appFamilySummary.storeType_);
      if (storeType == 0) {
        storeType = 2;
      }
      if (!event.instance.isMutable()) {
        event.copyOnWriteInternal();
      }
      // Tracing the two steps: a lookup result of 0 is replaced by 2 and stored as 0, while a
      // result of 3 skips the fallback and is stored as 1.
      storeType -= 2;
      eventProto = event.instance;
      eventProto.bitField0_ |= 0x20000;
      eventProto.storeType_ = storeType;
    }
    // Cluster identifiers are appended after the edition fields whether or not an edition was
    // given.
    appendNameValuePair(event, "ClusterAppFamilyId", clusterAppFamilyId);
    appendNameValuePair(event, "ClusterAppId", clusterAppId);
    appendNameValuePair(event, "ClusterEntityId", clusterEntityId);
    appendNameValuePair(event, "ClusterItemName", clusterItemName);
  }

  @Override
  protected final String getPublisherTrackingId() {
    return null;
  }

  @Override
  protected final String getScreen() {
    // Reports the screen passed at construction, which checkNotNull keeps non-null.
    return readingScreen;
  }

  // Classified as an Internal event.
  @Override
  protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder eventBuilder,
      boolean altern) {
    if (!eventBuilder.instance.isMutable()) {
      eventBuilder.copyOnWriteInternal();
    }
    DotsShared$AnalyticsEvent eventProto = eventBuilder.instance;
    eventProto.bitField0_ |= 8;
    eventProto.category_ = "Internal";
  }
}
