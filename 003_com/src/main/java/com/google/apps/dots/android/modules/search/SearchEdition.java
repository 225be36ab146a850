/*
 * Models a search-result edition whose identity is its query, entity filters and result type, all
 * stored in a SEARCH_POSTS proto that is either built at construction or passed in. The getters
 * read those values back and fall back to the default search info when the proto has none. equals,
 * hashCode and readingCollectionUri are computed from the getters alone. Cards come from the
 * account's EditionCardFactory, and the URL is one of four UrlProvider forms, chosen by result
 * type and by whether filters are present. Title, subtitle and summary are fixed, and the summary
 * is made fresh on each call.
 */
package com.google.apps.dots.android.modules.search;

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
import com.google.apps.dots.proto.DotsClient$EditionProto$SearchPostsEditionInfo;
import com.google.apps.dots.proto.DotsClient$EditionProto$SearchPostsEditionInfo$Builder;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;

import j$.util.Objects;

import java.util.List;

import unnamed.Checks;
import unnamed.EditionCardFactory;
import unnamed.SearchTypes;
import unnamed.UrlProvider;

/**
 * Edition encapsulating search results.
 */
public class SearchEdition extends CollectionEdition {
  /**
   * Creates a SearchEdition using the specified search query and/or filters.
   *
   * <p>At least one of query and filter must be non-null.
   *
   * @param query null denotes that no query is needed.
   * @param filters null denotes that no filters are needed.
   */
  public SearchEdition(String query, List filters, int searchType) {
    // Java requires super() first, so the proto is built before this check runs. With both query
    // and filters null the check throws, but only after buildProto has produced a proto holding
    // just the result type.
    super(buildProto(query, filters, searchType));

    // At least one of query and filters must be given.
    Checks.checkArgument(query != null || filters != null);
  }

  /**
   * The proto is taken as is, with no check that it carries search info. If it has none, the
   * getters read defaults.
   */
  public SearchEdition(DotsClient$EditionProto proto) {
    super(proto);
  }

  /** Builds the edition proto of type SEARCH_POSTS with the given search settings. */
  private static DotsClient$EditionProto buildProto(String query, List filters, int searchType) {
    // The result type is always written and marked by bit 2. The query sets bit 1 only when it is
    // non-null, so a null query leaves that field unset.
    DotsClient$EditionProto$SearchPostsEditionInfo$Builder searchBuilder = (DotsClient$EditionProto$SearchPostsEditionInfo$Builder) DotsClient$EditionProto$SearchPostsEditionInfo.DEFAULT_INSTANCE.createBuilder();
    searchBuilder.copyOnWrite();
    DotsClient$EditionProto$SearchPostsEditionInfo withType = (DotsClient$EditionProto$SearchPostsEditionInfo) searchBuilder.instance;
    withType.bitField0_ |= 2;
    withType.resultType_ = searchType;
    if (query != null) {
      searchBuilder.copyOnWrite();
      DotsClient$EditionProto$SearchPostsEditionInfo withQuery = (DotsClient$EditionProto$SearchPostsEditionInfo) searchBuilder.instance;
      withQuery.bitField0_ |= 1;
      withQuery.query_ = query;
    }
    if (filters != null) {
      searchBuilder.copyOnWrite();
      DotsClient$EditionProto$SearchPostsEditionInfo withFilters = (DotsClient$EditionProto$SearchPostsEditionInfo) searchBuilder.instance;
      // The builder's list may be immutable, so it is swapped for a mutable copy before the
      // filters are appended to it.
      Internal$ProtobufList currentFilters = withFilters.entityMids_;
      if (!currentFilters.isModifiable()) {
        withFilters.entityMids_ = GeneratedMessageLite.mutableCopy(currentFilters);
      }
      AbstractMessageLite.addAll(filters, withFilters.entityMids_);
    }
    DotsClient$EditionProto$Builder builder = (DotsClient$EditionProto$Builder) DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder();
    DotsClient$EditionProto$EditionType type = DotsClient$EditionProto$EditionType.SEARCH_POSTS;
    builder.copyOnWrite();
    DotsClient$EditionProto withEditionType = (DotsClient$EditionProto) builder.instance;
    withEditionType.type_ = type.value;
    withEditionType.bitField0_ |= 1;
    builder.copyOnWrite();
    DotsClient$EditionProto withSearch = (DotsClient$EditionProto) builder.instance;
    DotsClient$EditionProto$SearchPostsEditionInfo search = (DotsClient$EditionProto$SearchPostsEditionInfo) searchBuilder.build();
    // getClass() serves as a null check on the built message. Bit 0x40 then marks searchPosts as
    // present.
    search.getClass();
    withSearch.searchPosts_ = search;
    withSearch.bitField0_ |= 0x40;
    return (DotsClient$EditionProto) builder.build();
  }

  public final String getQuery() {
    DotsClient$EditionProto$SearchPostsEditionInfo search = proto.searchPosts_;
    // When searchPosts_ is unset this falls back to the default search info, so it reads the field
    // default instead of throwing.
    return (search == null ? DotsClient$EditionProto$SearchPostsEditionInfo.DEFAULT_INSTANCE : search).query_;
  }

  public final List getFilters() {
    DotsClient$EditionProto$SearchPostsEditionInfo search = proto.searchPosts_;
    return (search == null ? DotsClient$EditionProto$SearchPostsEditionInfo.DEFAULT_INSTANCE : search).entityMids_;
  }

  /**
   * The stored number is converted through SearchTypes.fromNumber. The value compared in equals
   * and readingCollectionUri is that result, not the raw field.
   */
  public final int getSearchType() {
    DotsClient$EditionProto$SearchPostsEditionInfo search = proto.searchPosts_;
    return SearchTypes.fromNumber((search == null ? DotsClient$EditionProto$SearchPostsEditionInfo.DEFAULT_INSTANCE : search).resultType_);
  }

  @Override
  public final EditionCardList getEditionCardList(Context context, Account account) {
    EditionCardFactory editionCardListFactory =
        (EditionCardFactory) NSInject.get(account, EditionCardFactory.class);
    return (EditionCardList) editionCardListFactory.forSearch(this);
  }

  @Override
  public final boolean isSelectable() {
    return false;
  }

  @Override
  public final boolean isAvailable() {
    return true;
  }

  @Override
  public final boolean isReadOnly() {
    return true;
  }

  @Override
  protected final EditionSummary buildSummary(AsyncToken params) {
    return new EditionSummary(this, null, null);
  }

  @Override
  public final ListenableFuture fetchImage(final AsyncToken params) {
    // The future is already complete and holds a new summary with no extra data; nothing is
    // loaded.
    return Futures.immediateFuture(new EditionSummary(this, null, null));
  }

  @Override
  protected final String loadTitle(AsyncToken params) {
    return "Search";
  }

  @Override
  protected final String loadSubtitle(AsyncToken params) {
    return "Search";
  }

  @Override
  public final boolean isCurrent() {
    return false;
  }

  @Override
  public final String readingCollectionUri(Account account) {
    UrlProvider urlProvider = (UrlProvider) NSInject.get(UrlProvider.class);
    // Type 2 picks the typed URL builders and any other type picks the plain ones. Within each, an
    // empty filter list picks the unfiltered form. Example: type 2 with filters [] calls
    // getTypedSearchUrlUnfiltered(account, query).
    if (getSearchType() == 2) {
      return getFilters().isEmpty()
          ? urlProvider.getTypedSearchUrlUnfiltered(account, getQuery())
          : urlProvider.getTypedSearchUrl(account, getQuery(), getFilters());
    } else {
      return getFilters().isEmpty()
          ? urlProvider.getSearchUrlUnfiltered(account, getQuery())
          : urlProvider.getSearchUrl(account, getQuery(), getFilters());
    }
  }

  @Override
  public final boolean equals(Object o) {
    // Two searches are equal when query, filters and search type all match, even if they are
    // different objects. hashCode below uses the same three values, so equal editions hash alike.
    return this == o
        || o instanceof SearchEdition
            && Objects.equals(getQuery(), ((SearchEdition) o).getQuery())
            && Objects.equals(getFilters(), ((SearchEdition) o).getFilters())
            && getSearchType() == (((SearchEdition) o).getSearchType());
  }

  @Override
  public final int hashCode() {
    return Objects.hash(getQuery(), getFilters(), getSearchType());
  }

  @Override
  public final String getEditionId() {
    // Searches have no edition id, so callers get null.
    return null;
  }
}
