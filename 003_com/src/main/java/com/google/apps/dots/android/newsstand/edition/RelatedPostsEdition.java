/*
 * Represents a related-posts edition backed by an EditionProto, built either from an existing
 * proto or from post and publication details through createProto, which sets the related-posts
 * type and fills a nested RelatedPostsEditionInfo message. Every getter reads that nested info,
 * falling back to its default instance when the proto carries none. The post id and the
 * recommended flag together form the edition's identity: they drive equals, hashCode and the
 * choice between the recommended and plain related-posts server paths in readingCollectionUri.
 * Card lists come from an onback list from the account's data sources, which is preloaded before
 * it is returned.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.datasource.EditionCardListImpl;
import com.google.apps.dots.android.newsstand.datasource.OnbackList;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$Builder;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsClient$EditionProto$RelatedPostsEditionInfo;
import com.google.apps.dots.proto.DotsClient$EditionProto$RelatedPostsEditionInfo$Builder;
import com.google.common.base.Objects;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import java.util.Arrays;

public class RelatedPostsEdition extends CollectionEdition {
  /**
   * Used only by getEditionCardList, which logs at warning level each time a card list is
   * requested.
   */
  private static final Logd LOGD = Logd.get("RelatedPostsEdition");

  public RelatedPostsEdition(DotsClient$EditionProto editionProto) {
    super(editionProto);
  }

  /**
   * postId, postTitle, publicationName and appTitle must be non-null, because createProto calls
   * getClass() on each and that throws NullPointerException on null; appId may be null, and then
   * no owning app id is stored.
   */
  public RelatedPostsEdition(String postId, String postTitle, String publicationName,
      String appId, String appTitle, boolean inAggregatedCollection) {
    super(createProto(postId, postTitle, publicationName, appId, appTitle, inAggregatedCollection));
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(postId);
  }

  private static DotsClient$EditionProto createProto(String postId, String postTitle,
      String publicationName, String appId, String appTitle, boolean inAggregatedCollection) {
    DotsClient$EditionProto$Builder builder =
        DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder();
    // The check follows the protobuf-lite rule that a builder whose message was already built must
    // copy it before writing, so an earlier built message is never changed.
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    DotsClient$EditionProto proto = builder.instance;
    // Sets the edition type together with its has-bit 1, so the type counts as present in the
    // proto.
    proto.type_ = DotsClient$EditionProto$EditionType.RELATED_POSTS.value;
    proto.bitField0_ |= 1;

    DotsClient$EditionProto$RelatedPostsEditionInfo$Builder infoBuilder =
        (DotsClient$EditionProto$RelatedPostsEditionInfo$Builder)
            DotsClient$EditionProto$RelatedPostsEditionInfo.DEFAULT_INSTANCE.createBuilder();
    if (infoBuilder.isBuilt) {
      infoBuilder.copyOnWriteInternal();
      infoBuilder.isBuilt = false;
    }
    DotsClient$EditionProto$RelatedPostsEditionInfo info =
        (DotsClient$EditionProto$RelatedPostsEditionInfo) infoBuilder.instance;
    // Each getClass() call throws NullPointerException on null before the field is written, and
    // each |= sets that field's has-bit: postId 1, applicationTitle 2, inAggregateCollection 4,
    // owningAppId 8, isRecommended 0x10, postTitle 0x20, publicationName 0x40.
    postId.getClass();
    info.bitField0_ |= 1;
    info.postId_ = postId;
    postTitle.getClass();
    info.bitField0_ |= 0x20;
    info.postTitle_ = postTitle;
    publicationName.getClass();
    info.bitField0_ |= 0x40;
    info.publicationName_ = publicationName;
    appTitle.getClass();
    info.bitField0_ |= 2;
    info.applicationTitle_ = appTitle;
    info.bitField0_ |= 4;
    info.inAggregateCollection_ = inAggregatedCollection;
    info.bitField0_ |= 0x10;
    // Editions made here are always marked recommended, so readingCollectionUri takes the
    // recommended path for them; only editions wrapped from an existing proto can carry false.
    info.isRecommended_ = true;
    // The owning app id is optional
    if (appId != null) {
      info.bitField0_ |= 8;
      info.owningAppId_ = appId;
    }

    // The copy-before-write check is repeated because the top-level message is written again after
    // the nested info is finished.
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    DotsClient$EditionProto editionProto = builder.instance;
    // The finished nested info is stored, with has-bit 0x80 marking relatedPosts as present.
    editionProto.relatedPosts_ = (DotsClient$EditionProto$RelatedPostsEditionInfo) infoBuilder.build();
    editionProto.bitField0_ |= 0x80;
    return builder.build();
  }

  /**
   * When relatedPosts_ is null the default instance is read instead, so a proto without
   * related-posts info yields the field's default rather than throwing; the other getters follow
   * the same pattern.
   */
  public final boolean getIsRecommended() {
    DotsClient$EditionProto$RelatedPostsEditionInfo relatedPosts = editionProto.relatedPosts_;
    return (relatedPosts == null
        ? DotsClient$EditionProto$RelatedPostsEditionInfo.DEFAULT_INSTANCE : relatedPosts).isRecommended_;
  }

  @Override
  public boolean isAggregateEdition() {
    DotsClient$EditionProto$RelatedPostsEditionInfo relatedPosts = editionProto.relatedPosts_;
    return (relatedPosts == null
        ? DotsClient$EditionProto$RelatedPostsEditionInfo.DEFAULT_INSTANCE : relatedPosts).inAggregateCollection_;
  }

  public String getPostId() {
    DotsClient$EditionProto$RelatedPostsEditionInfo relatedPosts = editionProto.relatedPosts_;
    return (relatedPosts == null
        ? DotsClient$EditionProto$RelatedPostsEditionInfo.DEFAULT_INSTANCE : relatedPosts).postId_;
  }

  /**
   * The screen title; editions over a post give their own (the assistant edition's title). Nothing in
   * this class calls it. The related post's title by default.
   */
  protected String getTitle(Context context) {
    DotsClient$EditionProto$RelatedPostsEditionInfo relatedPosts = editionProto.relatedPosts_;
    return (relatedPosts == null
        ? DotsClient$EditionProto$RelatedPostsEditionInfo.DEFAULT_INSTANCE : relatedPosts).postTitle_;
  }

  @Override
  public boolean supportsSubscription() {
    return false;
  }

  @Override
  public String getAppId() {
    // Returns null even when an owning app id was stored; that value is kept only inside the
    // proto's related-posts info.
    return null;
  }

  @Override
  public boolean supportsTranslation() {
    return false;
  }

  @Override
  public final boolean supportsContinuations() {
    return false;
  }
  
  
  @Override
  public boolean showKeepOnDeviceUi() {
    return false;
  }

  @Override
  public ListenableFuture<EditionSummary> editionSummaryFuture(AsyncToken token) {
    // Wraps the synchronously built summary in an already-completed future, so callers never wait
    // on loading.
    return Futures.immediateFuture(editionSummaryImp(token));
  }

  @Override
  protected EditionSummary editionSummaryImp(AsyncToken token) {
    return new EditionSummary(this, null, null);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj instanceof RelatedPostsEdition) {
      RelatedPostsEdition other = (RelatedPostsEdition) obj;
      // Only postId and isRecommended are compared; editions for the same post with different
      // titles or publications are equal, which keeps equals consistent with hashCode.
      return Objects.equal(getPostId(), other.getPostId()) && getIsRecommended() == other.getIsRecommended();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the two values that equals compares.
    return Arrays.hashCode(new Object[] {getPostId(), getIsRecommended()});
  }

  @Override
  public EditionCardList getEditionCardList(Context context, Account account) {
    LOGD.w("Creating edition card list for RelatedPostsEdition");
    // Passes Optional.empty() as the second argument to onbackList; the cast relies on the data
    // sources returning an OnbackList.
    OnbackList dataList = (OnbackList) NSDepend.dataSources(account).onbackList(this, Optional.empty());
    // Loading is started here, before the caller receives the list.
    dataList.preload$ar$ds();
    return dataList;
  }

  /**
   * The card list for an account alone, the context not being read (the assistant edition builds its
   * own). Nothing in this class calls it; by default the same onback list as getEditionCardList.
   */
  public EditionCardListImpl getEditionCardList$ar$ds(Account account) {
    // Passes a null context, which getEditionCardList in this class never reads.
    return (EditionCardListImpl) getEditionCardList(null, account);
  }

  @Override
  public String readingCollectionUri(Account account) {
    ServerUris uris = NSDepend.serverUris();
    // For postId "p1" with isRecommended true, the result is the RECOMMENDED_RELATED_POSTS base
    // path for the account's URIs with "p1" appended as the last segment; with false, the
    // RELATED_POSTS base path is used with the same segment.
    return getIsRecommended() ?
        ServerUris$BasePaths.RECOMMENDED_RELATED_POSTS.builder(uris.getUris(account))
            .appendPath(getPostId()).toString() :
        ServerUris$BasePaths.RELATED_POSTS.builder(uris.getUris(account))
            .appendPath(getPostId()).toString();
  }
}
