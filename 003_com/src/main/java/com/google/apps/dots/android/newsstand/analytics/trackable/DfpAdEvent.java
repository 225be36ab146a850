/*
 * Builds analytics events for DFP ads, with subclasses supplying the action and ad-type strings.
 * An event is tied to a reading edition, a post, or both. When a post summary is present, its
 * fields fill the event, the screen name and the tracking id; otherwise they come from the
 * edition's summary and section. A post-id-only event gets its summary in onPreTrackInternal,
 * which loads it from the post store or throws. The forBackground methods instead wrap an ad
 * element path into a contextual event without filling these fields.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.ObjectId;
import com.google.apps.dots.android.modules.section.SectionEdition;
import com.google.apps.dots.android.modules.store.cache.AppFamilySummaryStore;
import com.google.apps.dots.android.modules.store.cache.PostStore;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$Section;
import com.google.common.base.Platform;
import com.google.common.base.Preconditions;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$AdInfo;

public abstract class DfpAdEvent extends AnalyticsBase {
  private static final Logd LOGD = Logd.get(DfpAdEvent.class);
  // readingEdition is either the edition being read or an edition containing the post.
  protected final Edition readingEdition;
  /**
   * Null until supplied by the constructor or loaded by onPreTrackInternal; its presence picks the
   * post branch in fillAnalyticsEvent and getScreen.
   */
  protected DotsShared$PostSummary postSummary;
  /**
   * May stay null for edition-only events; when set it takes priority over the edition in
   * getPublisherTrackingId.
   */
  protected String postId;

  /**
   * Either argument may be null here. When both are, postSummary is also null, so shouldIgnore
   * returns true and the event is skipped after this warning.
   */
  public DfpAdEvent(Edition readingEdition, String postId) {
    this.readingEdition = readingEdition;
    this.postId = postId;

    if (readingEdition == null && postId == null) {
      LOGD.w("%s created without a reading edition or post id. It will be ignored.",
          getClass().getSimpleName());
    }
  }

  /**
   * Edition-only event: postId and postSummary both stay null, so every field comes from the
   * edition.
   */
  public DfpAdEvent(Edition readingEdition) {
    this(readingEdition, (DotsShared$PostSummary) null);
  }

  /**
   * checkNotNull makes a null edition fail at once with a NullPointerException; a null summary is
   * allowed and leaves postId null.
   */
  public DfpAdEvent(Edition readingEdition, DotsShared$PostSummary postSummary) {
    this.readingEdition = Preconditions.checkNotNull(readingEdition);
    this.postSummary = postSummary;
    if (postSummary != null) {
      postId = postSummary.postId_;
    }
  }

  /**
   * postId is passed to the ad element as it stands, possibly null. The sync path is attached only
   * when given, and the element path is wrapped through the injected context factory.
   */
  final Trackable$ContextualAnalyticsEvent forBackgroundAd(DotsConstants$ElementType adType,
      String adSlotId, String adUnitId, A2Path syncPath, PlayNewsstand$AdInfo forBackgroundAdsOnly) {
    A2Path adPath = NSInject.get(A2Elements.class)
        .createAdElementWithData(adType, adSlotId, adUnitId, postId, forBackgroundAdsOnly);

    if (syncPath != null) {
      adPath.setSyncPath$ar$ds(syncPath);
    }

    return fromProviderContext(NSInject.get(A2ContextFactory.class).fromPath(adPath));
  }

  /**
   * Article ads have no sync path, so only the AdInfo reaches the element.
   */
  public final Trackable$ContextualAnalyticsEvent forBackgroundNativeArticleDfpAd$ar$ds(
      String adSlotId, String adUnitId, PlayNewsstand$AdInfo forBackgroundAdsOnly) {
    return forBackgroundAd(DotsConstants$ElementType.BACKGROUND_NATIVE_ARTICLE_DFP_AD, adSlotId,
        adUnitId, null, forBackgroundAdsOnly);
  }

  /**
   * Collection ads carry a sync path but no AdInfo.
   */
  public final Trackable$ContextualAnalyticsEvent forBackgroundNativeCollectionAd(
      String adSlotId, String adUnitId, A2Path syncPath) {
    return forBackgroundAd(DotsConstants$ElementType.BACKGROUND_NATIVE_COLLECTION_AD, adSlotId,
        adUnitId, syncPath, null);
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder analyticsEvent)
      throws AnalyticsEventResolveException {
    // Each field is written on the builder's copy-on-write instance together with its presence bit.
    DotsShared$AnalyticsEvent event;
    analyticsEvent.copyOnWrite();
    event = analyticsEvent.instance;
    event.bitField0_ |= 0x10;
    event.action_ = getGoogleAnalyticsAction();
    // The "Ad Type" pair is added only for a non-null, non-empty ad type, so subclasses may return
    // null or "" to omit it.
    if (!Platform.stringIsNullOrEmpty(getGoogleAnalyticsAdType())) {
      appendNameValuePair(analyticsEvent, "Ad Type", getGoogleAnalyticsAdType());
    }

    // Edition branch: each field is set only when its source is present, except that a missing
    // edition summary aborts the whole event by throwing.
    if (postSummary == null) {
      EditionSummary editionSummary = readingEdition.editionSummary(asyncToken);
      if (editionSummary == null) {
        throw new AnalyticsEventResolveException(
            "Could not find edition summary for edition: " + readingEdition);
      }
      String appId = readingEdition.getAppId();
      if (appId != null) {
        analyticsEvent.copyOnWrite();
        event = analyticsEvent.instance;
        event.bitField0_ |= 0x400;
        event.appId_ = appId;
      }
      if (editionSummary.appSummary != null) {
        analyticsEvent.copyOnWrite();
        event = analyticsEvent.instance;
        event.bitField0_ |= 0x800;
        event.appName_ = editionSummary.appSummary.title_;
      }
      if (editionSummary.appFamilySummary != null) {
        analyticsEvent.copyOnWrite();
        event = analyticsEvent.instance;
        event.bitField0_ |= 0x100;
        event.appFamilyId_ = editionSummary.appFamilySummary.appFamilyId_;
        analyticsEvent.copyOnWrite();
        event = analyticsEvent.instance;
        event.bitField0_ |= 0x200;
        event.appFamilyName_ = editionSummary.appFamilySummary.name_;
      }
      // Only section editions add a section; the name comes from getSection and is read from its
      // result without a null check.
      if (readingEdition instanceof SectionEdition) {
        String sectionId = ((SectionEdition) readingEdition).getSectionId();
        DotsShared$Section section = getSection(sectionId);
        analyticsEvent.copyOnWrite();
        event = analyticsEvent.instance;
        event.bitField0_ |= 0x1000;
        event.sectionId_ = sectionId;
        analyticsEvent.copyOnWrite();
        event = analyticsEvent.instance;
        event.bitField0_ |= 0x2000;
        event.sectionName_ = section.name_;
      }
    } else {
      // Post branch: all eight fields are copied from the summary without presence checks,
      // overriding nothing since the edition branch did not run.
      analyticsEvent.copyOnWrite();
      event = analyticsEvent.instance;
      event.bitField0_ |= 0x4000;
      event.postId_ = postSummary.postId_;
      analyticsEvent.copyOnWrite();
      event = analyticsEvent.instance;
      event.bitField0_ |= 0x8000;
      event.postTitle_ = postSummary.title_;
      analyticsEvent.copyOnWrite();
      event = analyticsEvent.instance;
      event.bitField0_ |= 0x1000;
      event.sectionId_ = postSummary.sectionId_;
      analyticsEvent.copyOnWrite();
      event = analyticsEvent.instance;
      event.bitField0_ |= 0x400;
      event.appId_ = postSummary.appId_;
      analyticsEvent.copyOnWrite();
      event = analyticsEvent.instance;
      event.bitField0_ |= 0x800;
      event.appName_ = postSummary.appName_;
      analyticsEvent.copyOnWrite();
      event = analyticsEvent.instance;
      event.bitField0_ |= 0x100;
      event.appFamilyId_ = postSummary.appFamilyId_;
      analyticsEvent.copyOnWrite();
      event = analyticsEvent.instance;
      event.bitField0_ |= 0x200;
      event.appFamilyName_ = postSummary.appFamilyName_;
    }
  }

  @Override
  protected void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder analyticsEvent, boolean apiVersion) {
    // Every DFP ad event shares the "Monetization" category (VideoAdBaseEvent sets the same).
    analyticsEvent.copyOnWrite();
    DotsShared$AnalyticsEvent event = analyticsEvent.instance;
    event.bitField0_ |= 8;
    event.category_ = "Monetization";
  }

  protected abstract String getGoogleAnalyticsAction();

  protected abstract String getGoogleAnalyticsAdType();

  /**
   * An id from postId wins over the edition; a non-section edition with no postId yields no
   * tracking id at all.
   */
  @Override
  protected final String getPublisherTrackingId() {
    // First we need the app family.
    String appFamilyId;
    if (postId != null) {
      appFamilyId = ObjectId.findIdOfType(postId, DotsObjectId$ObjectIdProto$Type.APP_FAMILY);
    } else if (readingEdition != null
        && readingEdition.getType() == DotsClient$EditionProto$EditionType.SECTION) {
      appFamilyId = ObjectId.findIdOfType(readingEdition.getAppId(),
          DotsObjectId$ObjectIdProto$Type.APP_FAMILY);
    } else {
      return null;
    }

    // Next, get the appFamilySummary to find the analytics id.
    DotsShared$AppFamilySummary appFamilySummary =
        (DotsShared$AppFamilySummary) AsyncUtil.nullingGet$ar$ds(
            NSInject.get(AppFamilySummaryStore.class).get$ar$edu$41820509_0(
                asyncToken, appFamilyId, 3));
    return appFamilySummary != null ? appFamilySummary.appAnalyticsId_ : null;
  }

  @Override
  protected final String getScreen() throws AnalyticsEventResolveException {
    // Without a post the edition builds its own screen string, which may throw a resolve
    // exception.
    if (postSummary == null) {
      return readingEdition.getScreenString(asyncToken);
    }
    // With appName_ "Daily" and title_ "Storms" this gives "[Article] Daily - Storms".
    return "[Article] " + postSummary.appName_ + " - " + postSummary.title_;
  }

  @Override
  protected final void onPreTrackInternal(A2Event a2Event) throws AnalyticsEventResolveException {
    // Loads the summary only when just the id is known, throwing if the store returns nothing, so
    // later steps can rely on a summary for post events.
    if (postSummary == null && postId != null) {
      postSummary = (DotsShared$PostSummary) AsyncUtil.nullingGet$ar$ds(
          NSInject.get(PostStore.class).getSummary$ar$edu(asyncToken, postId, 3));
      if (postSummary == null) {
        throw new AnalyticsEventResolveException("Could not find post for postId = " + postId);
      }
    } else if (postId == null && postSummary != null) {
      // The reverse case: a summary without an id gets its id copied from the summary.
      postId = postSummary.postId_;
    }
  }

  @Override
  protected final boolean shouldIgnore() {
    // An event built only from a postId is kept even without an edition, because
    // onPreTrackInternal can still resolve its summary.
    return readingEdition == null && postSummary == null;
  }
}
