/*
 * Turns each suggest item from a location search response into a card Data entry for
 * SearchLocationsList, reading that list's query, context and flags at visit time. For each item
 * it may skip ones already followed, then fills in the common card fields and suggest-item fields,
 * assigns a prefixed primary key and adds the result. It has no reading edition and reports the
 * LocalNewsV2 analytics screen.
 */
package com.google.apps.dots.android.newsstand.home.library.favorites;

import android.content.Context;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.search.SuggestListItemDataKeys;
import com.google.apps.dots.android.newsstand.datasource.CardListVisitor;
import com.google.apps.dots.android.newsstand.search.SuggestListItem;
import com.google.apps.dots.proto.DotsShared$SuggestItem;

import j$.util.Optional;

/**
 * A visitor that creates a list of locations given a suggest response.
 */
final class SearchLocationsList$SearchLocationsListVisitor extends CardListVisitor {
  /**
   * The owning list, read on every visit, so a change to its non-final useManageLibraryGroupLayout
   * affects items visited afterwards.
   */
  final SearchLocationsList searchList;

  public SearchLocationsList$SearchLocationsListVisitor(SearchLocationsList searchList,
      Context context, AsyncToken token, LibrarySnapshot snapshot) {
    super(context, BaseCardListVisitor.DEFAULT_PRIMARY_KEY, token, snapshot);
    this.searchList = searchList;
  }

  @Override
  protected String getAnalyticsScreenName() {
    return "LocalNewsV2";
  }

  @Override
  protected void visit(NodeTraversal traversal, DotsShared$SuggestItem element) {
    // The cast assumes every traversal is a ContinuationTraversal; any other kind throws
    // ClassCastException. Its positionWithinParent is passed on to the card data.
    ContinuationTraverser$ContinuationTraversal continuationTraversal =
        (ContinuationTraverser$ContinuationTraversal) traversal;
    // Items already followed in the library snapshot are dropped only when the list was built with
    // hideSubscribedItems.
    if (searchList.hideSubscribedItems && librarySnapshot.isFollowing(element.id_)) {
      return;
    }

    Data data = new Data();
    addCommonCardData$ar$ds(data);
    // allowNavigationToLandingPage is passed for two consecutive parameters, so both take the same
    // value.
    SuggestListItem.fillInData$ar$ds$36050c72_0(searchList.context, data, searchList.query,
        element, "LocalNewsV2", librarySnapshot, getAccount(), searchList.useManageLibraryGroupLayout, searchList.allowNavigationToLandingPage,
        searchList.allowNavigationToLandingPage, Optional.ofNullable(getSourceAnalytics()),
        continuationTraversal.positionWithinParent);
    // The key is built from the DK_ID value that fillInData just set; for example, id "abc" gives
    // "suggest_locations_abc".
    data.putInternal(searchList.primaryKey, "suggest_locations_" + data.get(SuggestListItemDataKeys.DK_ID.key));
    addToResults(data);
  }

  @Override
  protected CollectionEdition readingEdition() {
    return null;
  }
}
