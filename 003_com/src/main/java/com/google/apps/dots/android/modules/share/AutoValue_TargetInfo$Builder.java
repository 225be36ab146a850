/*
 * Collects the fields of a target description one at a time and turns them into an immutable
 * AutoValue_TargetInfo when build() is called. Reference properties are optional and may stay
 * null. The three boolean properties are required: each of their setters records a bit in
 * setFlags, and build() refuses to run until all three bits are present. A property can be set
 * more than once, and the last value wins. Each call to build() makes a new instance from the
 * builder's current values.
 */
package com.google.apps.dots.android.modules.share;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$PostSummary$WebRenderingDetails;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

public final class AutoValue_TargetInfo$Builder extends TargetInfo$Builder {
  /**
   * Most properties are plain public fields with no setter in this class, so callers assign them
   * directly. Unlike the three booleans, nothing tracks whether these were set, and a null is
   * passed on unchanged.
   */
  public String appFamilyId;
  public String appId;
  public Edition explicitReadingEdition;
  public String postId;
  public String sectionId;
  public String facetId;
  public String sourceNotificationId;
  public DotsShared$WebPageSummary webPageSummary;
  public DotsShared$VideoSummary videoSummary;
  public String videoServiceId;
  public DotsShared$StoryInfo storyInfo;
  public DotsShared$AppFamilySummary appFamilySummary;
  public DotsShared$ApplicationSummary applicationSummary;
  // Bit mask of the required primitive properties that have been set.
  private byte setFlags;
  private boolean isSubscribeActionAdd;
  private boolean isSubscribeTargetStory360;
  public String offerId;
  public String description;
  public TargetInfo$Location location;
  public TargetInfo$Referrer referrer;
  public String linkUrl;
  public String resolvedAmpCacheUrl;
  public String splashObjectId;
  public ShareParams shareParams;
  public String searchQuery;
  private boolean shouldAddStartingEditionToBackstack;
  private DotsShared$PostSummary$WebRenderingDetails articleWebRenderingDetails;
  public Integer originatingClient;
  public String originatingClientMetadata;

  @Override
  public final TargetInfo build() {
    // 7 is 1|2|4, the bits of all three required booleans, so any other value means at least one
    // was never set. Setting a boolean to false still counts, because the setters mark the bit
    // whatever the value.
    if (setFlags != 7) {
      StringBuilder missing = new StringBuilder();
      // Each missing bit adds its property name with a leading space. With only
      // isSubscribeActionAdd set (setFlags 1), the message reads "Missing required properties:
      // isSubscribeTargetStory360 shouldAddStartingEditionToBackstack".
      if ((setFlags & 1) == 0) {
        missing.append(" isSubscribeActionAdd");
      }
      if ((setFlags & 2) == 0) {
        missing.append(" isSubscribeTargetStory360");
      }
      if ((setFlags & 4) == 0) {
        missing.append(" shouldAddStartingEditionToBackstack");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // Arguments are positional and must match the AutoValue_TargetInfo constructor order exactly.
    // Many neighbouring parameters are Strings, so a swapped pair would still compile.
    return new AutoValue_TargetInfo(
        this.appFamilyId,
        this.appId,
        this.explicitReadingEdition,
        this.postId,
        this.sectionId,
        this.facetId,
        this.sourceNotificationId,
        this.webPageSummary,
        this.videoSummary,
        this.videoServiceId,
        this.storyInfo,
        this.appFamilySummary,
        this.applicationSummary,
        this.isSubscribeActionAdd,
        this.isSubscribeTargetStory360,
        this.offerId,
        this.description,
        this.location,
        this.referrer,
        this.linkUrl,
        this.resolvedAmpCacheUrl,
        this.splashObjectId,
        this.shareParams,
        this.searchQuery,
        this.shouldAddStartingEditionToBackstack,
        this.articleWebRenderingDetails,
        this.originatingClient,
        this.originatingClientMetadata);
  }

  @Override
  public final String appFamilyId() {
    return appFamilyId;
  }

  @Override
  public final String appId() {
    return appId;
  }

  @Override
  public final String postId() {
    return postId;
  }

  @Override
  public final void setAppFamilyId$ar$ds(String appFamilyId) {
    this.appFamilyId = appFamilyId;
  }

  @Override
  public final void setAppId$ar$ds(String appId) {
    this.appId = appId;
  }

  @Override
  public final void setArticleWebRenderingDetails$ar$ds(DotsShared$PostSummary$WebRenderingDetails details) {
    this.articleWebRenderingDetails = details;
  }

  @Override
  public final void setIsSubscribeActionAdd$ar$ds(boolean isSubscribeActionAdd) {
    this.isSubscribeActionAdd = isSubscribeActionAdd;
    // ORing in bit 1 marks the property as set. Calling the setter again keeps the bit and
    // replaces the value.
    this.setFlags = (byte) (this.setFlags | 1);
  }

  @Override
  public final void setIsSubscribeTargetStory360$ar$ds(boolean isSubscribeTargetStory360) {
    this.isSubscribeTargetStory360 = isSubscribeTargetStory360;
    this.setFlags = (byte) (this.setFlags | 2);
  }

  @Override
  public final void setPostId$ar$ds$1beaf7_0(String postId) {
    this.postId = postId;
  }

  @Override
  public final void setShouldAddStartingEditionToBackstack$ar$ds(boolean shouldAddStartingEditionToBackstack) {
    this.shouldAddStartingEditionToBackstack = shouldAddStartingEditionToBackstack;
    this.setFlags = (byte) (this.setFlags | 4);
  }
}
