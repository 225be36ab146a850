/*
 * Adapts a post summary proto to the article API that the reading, meter-blocking and analytics
 * code uses, and answers nearly every query straight from the summary's fields. The only mutable
 * state is translatedByUser. It switches getIdentifier between the translated and the original
 * post identifier, and it is carried through parceling alongside the summary. Read state is looked
 * up asynchronously in the app's read-state collection. Marking read and syncing go to an injected
 * helper and to the per-post article loader, while Article builds the edition lazily from the
 * summary's original edition.
 */
package com.google.apps.dots.android.modules.reading;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.amp.prerendering.AmpPrerenderingHelper;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.analytics.trackable.ArticleAnalyticsFormatter;
import com.google.apps.dots.android.modules.analytics.trackable.ArticleReadingScreen;
import com.google.apps.dots.android.modules.articleblocking.MeterState;
import com.google.apps.dots.android.modules.articleblocking.UserReadState;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.collection.edition.ReadStateCollection;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.ObjectId;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.util.ParcelUtil;
import com.google.apps.dots.android.newsstand.datasource.StoreArticleLoaderPool;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.common.base.Function;
import com.google.common.base.Platform;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * An article backed by a post: read from its post summary (the web version, AMP, or natively).
 */
public class PostArticle extends WebArticle {

  /**
   * Every method here reads this summary, and the constructor builds the base identifier from its
   * postId_, so a null summary fails on construction.
   */
  public final DotsShared$PostSummary postSummary;
  /** Set when the user asked for the post in its target translation language. */
  public boolean translatedByUser;

  public static final Parcelable.Creator<PostArticle> CREATOR = new Parcelable.Creator<PostArticle>() {
    @Override
    public PostArticle createFromParcel(Parcel source) {
      // Reads what writeToParcel writes: the summary, then the translation flag.
      PostArticle article = new PostArticle((DotsShared$PostSummary) ParcelUtil.readProtoFromParcel(
          source, DotsShared$PostSummary.DEFAULT_INSTANCE.getParserForType()));
      // Any nonzero int reads as true, which matches the 1 or 0 that writeToParcel writes.
      article.translatedByUser = source.readInt() != 0;
      return article;
    }

    @Override
    public PostArticle[] newArray(int size) {
      return new PostArticle[size];
    }
  };

  public PostArticle(DotsShared$PostSummary postSummary) {
    // The base class stores the untranslated post's identifier, and getIdentifier below works out
    // the translated form on each call instead.
    super(PageIdentifier.forPostId(postSummary.postId_));
    this.postSummary = postSummary;
  }

  @Override
  protected final Edition createEdition() {
    // Article.getEdition calls this and caches the result, so the summary is consulted again only
    // while the result is null.
    return EditionUtil.getOriginalEditionFromPostSummary(postSummary);
  }

  /**
   * The translated post's identifier while the user reads it translated, else the post's own.
   */
  @Override
  public final ArticleIdentifier getIdentifier() {
    // When translatedByUser is true, ObjectId.addOrReplaceTargetTranslationLanguage adds
    // translationCode_ to the post id or replaces the code already in it. Setting the flag
    // therefore changes this value, and with it equals, for the same object.
    return translatedByUser
        ? PageIdentifier.forPostId(ObjectId.addOrReplaceTargetTranslationLanguage(
            postSummary.postId_, postSummary.translationCode_))
        : getOriginalIdentifier();
  }

  @Override
  public final ArticleIdentifier getOriginalIdentifier() {
    return PageIdentifier.forPostId(postSummary.postId_);
  }

  @Override
  public final String getDisplayTitle() {
    return postSummary.title_;
  }

  @Override
  public final String getPostTitle() {
    return postSummary.title_;
  }

  @Override
  public final String getAttribution() {
    return postSummary.appName_;
  }

  @Override
  public final String getPublisherName() {
    return postSummary.appName_;
  }

  /** The post summary names no author. */
  @Override
  public final String getAuthorName() {
    return null;
  }

  @Override
  public final String getSectionId() {
    // An empty section id becomes null, so callers see a single kind of absent value.
    return Platform.emptyToNull(postSummary.sectionId_);
  }

  /** The post's web version. */
  @Override
  public final String getUrl() {
    return postSummary.externalPostUrl_;
  }

  @Override
  public final String getBestUrl() {
    // When bestUrl_ is null or empty this falls back to the external url, so read state is still
    // recorded under some url.
    return Platform.stringIsNullOrEmpty(postSummary.bestUrl_) ? getUrl() : postSummary.bestUrl_;
  }

  @Override
  public final boolean hasAssociatedPost() {
    return true;
  }

  @Override
  public final boolean isAmpContent() {
    // Any non-empty ampUrl_ marks the post as AMP, which makes getArticleUrl pick ampUrl_ and is
    // reported in the page-end analytics event.
    return !Platform.stringIsNullOrEmpty(postSummary.ampUrl_);
  }

  @Override
  public final String getArticleUrl() {
    return isAmpContent() ? postSummary.ampUrl_ : getUrl();
  }

  @Override
  public final String getFallbackUrl() {
    // The fallback is the external web url, whether or not the article url is the AMP one.
    return getUrl();
  }

  @Override
  public final String getAmpPrerenderingUrl() {
    return AmpPrerenderingHelper.getAmpPrerenderingUrl(postSummary.ampPrerendering_);
  }

  @Override
  public final boolean isStamp() {
    return false;
  }

  @Override
  public final boolean isTranslated() {
    return translatedByUser;
  }

  @Override
  public final String getSourceLanguage() {
    return postSummary.languageCode_;
  }

  @Override
  public final String getTargetTranslationCode() {
    return postSummary.translationCode_;
  }

  @Override
  public final Iterable<String> getPixelTrackerUris() {
    return postSummary.pixelTrackerUri_;
  }

  @Override
  public final String getArticleScreenString() {
    return ArticleAnalyticsFormatter.getArticleScreenString(postSummary.appName_, postSummary.title_);
  }

  /** Meter-protected posts are metered, paid-protected ones premium (PostReadingAccess 2 and 3). */
  @Override
  public final MeterState getMeterState() {
    // For example, postReadingAccess_ 2 gives METERED, while 0, 1 or any value above 3 gives
    // NOT_METERED.
    switch (postSummary.postReadingAccess_) {
      case 2:
        return MeterState.METERED;
      case 3:
        return MeterState.PREMIUM;
      default:
        return MeterState.NOT_METERED;
    }
  }

  @Override
  public final boolean isRentable() {
    return false;
  }

  /** READ once the post's app read states hold the post, else UNREAD. */
  @Override
  public final ListenableFuture getReadState(AsyncToken token) {
    // The collection is per app: the token account's server uris under the read-states base path,
    // with appId_ appended as an already-encoded path segment.
    String readStatesUri = ServerUris$BasePaths.READ_STATES
        .builder(NSInject.get(ServerUris.class).getUris(token.account))
        .appendEncodedPath(postSummary.appId_).toString();
    // The lookup uses the summary's own post id, whether or not the user is reading the post
    // translated.
    final String postId = postSummary.postId_;
    return Async.transform(ReadStateCollection.getCollectionFuture$ar$ds(token, readStatesUri),
        new Function() {
          @Override
          public Object apply(Object collection) {
            // Only the presence of the key decides READ, and the value stored under it is not
            // examined.
            return ((ReadStateCollection) collection).readStatesMap.containsKey(postId)
                ? UserReadState.READ : UserReadState.UNREAD;
          }
        });
  }

  @Override
  public final void markRead(Account account, Edition readingEdition, ReadingType readingType) {
    // The reading type is mapped to ReadStateUtil.ReadingType by constant name, so both enums must
    // keep matching names or valueOf throws IllegalArgumentException. The original edition is
    // passed as the post's source.
    NSInject.get(ReadStateUtil.class).markPostAsRead(account, readingEdition, getOriginalEdition(),
        postSummary.postId_, ReadStateUtil.ReadingType.valueOf(readingType.name()));
  }

  @Override
  public final void markRead(Account account, Edition readingEdition) {
    // The two-argument form records the read as non-metered.
    markRead(account, readingEdition, ReadingType.NON_METERED);
  }

  @Override
  public final AnalyticsBase getPageEndViewEvent(Edition readingEdition, int maxPageSeen) {
    return new ArticleReadingScreen(true, readingEdition, this, maxPageSeen, isAmpContent());
  }

  /** Fetches the post's content for reading in the given edition. */
  @Override
  public final void syncWith(Account account, Edition edition) {
    // Prefetching runs under a new async token for the given account, using the loader for the
    // untranslated post id.
    StoreArticleLoaderPool.getArticleLoader(postSummary.postId_)
        .prefetchAppropriateArticleResources(NSAsyncScope.createToken(account), edition);
  }

  public final boolean isPost() {
    return true;
  }

  @Override
  public final boolean equals(Object o) {
    // Two instances with equal summaries are still unequal when only one has translatedByUser set,
    // because their identifiers then differ.
    return (o instanceof PostArticle)
        && getIdentifier().equals(((PostArticle) o).getIdentifier())
        && postSummary.equals(((PostArticle) o).postSummary);
  }

  @Override
  public final int hashCode() {
    // Only the summary is hashed, so articles that are equal, and so have equal summaries, hash
    // alike whatever their translation flag.
    return postSummary.hashCode() * 17;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The summary and the translation flag; the cached edition is not written.
    ParcelUtil.writeProtoToParcel(postSummary, dest);
    dest.writeInt(translatedByUser ? 1 : 0);
  }
}
