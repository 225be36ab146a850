/*
 * Represents a search edition whose EditionProto holds a SearchPostsEditionInfo with a free-text
 * query, a list of entity ids and a result type number. The constructor from parts builds that
 * proto through createProto and then requires that a query or an entity list was given. Getters
 * read the nested info with a default-instance fallback. The three values together define equality
 * and hashing, and they decide which of four search-results URIs readingCollectionUri requests
 * from the server URIs. Card lists come from the account's data sources as a search list.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$Builder;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsClient$EditionProto$SearchPostsEditionInfo;
import com.google.apps.dots.proto.DotsClient$EditionProto$SearchPostsEditionInfo$Builder;
import com.google.apps.dots.proto.DotsShared$ClientLink$SearchOptions$ResultType;
import com.google.common.base.Objects;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.AbstractMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;

import java.util.Arrays;
import java.util.List;

public class SearchEdition extends CollectionEdition {

  public SearchEdition(DotsClient$EditionProto editionProto) {
    super(editionProto);
  }

  public SearchEdition(String query, List<String> entityMids, int resultType) {
    super(createProto(query, entityMids, resultType));
    // Checked only after createProto has run: with both arguments null, createProto still succeeds
    // because neither optional field is written, and this check then throws.
    Preconditions.checkArgument(query != null || entityMids != null);
  }

  private static DotsClient$EditionProto createProto(String query, List<String> entityMids,
      int resultType) {
    // The nested info is filled before the outer edition builder is created, and is built into the
    // edition at the end.
    DotsClient$EditionProto$SearchPostsEditionInfo$Builder infoBuilder =
        (DotsClient$EditionProto$SearchPostsEditionInfo$Builder)
            DotsClient$EditionProto$SearchPostsEditionInfo.DEFAULT_INSTANCE.createBuilder();
    if (infoBuilder.isBuilt) {
      infoBuilder.copyOnWriteInternal();
      infoBuilder.isBuilt = false;
    }
    DotsClient$EditionProto$SearchPostsEditionInfo info = (DotsClient$EditionProto$SearchPostsEditionInfo) infoBuilder.instance;
    // The result type is always written, with has-bit 2; the query gets has-bit 1 only when it is
    // non-null.
    info.bitField0_ |= 2;
    info.resultType_ = resultType;
    if (query != null) {
      info.bitField0_ |= 1;
      info.query_ = query;
    }
    if (entityMids != null) {
      Internal$ProtobufList<String> mids = info.entityMids_;
      // The default list is read-only, so it is replaced by a mutable copy before the caller's ids
      // are appended to the proto's own list.
      if (!mids.isModifiable()) {
        info.entityMids_ = GeneratedMessageLite.mutableCopy(mids);
      }
      AbstractMessageLite$Builder.addAll(entityMids, info.entityMids_);
    }

    DotsClient$EditionProto$Builder builder =
        DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder();
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    DotsClient$EditionProto proto = builder.instance;
    // Has-bit 1 marks the type and has-bit 0x40 marks searchPosts as present.
    proto.type_ = DotsClient$EditionProto$EditionType.SEARCH_POSTS.value;
    proto.bitField0_ |= 1;
    proto.searchPosts_ = (DotsClient$EditionProto$SearchPostsEditionInfo) infoBuilder.build();
    proto.bitField0_ |= 0x40;
    return builder.build();
  }

  public final String getQuery() {
    DotsClient$EditionProto$SearchPostsEditionInfo searchPosts = editionProto.searchPosts_;
    return (searchPosts == null
        ? DotsClient$EditionProto$SearchPostsEditionInfo.DEFAULT_INSTANCE : searchPosts).query_;
  }

  public final List<String> getEntities() {
    // Returns the proto's own list; with no search info it is the default instance's empty list,
    // which sends readingCollectionUri down a query-only path.
    DotsClient$EditionProto$SearchPostsEditionInfo searchPosts = editionProto.searchPosts_;
    return (searchPosts == null
        ? DotsClient$EditionProto$SearchPostsEditionInfo.DEFAULT_INSTANCE : searchPosts).entityMids_;
  }

  public final DotsShared$ClientLink$SearchOptions$ResultType getResultType() {
    DotsClient$EditionProto$SearchPostsEditionInfo searchPosts = editionProto.searchPosts_;
    // forNumber gives null for a number with no matching constant, and readingCollectionUri then
    // treats that null like any result type other than POSTS.
    return DotsShared$ClientLink$SearchOptions$ResultType.forNumber((searchPosts == null
        ? DotsClient$EditionProto$SearchPostsEditionInfo.DEFAULT_INSTANCE : searchPosts).resultType_);
  }

  @Override
  public final boolean supportsSubscription() {
    return false;
  }

  @Override
  public final String getAppId() {
    return null;
  }

  @Override
  public final boolean supportsTranslation() {
    return false;
  }

  @Override
  public final boolean supportsContinuations() {
    // Search results allow continuations and count as an aggregate edition, unlike related-posts
    // editions.
    return true;
  }

  @Override
  public final boolean showKeepOnDeviceUi() {
    return false;
  }

  @Override
  public final boolean isAggregateEdition() {
    return true;
  }
  
  @Override
  public final ListenableFuture<EditionSummary> editionSummaryFuture(AsyncToken token) {
    return Futures.immediateFuture(editionSummaryImp(token));
  }

  @Override
  protected final EditionSummary editionSummaryImp(AsyncToken token) {
    return new EditionSummary(this, null, null);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj instanceof SearchEdition) {
      SearchEdition other = (SearchEdition) obj;
      // All three values must match; the entity lists are compared with the list's own equals.
      return Objects.equal(getQuery(), other.getQuery())
          && Objects.equal(getEntities(), other.getEntities())
          && getResultType() == other.getResultType();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Combines exactly the three values that equals compares.
    return Arrays.hashCode(new Object[] {
        getQuery(), getEntities(), getResultType()});
  }

  @Override
  public final EditionCardList getEditionCardList(Context context, Account account) {
    // Asks the account's data sources for a search list for this edition on every call.
    return (EditionCardList) NSDepend.dataSources(account).searchList(this);
  }

  @Override
  public final String readingCollectionUri(Account account) {
    // Picks one of four URIs: for POSTS, query-only post search when the entity list is empty,
    // otherwise post search with the entities; any other type uses unified or entity search the
    // same way. For example, query "rain" with no entities and type POSTS yields
    // getPostQuerySearchResults(account, "rain").
    return getResultType() == DotsShared$ClientLink$SearchOptions$ResultType.POSTS ?
        (getEntities().isEmpty() ?
            NSDepend.serverUris().getPostQuerySearchResults(account, getQuery()) :
            NSDepend.serverUris().getPostEntitySearchResults(account, getQuery(), getEntities())) :
        (getEntities().isEmpty() ?
            NSDepend.serverUris().getUnifiedSearchResults(account, getQuery()) :
            NSDepend.serverUris().getEntitySearchResults(account, getQuery(), getEntities()));
  }
}
