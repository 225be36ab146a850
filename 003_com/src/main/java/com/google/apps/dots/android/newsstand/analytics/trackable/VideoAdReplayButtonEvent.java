/*
 * Reports a click on the video ad replay button of one article, filed as a Monetization click in
 * the current session. Before tracking, it loads the post by id from the post store and keeps its
 * summary. The screen name and event fields come from that summary, and the publisher tracking id
 * from an app family id found inside the post id.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.newsstand.async.AsyncUtil;
import com.google.apps.dots.android.modules.model.ObjectId;
import com.google.apps.dots.android.modules.store.request.RequestPriority;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type;
import com.google.common.base.Preconditions;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$Post;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;

public class VideoAdReplayButtonEvent extends AnalyticsBase {

  private final String postId;
  /**
   * Null until onPreTrackInternal resolves the post. getScreen and fillAnalyticsEvent dereference
   * it, so they depend on that step having run first.
   */
  private DotsShared$PostSummary postSummary;

  public VideoAdReplayButtonEvent(String postId) {
    this.postId = Preconditions.checkNotNull(postId);
  }

  @Override
  protected void onPreTrackInternal(A2Event a2Event) throws AnalyticsEventResolveException {
    // Waits on the store result at background priority. A null result aborts the event with
    // AnalyticsEventResolveException, naming the post id.
    DotsShared$Post post = (DotsShared$Post) AsyncUtil.nullingGet(
        NSDepend.postStore().get$ar$edu$41820509_0(asyncToken, postId, RequestPriority.BACKGROUND));
    if (post == null) {
      throw new AnalyticsEventResolveException("Could not find post for postId = " + postId);
    }
    // If the post carries no summary, this stays null and shouldIgnore then returns true.
    postSummary = post.summary_;
  }

  @Override
  protected boolean shouldIgnore() {
    // True when no summary was resolved, which covers a post that has no summary.
    return postSummary == null;
  }

  @Override
  protected String getPublisherTrackingId() throws AnalyticsEventResolveException {
    // 10 is the app family id type
    String appFamilyId = ObjectId.findIdOfType(postId, DotsObjectId$ObjectIdProto$Type.forNumber(10));
    // Looks up the app family summary at background priority; no post fetch is needed for this.
    DotsShared$AppFamilySummary appFamilySummary = (DotsShared$AppFamilySummary) AsyncUtil.nullingGet(
        NSDepend.appFamilySummaryStore().get$ar$edu$41820509_0(asyncToken, appFamilyId, RequestPriority.BACKGROUND));
    // A missing summary gives null rather than an exception.
    return (appFamilySummary == null) ? null : appFamilySummary.getAppAnalyticsId();
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    // For example, app name "Daily News" and title "Storm" give "[Article] Daily News - Storm".
    return "[Article] " + postSummary.getAppName() + " - " + postSummary.getTitle();
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    return context.click$ar$class_merging().inCurrentSession();
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder event)
      throws AnalyticsEventResolveException {
    // The action is fixed, and each id and name is copied from the resolved summary.
    event
        .setAction("Video Ad Replay Click")
        .setPostId(postSummary.postId_)
        .setPostTitle(postSummary.getTitle())
        .setSectionId(postSummary.sectionId_)
        .setAppId(postSummary.appId_)
        .setAppName(postSummary.getAppName())
        .setAppFamilyId(postSummary.getAppFamilyId())
        .setAppFamilyName(postSummary.getAppFamilyName());
  }

  @Override
  protected void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder event, boolean includeAppData) {
    event.setCategory("Monetization");
  }
}
