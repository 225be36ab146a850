/*
 * Builds and wraps an edition proto of type RELATED_POSTS that describes one post, then answers
 * the edition queries from that proto. The five-argument constructor encodes its arguments into a
 * nested RelatedPostsEditionInfo, while the proto constructor accepts one already built. Every
 * getter falls back to the default instance when relatedPosts_ is unset. The post id and the
 * isRecommended_ flag drive equality and the server URI chosen for the reading collection. The
 * card list comes from the DataSourcesCache obtained for the account.
 */
package com.google.apps.dots.android.modules.onback;

import com.google.apps.dots.android.modules.inject.NSInject;
import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$Builder;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsClient$EditionProto$RelatedPostsEditionInfo;
import com.google.apps.dots.proto.DotsClient$EditionProto$RelatedPostsEditionInfo$Builder;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Objects;
import j$.util.Optional;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import unnamed.Checks;
import unnamed.Logger;

/**
 * Special edition that displays related posts.
 */
public class RelatedPostsEdition extends CollectionEdition {
  private static final Logger LOGGER = Logger.get(RelatedPostsEdition.class);

  /**
   * Assembles the proto by hand with the generated lite builders. Each step calls copyOnWrite and
   * then rereads builder.instance, because the builder may swap in a fresh copy and a stale
   * reference would write into the old one.
   */
  private static DotsClient$EditionProto buildProto(String relatedId,
      String publisherName,
      String headline,
      String url,
      boolean available) {
    DotsClient$EditionProto$Builder editionBuilder = DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder();
    DotsClient$EditionProto$EditionType type = DotsClient$EditionProto$EditionType.RELATED_POSTS;
    editionBuilder.copyOnWrite();
    DotsClient$EditionProto edition = editionBuilder.instance;
    edition.type_ = type.value;
    // Sets the presence bit for type, so the written value counts as set rather than as the
    // default.
    edition.bitField0_ |= 1;

    DotsClient$EditionProto$RelatedPostsEditionInfo$Builder relatedBuilder =
        (DotsClient$EditionProto$RelatedPostsEditionInfo$Builder) DotsClient$EditionProto$RelatedPostsEditionInfo.DEFAULT_INSTANCE.createBuilder();
    // getClass() calls act as null checks.
    relatedBuilder.copyOnWrite();
    DotsClient$EditionProto$RelatedPostsEditionInfo related = (DotsClient$EditionProto$RelatedPostsEditionInfo) relatedBuilder.instance;
    relatedId.getClass();
    related.bitField0_ |= 1;
    related.postId_ = relatedId;
    relatedBuilder.copyOnWrite();
    related = (DotsClient$EditionProto$RelatedPostsEditionInfo) relatedBuilder.instance;
    publisherName.getClass();
    related.bitField0_ |= 0x20;
    // Arguments land in differently named fields: publisherName goes into postTitle_, headline
    // into publicationName_ and url into applicationTitle_. The readers below use these same
    // fields.
    related.postTitle_ = publisherName;
    relatedBuilder.copyOnWrite();
    related = (DotsClient$EditionProto$RelatedPostsEditionInfo) relatedBuilder.instance;
    headline.getClass();
    related.bitField0_ |= 0x40;
    related.publicationName_ = headline;
    relatedBuilder.copyOnWrite();
    related = (DotsClient$EditionProto$RelatedPostsEditionInfo) relatedBuilder.instance;
    url.getClass();
    related.bitField0_ |= 2;
    related.applicationTitle_ = url;
    relatedBuilder.copyOnWrite();
    related = (DotsClient$EditionProto$RelatedPostsEditionInfo) relatedBuilder.instance;
    related.bitField0_ |= 4;
    related.inAggregateCollection_ = available;
    relatedBuilder.copyOnWrite();
    related = (DotsClient$EditionProto$RelatedPostsEditionInfo) relatedBuilder.instance;
    related.bitField0_ |= 0x10;
    // isRecommended_ is set to true unconditionally, so an edition made by the five-argument
    // constructor always reports isSectionBased() as true.
    related.isRecommended_ = true;

    editionBuilder.copyOnWrite();
    edition = editionBuilder.instance;
    DotsClient$EditionProto$RelatedPostsEditionInfo relatedPosts = (DotsClient$EditionProto$RelatedPostsEditionInfo) relatedBuilder.build();
    relatedPosts.getClass();
    edition.relatedPosts_ = relatedPosts;
    // The nested info is built first and attached last, with bit 0x80 marking relatedPosts_ as
    // present.
    edition.bitField0_ |= 0x80;
    return editionBuilder.build();
  }

  public RelatedPostsEdition(String relatedId, String publisherName, String headline, String url, boolean available) {
    super(buildProto(relatedId, publisherName, headline, url, available));
    Checks.checkNotNull(relatedId);
  }

  /**
   * Wraps an existing proto as is; if it lacks relatedPosts_, the getters read the default
   * instance's values.
   */
  public RelatedPostsEdition(DotsClient$EditionProto proto) {
    super(proto);
  }

  /**
   * Reads the two fields the constructor filled from headline and publisherName. For headline
   * "Rain due" and publisher "Daily", the result is "[Related] Rain due - Daily".
   */
  private String buildTitle() {
    DotsClient$EditionProto proto = this.proto;
    DotsClient$EditionProto$RelatedPostsEditionInfo relatedPosts = proto.relatedPosts_;
    String headline = (relatedPosts == null ? DotsClient$EditionProto$RelatedPostsEditionInfo.DEFAULT_INSTANCE : relatedPosts).publicationName_;
    DotsClient$EditionProto$RelatedPostsEditionInfo relatedPostsAgain = proto.relatedPosts_;
    String publisherName =
        (relatedPostsAgain == null ? DotsClient$EditionProto$RelatedPostsEditionInfo.DEFAULT_INSTANCE : relatedPostsAgain).postTitle_;
    return String.format("%s %s - %s", "[Related]", headline, publisherName);
  }

  @Override
  public final String getEditionId() {
    // Returns null rather than an id; equality for this edition rests on getPostId and
    // isSectionBased instead.
    return null;
  }

  public final String getPostId() {
    DotsClient$EditionProto$RelatedPostsEditionInfo relatedPosts = proto.relatedPosts_;
    return (relatedPosts == null ? DotsClient$EditionProto$RelatedPostsEditionInfo.DEFAULT_INSTANCE : relatedPosts).postId_;
  }

  public final boolean isSectionBased() {
    DotsClient$EditionProto$RelatedPostsEditionInfo relatedPosts = proto.relatedPosts_;
    return (relatedPosts == null ? DotsClient$EditionProto$RelatedPostsEditionInfo.DEFAULT_INSTANCE : relatedPosts).isRecommended_;
  }

  @Override
  public final EditionCardList getEditionCardList(Context context, Account account) {
    LOGGER.info(null, "Creating edition card list for RelatedPostsEdition");
    DataSourcesCache editionCardFactory = NSInject.get(account, DataSourcesCache.class);
    // Asks the account's DataSourcesCache for the list built from this edition, passing an empty
    // Optional, and starts preloading from position 0 before returning it.
    DataList bindingState = editionCardFactory.onbackList(this, Optional.empty());
    bindingState.preload(0);
    // Guards the cast below, since onbackList is typed to return a DataList.
    Checks.checkArgument(bindingState instanceof EditionCardList);
    return (EditionCardList) bindingState;
  }

  @Override
  public final String readingCollectionUri(Account account) {
    // Section-based editions use the recommended-articles URI for the post. Others append the post
    // id as a path segment to the RELATED_POSTS base path of the account's server URIs.
    if (isSectionBased()) {
      ServerUris urlProvider = NSInject.get(ServerUris.class);
      return urlProvider.getRecommendedArticles(account, getPostId());
    }
    ServerUris urlProvider = NSInject.get(ServerUris.class);
    String relatedId = getPostId();
    return ServerUris$BasePaths.RELATED_POSTS.builder(urlProvider.getUris(account))
        .appendPath(relatedId).toString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof RelatedPostsEdition) {
      RelatedPostsEdition other = (RelatedPostsEdition) obj;
      // Compares the same two values that hashCode hashes, so equal editions hash alike;
      // Objects.equals treats two null post ids as equal.
      return Objects.equals(getPostId(), other.getPostId()) && isSectionBased() == other.isSectionBased();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(getPostId(), isSectionBased());
  }

  @Override
  protected final String loadTitle(AsyncToken params) {
    return buildTitle();
  }

  @Override
  protected final String loadSubtitle(AsyncToken params) {
    // Subtitle and title are the same string.
    return buildTitle();
  }

  @Override
  public final boolean isAvailable() {
    DotsClient$EditionProto$RelatedPostsEditionInfo relatedPosts = proto.relatedPosts_;
    // Availability is the inAggregateCollection_ flag, which the five-argument constructor fills
    // from its available argument.
    return (relatedPosts == null ? DotsClient$EditionProto$RelatedPostsEditionInfo.DEFAULT_INSTANCE : relatedPosts).inAggregateCollection_;
  }

  @Override
  public final boolean isReadOnly() {
    return false;
  }

  @Override
  public final boolean isCurrent() {
    return false;
  }

  @Override
  public final boolean isHidden() {
    return false;
  }

  @Override
  protected final EditionSummary buildSummary(AsyncToken params) {
    // The summary carries only this edition, with both other arguments null.
    return new EditionSummary(this, null, null);
  }

  @Override
  public final ListenableFuture fetchImage(AsyncToken params) {
    // Completes at once with a fresh summary of this edition rather than any image data.
    return Futures.immediateFuture(new EditionSummary(this, null, null));
  }
}
