package com.google.apps.dots.android.modules.search;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.EditionSummary;

import j$.util.Objects;

import java.util.List;

import unnamed.ArticleRequestParams;
import unnamed.Checks;
import unnamed.EditionCardFactory;
import unnamed.EditionCardList;
import unnamed.EditionProto;
import unnamed.EditionProtoBuilder;
import unnamed.EditionType;
import unnamed.EntryPointLookup;
import unnamed.SearchProto;
import unnamed.SearchProtoBuilder;
import unnamed.SearchTypes;
import unnamed.UrlProvider;
import unnamed.anux;
import unnamed.anvn;
import unnamed.aqay;
import unnamed.aqcy;
import unnamed.aqdg;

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
    // super() must come first, so buildProto runs before the argument check. With both query and
    // filters null, a proto holding only the search type is built and then rejected.
    super(buildProto(query, filters, searchType));

    // At least one of query and filters must be given.
    Checks.checkArgument(query != null || filters != null);
  }

  /**
   * This constructor skips the query-or-filters check and accepts the proto as given.
   */
  public SearchEdition(EditionProto proto) {
    super(proto);
  }

  /** Builds the edition proto of type SEARCH_POSTS with the given search settings. */
  private static EditionProto buildProto(String query, List filters, int searchType) {
    SearchProtoBuilder searchBuilder = (SearchProtoBuilder) SearchProto.defaultInstance.m();
    searchBuilder.z();
    SearchProto withType = (SearchProto) searchBuilder.b;
    // The search type is always recorded. Query and filters are recorded only when non-null.
    withType.bitField |= 2;
    withType.searchType = searchType;
    if (query != null) {
      searchBuilder.z();
      SearchProto withQuery = (SearchProto) searchBuilder.b;
      withQuery.bitField |= 1;
      withQuery.query = query;
    }
    if (filters != null) {
      searchBuilder.z();
      SearchProto withFilters = (SearchProto) searchBuilder.b;
      aqdg currentFilters = withFilters.filters;
      if (!currentFilters.c()) {
        withFilters.filters = aqcy.E(currentFilters);
      }
      aqay.n(filters, withFilters.filters);
    }
    EditionProtoBuilder builder = (EditionProtoBuilder) EditionProto.defaultInstance.m();
    EditionType type = EditionType.SEARCH_POSTS;
    builder.z();
    EditionProto withEditionType = (EditionProto) builder.b;
    withEditionType.type = type.number;
    withEditionType.bitField |= 1;
    builder.z();
    EditionProto withSearch = (EditionProto) builder.b;
    SearchProto search = (SearchProto) searchBuilder.w();
    // getClass() throws NullPointerException here if the built message is null, before it is
    // stored.
    search.getClass();
    withSearch.search = search;
    withSearch.bitField |= 0x40;
    return (EditionProto) builder.w();
  }

  public final String getQuery() {
    SearchProto search = proto.search;
    // An absent search message falls back to the default instance, so this never dereferences
    // null. A query left unset reads the default instance's value, not null.
    return (search == null ? SearchProto.defaultInstance : search).query;
  }

  public final List getFilters() {
    SearchProto search = proto.search;
    return (search == null ? SearchProto.defaultInstance : search).filters;
  }

  public final int getSearchType() {
    SearchProto search = proto.search;
    // The stored number is mapped through SearchTypes.fromNumber before callers compare it.
    return SearchTypes.fromNumber((search == null ? SearchProto.defaultInstance : search).searchType);
  }

  @Override
  public final EditionCardList createCardList(Context context, Account account) {
    EditionCardFactory editionCardListFactory =
        (EditionCardFactory) EntryPointLookup.getForAccount(account, EditionCardFactory.class);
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
  protected final EditionSummary buildSummary(ArticleRequestParams params) {
    // Unlike bookmarks, each call creates a fresh summary.
    return new EditionSummary(this, null, null);
  }

  @Override
  public final anvn fetchImage(final ArticleRequestParams params) {
    return anux.h(new EditionSummary(this, null, null));
  }

  @Override
  protected final String loadTitle(ArticleRequestParams params) {
    return "Search";
  }

  @Override
  protected final String loadSubtitle(ArticleRequestParams params) {
    return "Search";
  }

  @Override
  public final boolean isCurrent() {
    return false;
  }

  @Override
  public final String getCollectionUrl(Account account) {
    UrlProvider urlProvider = (UrlProvider) EntryPointLookup.get(UrlProvider.class);
    // Search type 2 uses the typed URL variants. Within each branch, an empty filter list picks
    // the unfiltered URL.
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
    // Equality covers query, filters and search type, the same three values hashCode uses.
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
    // Search editions have no edition id.
    return null;
  }
}
