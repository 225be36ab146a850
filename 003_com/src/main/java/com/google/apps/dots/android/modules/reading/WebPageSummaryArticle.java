/*
 * Adapts a web page summary proto to the article API, for pages that are loaded from the web
 * rather than synced. Most answers come straight from summary fields, and translation, metering,
 * rentability and pixel trackers get fixed values. An edition exists only when the summary names a
 * post whose id contains an application id. Read state is reported as unread for every page, while
 * marking read is handed to the injected ReadStateUtil. Parceling writes and reads only the
 * summary, so a restored article is rebuilt entirely from it.
 */
package com.google.apps.dots.android.modules.reading;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.analytics.trackable.ArticleAnalyticsFormatter;
import com.google.apps.dots.android.modules.analytics.trackable.WebArticleReadingScreen;
import com.google.apps.dots.android.modules.articleblocking.MeterState;
import com.google.apps.dots.android.modules.articleblocking.UserReadState;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.NewsEdition;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.ObjectId;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.util.ParcelUtil;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.common.base.Platform;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

/**
 * An article read as a web page from its web page summary (a link, possibly AMP, possibly backed
 * by a post).
 */
public class WebPageSummaryArticle extends WebArticle {

  /**
   * Never reassigned; it is also what the page identifier passed to the base class is built from.
   */
  private final DotsShared$WebPageSummary summary;

  public static final Parcelable.Creator<WebPageSummaryArticle> CREATOR =
      new Parcelable.Creator<WebPageSummaryArticle>() {
        @Override
        public WebPageSummaryArticle createFromParcel(Parcel source) {
          return new WebPageSummaryArticle((DotsShared$WebPageSummary) ParcelUtil.readProtoFromParcel(
              source, DotsShared$WebPageSummary.DEFAULT_INSTANCE.getParserForType()));
        }

        @Override
        public WebPageSummaryArticle[] newArray(int size) {
          return new WebPageSummaryArticle[size];
        }
      };

  public WebPageSummaryArticle(DotsShared$WebPageSummary summary) {
    super(PageIdentifier.forWebPageSummary(summary));
    Objects.requireNonNull(summary);
    this.summary = summary;
  }

  /**
   * A page backed by a post comes from the post's app edition; other pages have no edition (a
   * null result is not cached by Article, so this reruns on each getEdition() call).
   */
  @Override
  public final Edition createEdition() {
    if (!hasAssociatedPost()) {
      return null;
    }
    // Searches postId_ for an id of type APPLICATION, and there is no edition when none is found.
    String appId = ObjectId.tryFindIdOfType(summary.postId_, DotsObjectId$ObjectIdProto$Type.APPLICATION);
    return appId == null ? null : new NewsEdition(appId);
  }

  @Override
  public final String getDisplayTitle() {
    return summary.title_;
  }

  @Override
  public final String getPostTitle() {
    return summary.title_;
  }

  @Override
  public final String getAttribution() {
    return summary.publisher_;
  }

  @Override
  public final String getUrl() {
    return summary.webPageUrl_;
  }

  @Override
  public final String getPublisherName() {
    // An empty publisher becomes null here, while getAttribution returns publisher_ unchanged.
    return Platform.emptyToNull(summary.publisher_);
  }

  /** The summary names no author. */
  @Override
  public final String getAuthorName() {
    return null;
  }

  @Override
  public final String getSectionId() {
    return Platform.emptyToNull(summary.sectionId_);
  }

  @Override
  public final boolean hasAssociatedPost() {
    // A non-empty postId_ marks a page backed by a post, and createEdition checks this before it
    // looks for the app id.
    return !Platform.stringIsNullOrEmpty(summary.postId_);
  }

  @Override
  public final String getArticleUrl() {
    return summary.webPageUrl_;
  }

  /** The page's shared (canonical) url, loaded when the AMP page fails. */
  @Override
  public final String getFallbackUrl() {
    // For example, with shareUrl_ empty this returns webPageUrl_, the same url that getArticleUrl
    // gives.
    return Platform.stringIsNullOrEmpty(summary.shareUrl_) ? summary.webPageUrl_ : summary.shareUrl_;
  }

  /** A web page summary carries no prerendering data. */
  @Override
  public final String getAmpPrerenderingUrl() {
    return null;
  }

  @Override
  public final boolean isAmpContent() {
    // This comes from the summary's own flag rather than from whether an AMP url is present,
    // unlike PostArticle.
    return summary.isAmp_;
  }

  @Override
  public final boolean isStamp() {
    return summary.isStamp_;
  }

  @Override
  public final ArticleIdentifier getOriginalIdentifier() {
    // isTranslated is false for every web page, so the original identifier is the identifier
    // itself.
    return getIdentifier();
  }

  @Override
  public final boolean isTranslated() {
    return false;
  }

  @Override
  public final String getSourceLanguage() {
    return summary.language_;
  }

  @Override
  public final String getTargetTranslationCode() {
    return null;
  }

  @Override
  public final Iterable<String> getPixelTrackerUris() {
    // Returns an empty list rather than null, so callers can iterate the result directly.
    return ImmutableList.of();
  }

  @Override
  public final String getArticleScreenString() {
    return ArticleAnalyticsFormatter.getWebArticleScreenString(summary.publisher_, summary.title_);
  }

  @Override
  public final MeterState getMeterState() {
    return MeterState.NOT_METERED;
  }

  @Override
  public final boolean isRentable() {
    return false;
  }

  /** Web pages are not metered, so no read of theirs counts against a meter. */
  @Override
  public final ListenableFuture getReadState(AsyncToken token) {
    return Futures.immediateFuture(UserReadState.UNREAD);
  }

  @Override
  public final void markRead(Account account, Edition readingEdition, ReadingType readingType) {
    // The reading type is ignored and the whole summary goes to ReadStateUtil, so both markRead
    // forms record the page the same way.
    NSInject.get(ReadStateUtil.class).markWebPageAsRead(account, readingEdition, summary);
  }

  @Override
  public final void markRead(Account account, Edition readingEdition) {
    markRead(account, readingEdition, ReadingType.NON_METERED);
  }

  @Override
  public final AnalyticsBase getPageEndViewEvent(Edition readingEdition, int maxPageSeen) {
    // Built from the summary's fields directly, together with its AMP flag and the furthest page
    // seen.
    return new WebArticleReadingScreen(true, summary.title_, summary.publisher_,
        summary.webPageUrl_, readingEdition, summary.isAmp_, maxPageSeen);
  }

  /** Nothing to sync for a web page: it is loaded from the web when read. */
  @Override
  public final void syncWith(Account account, Edition edition) {}

  public final boolean isPost() {
    return false;
  }

  @Override
  public final boolean equals(Object o) {
    // Unlike PostArticle, equality compares only the summaries and not the identifiers.
    return o instanceof WebPageSummaryArticle && summary.equals(((WebPageSummaryArticle) o).summary);
  }

  @Override
  public final int hashCode() {
    return summary.hashCode() * 17;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Only the summary is written; CREATOR rebuilds the article and its identifier from it, and
    // the edition is worked out again when asked for.
    ParcelUtil.writeProtoToParcel(summary, dest);
  }
}
