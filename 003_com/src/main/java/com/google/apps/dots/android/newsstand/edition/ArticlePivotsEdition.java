/*
 * Represents the pivots of a single post as an edition. A nano edition proto is turned into the
 * lite proto that the base class keeps by serializing it and parsing the bytes back. Equality,
 * hashing and the pivots URI all depend only on the post id read from that proto. The card list
 * comes from the account's DataSources cache, keyed by the list class and post id. The summary is
 * built synchronously and returned as an already completed future.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.datasource.DataSources;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache$Key;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.newsstand.reading.pivots.ArticlePivotsList;
import com.google.apps.dots.proto.nano.DotsClient$EditionProto;
import com.google.apps.dots.proto.nano.DotsClient$EditionProto$RelatedPostsEditionInfo;
import com.google.common.base.Objects;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.nano.MessageNano;

/**
 * Edition holding the article pivots of a single post.
 */
public final class ArticlePivotsEdition extends RelatedPostsEdition {

  ArticlePivotsEdition(DotsClient$EditionProto editionProto) {
    super(lite(editionProto));
  }

  ArticlePivotsEdition(String postId) {
    super(lite(createProto(postId)));
    // The null check can only run after the super call, so the proto has already been built and
    // parsed from the id by the time a null is rejected.
    Preconditions.checkArgument(postId != null);
  }

  /** The base's (lite) edition proto of a nano one, through its bytes (also the digest's). */
  static com.google.apps.dots.proto.DotsClient$EditionProto lite(DotsClient$EditionProto editionProto) {
    try {
      // Passing the generated extension registry lets extensions registered for the lite proto be
      // recognized in the parsed bytes.
      return GeneratedMessageLite.parseFrom(com.google.apps.dots.proto.DotsClient$EditionProto.DEFAULT_INSTANCE,
          MessageNano.toByteArray(editionProto), ExtensionRegistryLite.getGeneratedRegistry());
    } catch (InvalidProtocolBufferException e) {
      // Unparseable bytes are rethrown unchecked as a bad argument, so the constructors need no
      // throws clause.
      throw new IllegalArgumentException(e);
    }
  }

  private static DotsClient$EditionProto createProto(String postId) {
    DotsClient$EditionProto editionProto = new DotsClient$EditionProto().setType(13);
    editionProto.relatedPosts = new DotsClient$EditionProto$RelatedPostsEditionInfo().setPostId(postId);
    return editionProto;
  }

  @Override
  public boolean equals(Object obj) {
    // Two editions are equal when both are ArticlePivotsEdition and their post ids match.
    // Objects.equal treats two null ids as equal.
    return this == obj || (obj instanceof ArticlePivotsEdition
        && Objects.equal(getPostId(), ((RelatedPostsEdition) obj).getPostId()));
  }

  @Override
  public int hashCode() {
    // Requires a non-null post id. Keep this consistent with equals, which also compares only the
    // post id.
    return getPostId().hashCode();
  }

  @Override
  public String getPostId() {
    // Reads the post id field of the related-posts message directly from the lite proto held by
    // the base class.
    return editionProto.getRelatedPosts().postId_;
  }

  @Override
  public String readingCollectionUri(Account account) {
    return NSDepend.serverUris().getPostPivots(account, getPostId());
  }

  @Override
  public boolean supportsSubscription() {
    return false;
  }

  @Override
  public boolean supportsTranslation() {
    return false;
  }

  @Override
  public EditionCardList getEditionCardList(Context context, Account account) {
    DataSources dataSources = NSDepend.dataSources(account);
    String postId = getPostId();
    // The key combines the list class and the post id, so equal editions share one cached list per
    // account's DataSources. The supplier builds the list with the data sources' app context, not
    // the context passed in, and withAutoRefresh wraps that supplier.
    return (EditionCardList) dataSources.get(DataSourcesCache$Key.forInstance(ArticlePivotsList.class, postId),
        DataSources.withAutoRefresh(() -> new ArticlePivotsList(dataSources.appContext, postId)));
  }

  @Override
  public boolean showKeepOnDeviceUi() {
    return false;
  }

  @Override
  public String getAppId() {
    return null;
  }

  @Override
  protected EditionSummary editionSummaryImp(AsyncToken token) {
    // The summary gets null for its two other parts, so no lookup is needed and the token is
    // unused.
    return new EditionSummary(this, null, null);
  }

  @Override
  public ListenableFuture<EditionSummary> editionSummaryFuture(AsyncToken token) {
    // The future is already complete, so callers never wait on it.
    return Async.immediateFuture(editionSummaryImp(token));
  }

  @Override
  public boolean isAggregateEdition() {
    return true;
  }
}
