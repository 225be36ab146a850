/*
 * Base class for analytics events about AMP ads, tied to one post id that the constructor requires
 * to be non-empty. It sets the category to Monetization, takes the action from
 * getGoogleAnalyticsAction supplied by subclasses and adds an Ad Type pair. The publisher tracking
 * id comes from the summary of the app family found in the post id, and before tracking the post
 * summary must load. shouldIgnore returns true for every instance.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ObjectId;
import com.google.apps.dots.android.modules.store.cache.AppFamilySummaryStore;
import com.google.apps.dots.android.modules.store.cache.PostStore;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.common.base.Platform;
import com.google.common.base.Preconditions;

/** Base analytics event for AMP ads. */
public abstract class AmpAdEvent extends AnalyticsBase {

  private static final Logd LOGD = Logd.get(AmpAdEvent.class);
  private final String postId;

  protected AmpAdEvent(String postId) {
    // Null or empty ids are rejected with IllegalArgumentException, so later methods can rely on
    // postId being set.
    Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(postId));
    this.postId = postId;
  }

  protected abstract String getGoogleAnalyticsAction();

  @Override
  protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder builder,
      boolean isCompositeAction) {
    // copyOnWrite is called before touching builder.instance so the write lands on the builder's
    // own message; the 8 flag in bitField0_ marks category_ as present.
    builder.copyOnWrite();
    DotsShared$AnalyticsEvent instance = builder.instance;
    instance.bitField0_ |= 8;
    instance.category_ = "Monetization";
  }

  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) {
    builder.copyOnWrite();
    DotsShared$AnalyticsEvent instance = builder.instance;
    // The 0x10 flag marks action_ as present.
    instance.bitField0_ |= 0x10;
    instance.action_ = getGoogleAnalyticsAction();
    appendNameValuePair(builder, "Ad Type", "AMP Ad");
    throw null;
  }

  @Override
  protected final String getPublisherTrackingId() {
    // The app family id is extracted from the post id; when nullingGet$ar$ds yields null, no
    // publisher tracking id is returned.
    String appFamilyId = ObjectId.findIdOfType(postId, DotsObjectId$ObjectIdProto$Type.APP_FAMILY);
    DotsShared$AppFamilySummary appFamilySummary = (DotsShared$AppFamilySummary) AsyncUtil.nullingGet$ar$ds(
        NSInject.get(AppFamilySummaryStore.class).get$ar$edu$41820509_0(asyncToken, appFamilyId, 3));
    if (appFamilySummary != null) {
      return appFamilySummary.appAnalyticsId_;
    }
    return null;
  }

  @Override
  protected final String getScreen() {
    throw null;
  }

  @Override
  protected final boolean shouldIgnore() {
    // Events of this type are never tracked.
    return true;
  }

  @Override
  protected final void onPreTrackInternal(A2Event a2Event) throws AnalyticsEventResolveException {
    if (!Platform.stringIsNullOrEmpty(postId)) {
      DotsShared$PostSummary postSummary = (DotsShared$PostSummary) AsyncUtil.nullingGet$ar$ds(
          NSInject.get(PostStore.class).getSummary$ar$edu(asyncToken, postId, 3));
      // A missing post summary stops tracking with AnalyticsEventResolveException naming the post
      // id.
      if (postSummary == null) {
        throw new AnalyticsEventResolveException("Could not find postSummary for postId = "
            + postId);
      }
    }
  }
}
