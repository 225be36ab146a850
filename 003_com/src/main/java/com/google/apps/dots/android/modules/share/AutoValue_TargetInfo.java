/*
 * Holds one target description as an immutable value. The builder hands every field to the
 * constructor, which stores each as given, and each accessor returns its field unchanged. Nothing
 * here checks for null, so any reference property the builder left unset reads back as null. Only
 * the three boolean properties are sure to have been set, because the builder's build() enforces
 * them. Three void methods with empty bodies meet the TargetInfo contract without doing anything.
 */
package com.google.apps.dots.android.modules.share;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$PostSummary$WebRenderingDetails;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

/**
 * The class is package-private, so outside code sees instances only through TargetInfo.
 * AutoValue_TargetInfo$Builder.build() creates them.
 */
final class AutoValue_TargetInfo extends TargetInfo {
  /**
   * All 28 fields are final and set once in the constructor. The proto summaries and other objects
   * are held by reference, so the value is only as immutable as the objects passed in.
   */
  private final String appFamilyId;
  private final String appId;
  private final Edition explicitReadingEdition;
  private final String postId;
  private final String sectionId;
  private final String facetId;
  private final String sourceNotificationId;
  private final DotsShared$WebPageSummary webPageSummary;
  private final DotsShared$VideoSummary videoSummary;
  private final String videoServiceId;
  private final DotsShared$StoryInfo storyInfo;
  private final DotsShared$AppFamilySummary appFamilySummary;
  private final DotsShared$ApplicationSummary applicationSummary;
  private final boolean isSubscribeActionAdd;
  private final boolean isSubscribeTargetStory360;
  private final String offerId;
  private final String description;
  private final TargetInfo$Location location;
  private final TargetInfo$Referrer referrer;
  private final String linkUrl;
  private final String resolvedAmpCacheUrl;
  private final String splashObjectId;
  private final ShareParams shareParams;
  private final String searchQuery;
  private final boolean shouldAddStartingEditionToBackstack;
  private final DotsShared$PostSummary$WebRenderingDetails articleWebRenderingDetails;
  private final Integer originatingClient;
  private final String originatingClientMetadata;

  /**
   * The builder's build() matches this parameter order by position. Adjacent String parameters
   * mean that reordering either side still compiles but silently swaps values.
   */
  public AutoValue_TargetInfo(
      String appFamilyId,
      String appId,
      Edition explicitReadingEdition,
      String postId,
      String sectionId,
      String facetId,
      String sourceNotificationId,
      DotsShared$WebPageSummary webPageSummary,
      DotsShared$VideoSummary videoSummary,
      String videoServiceId,
      DotsShared$StoryInfo storyInfo,
      DotsShared$AppFamilySummary appFamilySummary,
      DotsShared$ApplicationSummary applicationSummary,
      boolean isSubscribeActionAdd,
      boolean isSubscribeTargetStory360,
      String offerId,
      String description,
      TargetInfo$Location location,
      TargetInfo$Referrer referrer,
      String linkUrl,
      String resolvedAmpCacheUrl,
      String splashObjectId,
      ShareParams shareParams,
      String searchQuery,
      boolean shouldAddStartingEditionToBackstack,
      DotsShared$PostSummary$WebRenderingDetails articleWebRenderingDetails,
      Integer originatingClient,
      String originatingClientMetadata) {
    this.appFamilyId = appFamilyId;
    this.appId = appId;
    this.explicitReadingEdition = explicitReadingEdition;
    this.postId = postId;
    this.sectionId = sectionId;
    this.facetId = facetId;
    this.sourceNotificationId = sourceNotificationId;
    this.webPageSummary = webPageSummary;
    this.videoSummary = videoSummary;
    this.videoServiceId = videoServiceId;
    this.storyInfo = storyInfo;
    this.appFamilySummary = appFamilySummary;
    this.applicationSummary = applicationSummary;
    // These three are the only properties the builder requires before calling this constructor;
    // every reference argument may be null.
    this.isSubscribeActionAdd = isSubscribeActionAdd;
    this.isSubscribeTargetStory360 = isSubscribeTargetStory360;
    this.offerId = offerId;
    this.description = description;
    this.location = location;
    this.referrer = referrer;
    this.linkUrl = linkUrl;
    this.resolvedAmpCacheUrl = resolvedAmpCacheUrl;
    this.splashObjectId = splashObjectId;
    this.shareParams = shareParams;
    this.searchQuery = searchQuery;
    this.shouldAddStartingEditionToBackstack = shouldAddStartingEditionToBackstack;
    this.articleWebRenderingDetails = articleWebRenderingDetails;
    this.originatingClient = originatingClient;
    this.originatingClientMetadata = originatingClientMetadata;
  }

  /**
   * Declared void with an empty body, so calling it has no effect and yields no value.
   */
  @Override
  public void a2Referrer$ar$ds() {}

  @Override
  public String appFamilyId() {
    return appFamilyId;
  }

  @Override
  public DotsShared$AppFamilySummary appFamilySummary() {
    // Like the other reference accessors, this returns null when the builder never set the
    // property.
    return appFamilySummary;
  }

  @Override
  public String appId() {
    return appId;
  }

  @Override
  public DotsShared$ApplicationSummary applicationSummary() {
    return applicationSummary;
  }

  @Override
  public DotsShared$PostSummary$WebRenderingDetails articleWebRenderingDetails() {
    return articleWebRenderingDetails;
  }

  /**
   * Empty like a2Referrer$ar$ds(): it reads and changes no state.
   */
  @Override
  public void campaignId$ar$ds() {}

  @Override
  public String description() {
    return description;
  }

  @Override
  public Edition explicitReadingEdition() {
    return explicitReadingEdition;
  }

  @Override
  public String facetId() {
    return facetId;
  }

  /**
   * Primitive accessors cannot return null, and the builder required their values before
   * construction.
   */
  @Override
  public boolean isSubscribeActionAdd() {
    return isSubscribeActionAdd;
  }

  @Override
  public boolean isSubscribeTargetStory360() {
    return isSubscribeTargetStory360;
  }

  @Override
  public String linkUrl() {
    return linkUrl;
  }

  @Override
  public TargetInfo$Location location() {
    return location;
  }

  @Override
  public String offerId() {
    return offerId;
  }

  /**
   * This is a boxed Integer, so it can be null. Unboxing the result into an int without a check
   * throws NullPointerException when the property was unset.
   */
  @Override
  public Integer originatingClient() {
    return originatingClient;
  }

  @Override
  public String originatingClientMetadata() {
    return originatingClientMetadata;
  }

  @Override
  public String postId() {
    return postId;
  }

  /**
   * Also an empty override, kept only so the class implements every TargetInfo method.
   */
  @Override
  public void postSummary$ar$ds() {}

  @Override
  public TargetInfo$Referrer referrer() {
    return referrer;
  }

  @Override
  public String resolvedAmpCacheUrl() {
    return resolvedAmpCacheUrl;
  }

  @Override
  public String searchQuery() {
    return searchQuery;
  }

  @Override
  public String sectionId() {
    return sectionId;
  }

  /**
   * Returns the same ShareParams reference the builder was given. Later writes to its public
   * fields, such as sendKitShareParams or legacyShareParams, show through this value.
   */
  @Override
  public ShareParams shareParams() {
    return shareParams;
  }

  /**
   * Required by the builder, so this always holds the explicitly chosen value rather than a
   * default.
   */
  @Override
  public boolean shouldAddStartingEditionToBackstack() {
    return shouldAddStartingEditionToBackstack;
  }

  @Override
  public String sourceNotificationId() {
    return sourceNotificationId;
  }

  @Override
  public String splashObjectId() {
    return splashObjectId;
  }

  @Override
  public DotsShared$StoryInfo storyInfo() {
    return storyInfo;
  }

  @Override
  public String videoServiceId() {
    return videoServiceId;
  }

  @Override
  public DotsShared$VideoSummary videoSummary() {
    return videoSummary;
  }

  @Override
  public DotsShared$WebPageSummary webPageSummary() {
    return webPageSummary;
  }

}
