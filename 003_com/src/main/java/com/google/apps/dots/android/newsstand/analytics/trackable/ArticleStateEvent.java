/*
 * Abstract analytics event describing an article, where each subclass supplies the action string
 * through getAction. fillAnalyticsEvent writes into the builder's event in this order: the
 * original edition's app and app family ids, its edition details, then the action and post id, and
 * the post title and section when the post summary loads. It then appends name-value pairs for the
 * reading edition's app id and the AMP flag. The post summary is cached in a field that both
 * fillAnalyticsEvent and getScreen read through getPostSummary, so only the first of them waits on
 * the loader.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsEditionBase;
import com.google.apps.dots.android.modules.analytics.trackable.ArticleAnalyticsFormatter;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.ObjectId;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.datasource.StoreArticleLoaderPool;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.common.base.Objects;

import java.util.Arrays;

public abstract class ArticleStateEvent extends AnalyticsEditionBase {
  /**
   * Stays null until a load returns a summary, so a failed or empty load is tried again on the
   * next call.
   */
  private DotsShared$PostSummary postSummary;
  protected final String postId;
  protected final Edition readingEdition;
  protected final boolean isAmpVersion;

  protected abstract String getAction();

  /**
   * readingEdition is the edition the article was read from, while originalEdition goes to the
   * superclass and feeds the app id, edition details and screen string; postId and readingEdition
   * are checked for null before being stored.
   */
  public ArticleStateEvent(Edition readingEdition, Edition originalEdition, String postId,
      boolean isAmpVersion) {
    super(originalEdition);
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(postId);
    this.postId = postId;
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(readingEdition);
    this.readingEdition = readingEdition;
    this.isAmpVersion = isAmpVersion;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof ArticleStateEvent)) {
      return false;
    }
    ArticleStateEvent that = (ArticleStateEvent) object;
    // Compares the same four fields that hashCode hashes, so equal events hash alike; the cached
    // postSummary plays no part.
    return Objects.equal(originalEdition, that.originalEdition) &&
        Objects.equal(this.readingEdition, that.readingEdition) &&
        Objects.equal(this.postId, that.postId) &&
        this.isAmpVersion == that.isAmpVersion;
  }

  // Returns the builder's event, copying it first if it is not mutable.
  private static DotsShared$AnalyticsEvent mutableEvent(DotsShared$AnalyticsEvent$Builder builder) {
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    return builder.instance;
  }

  @Override
  protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder builder,
      boolean nonInteraction) {
    // Article state events are always logged in the Internal category.
    DotsShared$AnalyticsEvent event = mutableEvent(builder);
    event.bitField0_ |= 8;
    event.category_ = "Internal";
  }

  @Override
  protected final String getPublisherTrackingId() {
    return null;
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) {
    DotsShared$AnalyticsEvent event;
    // The app id and app family id are written only when the original edition has an app id, and
    // the family id is also skipped when findIdOfType finds no APP_FAMILY id inside the app id.
    String appId = this.originalEdition.getAppId();
    if (appId != null) {
      // mutableEvent is called before every write so the fields always land on a mutable instance,
      // even the first time the builder is touched.
      event = mutableEvent(builder);
      event.bitField0_ |= 0x400;
      event.appId_ = appId;
      String appFamilyId = ObjectId.findIdOfType(appId, DotsObjectId$ObjectIdProto$Type.APP_FAMILY);
      if (appFamilyId != null) {
        event = mutableEvent(builder);
        event.bitField0_ |= 0x100;
        event.appFamilyId_ = appFamilyId;
      }
    }
    try {
      // The edition details come from the original edition's summary, and a resolve failure leaves
      // the event without them.
      fillEditionDetailsFromOriginalEditionSummary(builder);
    } catch (AnalyticsEventResolveException exception) {
      // The edition details are optional for this event, so a failure is ignored.
    }
    String action = getAction();
    event = mutableEvent(builder);
    event.bitField0_ |= 0x10;
    event.action_ = action;
    event = mutableEvent(builder);
    event.bitField0_ |= 0x4000;
    event.postId_ = this.postId;
    // The first call may wait on the article loader; a null summary leaves the title and section
    // unset.
    DotsShared$PostSummary postSummary = getPostSummary(this.postId);
    if (postSummary != null) {
      event = mutableEvent(builder);
      event.bitField0_ |= 0x8000;
      event.postTitle_ = postSummary.title_;
      event = mutableEvent(builder);
      event.bitField0_ |= 0x1000;
      event.sectionId_ = postSummary.sectionId_;
    }
    // Append an additional record about the edition the article was read from.
    if (this.readingEdition.getAppId() != null) {
      AnalyticsBase.appendNameValuePair(builder, "ReadFromAppId", this.readingEdition.getAppId());
    }
    AnalyticsBase.appendNameValuePair(builder, "AmpVersionOfArticle",
        Boolean.toString(this.isAmpVersion));
  }

  // Returns the PostSummary for the given postId, loading it on first use; null if unavailable.
  protected final DotsShared$PostSummary getPostSummary(String postId) {
    // Waits on the loader's post summary future with this event's asyncToken. The cache is not
    // keyed by postId, but this class only ever passes this.postId.
    if (postSummary == null) {
      postSummary = (DotsShared$PostSummary) AsyncUtil.nullingGet(StoreArticleLoaderPool
          .getArticleLoader(postId)
          .getPostSummaryFuture(asyncToken));
    }
    return postSummary;
  }

@Override
protected final String getScreen() {
  // Uses the loaded summary when there is one, and otherwise builds the screen string from the
  // original edition's app id and the post id.
  DotsShared$PostSummary postSummary = getPostSummary(postId);
  return postSummary != null ? ArticleAnalyticsFormatter.getArticleScreenString(postSummary)
      : ArticleAnalyticsFormatter.getArticleScreenString(
          originalEdition.getAppId(), postId);
  }

  @Override
  public int hashCode() {
    // isAmpVersion is boxed into the array so all four equality fields feed the hash.
    return Arrays.hashCode(new Object[] {
       originalEdition, readingEdition, postId, isAmpVersion
    });
  }
}
