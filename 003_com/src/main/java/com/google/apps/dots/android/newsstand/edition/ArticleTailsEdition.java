/*
 * An edition listing the posts related to one post, with all of its state kept in an edition proto
 * of type 15. The getters read back the proto's article-tails info. Equality and hashing use only
 * the post ID. The server URI for both reading and syncing comes from the post ID plus the
 * publisher-owned flag. The summary is built synchronously and wrapped in an already-completed
 * future.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.accounts.Account;
import android.content.Context;

import com.google.android.libraries.bind.util.Util;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.common.base.Preconditions;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import com.google.apps.dots.proto.nano.DotsClient$EditionProto;
import com.google.apps.dots.proto.nano.DotsClient$EditionProto$ArticleTailsEditionInfo;
import com.google.apps.dots.android.modules.model.EditionSummary;

/**
 * An edition representing a list "tail" of PostSummaries which are related to a single PostSummary
 */
public class ArticleTailsEdition extends CollectionEdition {

  ArticleTailsEdition(DotsClient$EditionProto editionProto) {
    super(editionProto);
  }

  /**
   * Builds the proto handed to super. The title is set only when it is non-empty, so an absent
   * title stays unset and getTitle falls back to the default string.
   */
  private static final DotsClient$EditionProto editionProto(String postId, String appTitle,
      boolean isPublisherOwned) {
    DotsClient$EditionProto editionProto = new DotsClient$EditionProto().setType(15);
    DotsClient$EditionProto$ArticleTailsEditionInfo articleTails =
        new DotsClient$EditionProto$ArticleTailsEditionInfo()
            .setPostId(postId)
            .setIsPublisherOwned(isPublisherOwned);
    if (!Strings.isNullOrEmpty(appTitle)) {
      articleTails.setApplicationTitle(appTitle);
    }
    editionProto.articleTails = articleTails;
    return editionProto;
  }

  ArticleTailsEdition(String postId, String appTitle, boolean isPublisherOwned) {
    super(editionProto(postId, appTitle, isPublisherOwned));
    // The null check can only follow the super call, since Java requires super first, so the proto
    // has already been built when it runs.
    Preconditions.checkNotNull(postId);
  }

  /**
   * Uses the stored application title when it is non-empty, otherwise the generic related-posts
   * string.
   */
  protected String getTitle(Context context) {
    String appTitle = getApplicationTitle();
    return Strings.isNullOrEmpty(appTitle)
        ? context.getResources().getString(R.string.related_posts_title)
        : appTitle;
  }

  /**
   * Two tails for the same post are equal even when their titles or publisher-owned flags differ.
   * hashCode also uses only the post ID, which keeps the two consistent.
   */
  @Override
  public boolean equals(Object other) {
    return other instanceof ArticleTailsEdition
        && Objects.equal(getPostId(), ((ArticleTailsEdition) other).getPostId());
  }

  @Override
  public int hashCode() {
    return Util.hashCode(getPostId());
  }

  public String getPostId() {
    return editionProto.articleTails.getPostId();
  }

  public String getApplicationTitle() {
    return editionProto.articleTails.getApplicationTitle();
  }

  public boolean getIsPublisherOwned() {
    return editionProto.articleTails.getIsPublisherOwned();
  }

  @Override
  public String readingCollectionUri(final Account account) {
    return NSDepend.serverUris().getArticleTail(account, getPostId(), getIsPublisherOwned());
  }

  @Override
  public List<String> syncCollectionUris(Account account) {
    // Syncing fetches exactly the one collection that reading uses.
    return ImmutableList.of(readingCollectionUri(account));
  }

  @Override
  protected EditionCardList getEditionCardList(Context context) {
    // An anonymous subclass with no overrides, so the card list keeps its default behaviour for
    // this edition.
    return new EditionCardList(context, this) {
    };
  }

  @Override
  public String getAppId() {
    return null;
  }

  @Override
  public boolean supportsSubscription() {
    return false;
  }

  @Override
  public boolean supportsReadStates() {
    return false;
  }

  @Override
  public boolean supportsTranslation() {
    return false;
  }

  @Override
  public boolean isAggregateEdition() {
    return false;
  }

  @Override
  protected EditionSummary editionSummaryImp(AsyncToken token) {
    return EditionSummary.articleTailsEditionSummary(this);
  }

  @Override
  public ListenableFuture<EditionSummary> editionSummaryFuture(AsyncToken token) {
    // No lookup is needed, so the summary is computed at once and wrapped in a completed future.
    return Async.immediateFuture(editionSummaryImp(token));
  }

  @Override
  public boolean showOnDeviceOnlyUi() {
    return false;
  }

  @Override
  public boolean showKeepOnDeviceUi() {
    return false;
  }
}
