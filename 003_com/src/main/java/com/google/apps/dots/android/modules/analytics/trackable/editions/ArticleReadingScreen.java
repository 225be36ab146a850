/*
 * Analytics screen for one page of an article, read inside a reading edition that may differ from
 * the article's original edition. The base class works from the original edition, so the summary,
 * subscription type and store type describe the publisher's edition. fillAnalyticsEvent writes
 * post, app, app family, page, subscription and store fields, replaces pixel tracker URIs with the
 * article's, and appends name-value pairs for the reading edition, translation and AMP flag.
 * Equality and hashing cover article, page, reading edition and both flags.
 */
package com.google.apps.dots.android.modules.analytics.trackable.editions;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsEditionScreenBase;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.reading.Article;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;

import java.util.Arrays;

public final class ArticleReadingScreen extends AnalyticsEditionScreenBase {

  protected final Edition readingEdition;
  protected final Article article;
  protected final boolean isAmpVersion;
  protected final int page;
  private final boolean endView;

  public ArticleReadingScreen(Edition readingEdition, Article article, int page) {
    // The article's original edition drives the summary and subscription lookups, while
    // readingEdition only records where the article was read.
    super(article.getOriginalEdition());
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(readingEdition);
    this.readingEdition = readingEdition;
    this.article = article;
    this.page = page;
    // Both flags are true for every instance built here, yet they still take part in equals and
    // hashCode.
    isAmpVersion = true;
    endView = true;
  }

  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder event) throws AnalyticsEventResolveException {
    // The summary is resolved first, so a missing summary throws before any field is written.
    EditionSummary originalEditionSummary = getOriginalEditionSummary();
    Edition originalEdition = this.originalEdition;
    DotsShared$AppFamilySummary appFamilySummary = originalEditionSummary.appFamilySummary;

    String postId = article.getIdentifier().getIdentifierString();
    event.copyOnWrite();
    DotsShared$AnalyticsEvent eventProto = event.instance;
    // A null post ID throws here, before its presence bit is set.
    postId.getClass();
    eventProto.bitField0_ |= 0x4000;
    eventProto.postId_ = postId;

    String postTitle = article.getPostTitle();
    event.copyOnWrite();
    eventProto = event.instance;
    postTitle.getClass();
    eventProto.bitField0_ |= 0x8000;
    eventProto.postTitle_ = postTitle;

    String appId = originalEdition.getAppId();
    event.copyOnWrite();
    eventProto = event.instance;
    appId.getClass();
    eventProto.bitField0_ |= 0x400;
    eventProto.appId_ = appId;

    String publisherName = article.getPublisherName();
    event.copyOnWrite();
    eventProto = event.instance;
    publisherName.getClass();
    eventProto.bitField0_ |= 0x800;
    // The article's publisher name goes into appName_, not the app summary title used by the base
    // class.
    eventProto.appName_ = publisherName;

    String appFamilyId = appFamilySummary.appFamilyId_;
    event.copyOnWrite();
    eventProto = event.instance;
    appFamilyId.getClass();
    eventProto.bitField0_ |= 0x100;
    eventProto.appFamilyId_ = appFamilyId;

    String appFamilyName = appFamilySummary.name_;
    event.copyOnWrite();
    eventProto = event.instance;
    appFamilyName.getClass();
    eventProto.bitField0_ |= 0x200;
    eventProto.appFamilyName_ = appFamilyName;

    event.copyOnWrite();
    eventProto = event.instance;
    eventProto.bitField0_ |= 0x10000;
    eventProto.page_ = page;

    // Subscription type is checked against the original edition, not the reading edition.
    int subscriptionType = getSubscriptionType$ar$edu(originalEdition);
    event.copyOnWrite();
    eventProto = event.instance;
    eventProto.userSubscriptionType_ = subscriptionType;
    eventProto.bitField0_ |= 0x80000;

    // As in the base class, 2 is subtracted; a value of 2 from the edition type is stored as 0.
    int storeType = Edition.storeTypeFromEditionType$ar$edu(originalEdition.getType()) - 2;
    event.copyOnWrite();
    eventProto = event.instance;
    eventProto.bitField0_ |= 0x20000;
    eventProto.storeType_ = storeType;

    // Replace any existing pixel tracker URIs with the article's.
    event.copyOnWrite();
    // Clearing first means filling the same builder twice does not add the URIs twice.
    event.instance.pixelTrackerUri_ = GeneratedMessageLite.emptyProtobufList();
    Iterable pixelTrackerUris = article.getPixelTrackerUris();
    event.copyOnWrite();
    eventProto = event.instance;
    Internal$ProtobufList pixelTrackerUriList = eventProto.pixelTrackerUri_;
    // The cleared list may be unmodifiable, so it is copied before addAll appends to it.
    if (!pixelTrackerUriList.isModifiable()) {
      eventProto.pixelTrackerUri_ = GeneratedMessageLite.mutableCopy(pixelTrackerUriList);
    }
    AbstractMessageLite.addAll(pixelTrackerUris, eventProto.pixelTrackerUri_);

    // sectionId_ and its bit are left unset when the article has no section.
    if (article.getSectionId() != null) {
      String sectionId = article.getSectionId();
      event.copyOnWrite();
      eventProto = event.instance;
      sectionId.getClass();
      eventProto.bitField0_ |= 0x1000;
      eventProto.sectionId_ = sectionId;
    }
    appendNameValuePair(event, "ReadFrom", readingEdition.getReadFromString(asyncToken));
    String readingGroupId = readingEdition.getAppId();
    // ReadFromAppId is added only when the reading edition has an app ID; ReadFrom is always
    // added.
    if (readingGroupId != null) {
      appendNameValuePair(event, "ReadFromAppId", readingGroupId);
    }
    appendNameValuePair(event, "TranslatedLanguage", getTranslatedLanguage());
    appendNameValuePair(event, "AmpVersionOfArticle", Boolean.toString(isAmpVersion));
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context context) {
    // Each page gets its own page-end-view event in the current session.
    return context.pageEndView$ar$class_merging(page).inCurrentSession();
  }

  @Override
  protected final String getScreen() {
    return article.getArticleScreenString();
  }

  @Override
  public final boolean isDedupable() {
    return false;
  }

  @Override
  protected final long getDedupeExpiryTime() {
    // Expiry of 45000 milliseconds, that is 45 seconds.
    return 45000L;
  }

  @Override
  public final boolean equals(Object other) {
    // Compares the same five fields that hashCode uses, so equal screens hash equally.
    if (this == other) return true;
    if (!(other instanceof ArticleReadingScreen)) return false;
    ArticleReadingScreen otherScreen = (ArticleReadingScreen) other;
    return otherScreen.article.equals(article) &&
        otherScreen.page == page &&
        otherScreen.readingEdition.equals(readingEdition) &&
        otherScreen.isAmpVersion == isAmpVersion &&
        otherScreen.endView == endView;
  }

  @Override
  public final int hashCode() {
    // page and the booleans are boxed into the array; getClass() is the same for every instance
    // because the class is final.
    return Arrays.hashCode(new Object[]{
        article,
        page,
        readingEdition,
        isAmpVersion,
        endView,
        getClass()
    });
  }
}
