/*
 * Builds the analytics record for an action on an article: the subclass names the action, and this
 * class adds post, app, publisher, app family, subscription and store fields, an optional section,
 * the "Monetization" category and an "[Article]" screen name. Article details come from a live
 * Article when one was given, otherwise from a post summary looked up by id; the private accessors
 * choose by testing article for null. App and app family fields come from the original edition
 * summary kept by the base class.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsEditionEventBase;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.reading.Article;
import com.google.apps.dots.proto.DotsConstants$StoreType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;

public abstract class ArticleBlockingDialogEvent extends AnalyticsEditionEventBase {
  /**
   * Each constructor sets one of these and leaves the other null.
   */
  private final Article article;
  private final String postId;

  public ArticleBlockingDialogEvent(Article article) {
    // The article must be non-null, because its original edition is read before the field is set.
    super(article.getOriginalEdition());
    this.article = article;
    this.postId = null;
  }

  /** The older form: the post named by its id under its original edition, read from the post store. */
  public ArticleBlockingDialogEvent(Edition originalEdition, String postId) {
    super(originalEdition);
    this.article = null;
    this.postId = postId;
  }

  private String postId() {
    return article != null ? article.getIdentifier().getIdentifierString() : postId;
  }

  private String postTitle() throws AnalyticsEventResolveException {
    // Each summary-backed accessor calls getPostSummary again on its own, so one fill can request
    // the same post summary several times.
    return article != null ? article.getPostTitle() : getPostSummary(postId).title_;
  }

  private String publisherName() throws AnalyticsEventResolveException {
    return article != null ? article.getPublisherName() : getPostSummary(postId).appName_;
  }

  private String sectionId() throws AnalyticsEventResolveException {
    return article != null ? article.getSectionId() : getPostSummary(postId).sectionId_;
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder analyticsEventBuilder) throws AnalyticsEventResolveException {
    // Summary and action are resolved before the builder is touched, so a failure in either leaves
    // the builder unwritten.
    EditionSummary originalEditionSummary = getOriginalEditionSummary();
    String action = getAnalyticsEventAction();

    // The message is written in place, so copy it first if it has already been built.
    if (analyticsEventBuilder.isBuilt) {
      analyticsEventBuilder.copyOnWriteInternal();
      analyticsEventBuilder.isBuilt = false;
    }
    DotsShared$AnalyticsEvent event = analyticsEventBuilder.instance;
    event.bitField0_ |= 0x10;
    event.action_ = action;

    String postId = postId();
    // getClass on a null value throws NullPointerException, so this call and each later getClass
    // call reject a missing required field before it is stored.
    postId.getClass();
    event.bitField0_ |= 0x4000;
    event.postId_ = postId;

    String postTitle = postTitle();
    postTitle.getClass();
    event.bitField0_ |= 0x8000;
    event.postTitle_ = postTitle;

    String appId = originalEditionSummary.appSummary.appId_;
    appId.getClass();
    event.bitField0_ |= 0x400;
    event.appId_ = appId;

    String publisherName = publisherName();
    publisherName.getClass();
    event.bitField0_ |= 0x800;
    event.appName_ = publisherName;

    DotsShared$AppFamilySummary appFamilySummary = originalEditionSummary.appFamilySummary;
    String appFamilyId = appFamilySummary.appFamilyId_;
    appFamilyId.getClass();
    event.bitField0_ |= 0x100;
    event.appFamilyId_ = appFamilyId;

    String appFamilyName = appFamilySummary.name_;
    appFamilyName.getClass();
    event.bitField0_ |= 0x200;
    event.appFamilyName_ = appFamilyName;

    int subscriptionType = getSubscriptionType$ar$edu(originalEdition);
    event.userSubscriptionType_ = subscriptionType;
    event.bitField0_ |= 0x80000;

    // forNumber returns 0 for unknown numbers; those fall back to store type 0.
    int storeType = DotsConstants$StoreType.forNumber$ar$edu$abfa52a4_0(appFamilySummary.storeType_);
    if (storeType == 0) {
      storeType = 2;
    }
    event.bitField0_ |= 0x20000;
    // The stored value is the looked-up number minus 2; for example, a lookup of 3 stores 1.
    event.storeType_ = storeType - 2;

    String sectionId = sectionId();
    // Section is optional here: a null id leaves the field and its presence bit unset instead of
    // failing.
    if (sectionId != null) {
      event.bitField0_ |= 0x1000;
      event.sectionId_ = sectionId;
    }
  }

  @Override
  protected final String getScreen() throws AnalyticsEventResolveException {
    // Yields "[Article] <publisher> - <title>"; for example, publisher Daily and title Storm give
    // "[Article] Daily - Storm". In the id-only form both parts come from the post summary.
    return new StringBuilder("[Article] ").append(publisherName()).append(" - ")
        .append(postTitle()).toString();
  }

  @Override
  protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder analyticsEventBuilder, boolean postlogin) {
    if (analyticsEventBuilder.isBuilt) {
      analyticsEventBuilder.copyOnWriteInternal();
      analyticsEventBuilder.isBuilt = false;
    }
    DotsShared$AnalyticsEvent event = analyticsEventBuilder.instance;
    event.bitField0_ |= 8;
    event.category_ = "Monetization";
  }

  /**
   * Subclasses return the action string that fillAnalyticsEvent writes first into the event.
   */
  protected abstract String getAnalyticsEventAction();
}
