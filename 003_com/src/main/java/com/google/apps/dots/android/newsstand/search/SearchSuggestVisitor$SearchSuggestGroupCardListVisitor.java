/*
 * Visitor that SearchSuggestVisitor runs over the subtree of a single edition group, turning app
 * summaries and suggest items into suggestion rows. It reads context, query and source analytics
 * from the outer visitor when each node is visited. Each row is keyed by its item id and tagged
 * with a parent cluster card element before it lands in resultsList, which the outer visitor then
 * copies into its own results after the group's header card.
 */
package com.google.apps.dots.android.newsstand.search;

import android.accounts.Account;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.BaseTraversal;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.search.SuggestListItemDataKeys;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$SuggestItem;

import j$.util.Optional;

public final class SearchSuggestVisitor$SearchSuggestGroupCardListVisitor extends BaseCardListVisitor {
  private final String analyticsScreenName;
  private final LibrarySnapshot librarySnapshot;
  private final Account account;
  /**
   * Supplies context, query and source analytics at visit time, so a query change on the outer
   * visitor is seen by later rows.
   */
  final /* synthetic */ SearchSuggestVisitor outerVisitor;

  protected SearchSuggestVisitor$SearchSuggestGroupCardListVisitor(SearchSuggestVisitor outerVisitor, int primaryKey, LibrarySnapshot librarySnapshot, Account account) {
    super(primaryKey);
    this.outerVisitor = outerVisitor;
    // Fixed to "Search", which matches the outer visitor's getAnalyticsScreenName.
    analyticsScreenName = "Search";
    this.librarySnapshot = librarySnapshot;
    this.account = account;
  }

  @Override protected final void visit$ar$class_merging$19be6cdb_0(BaseTraversal traversal, DotsShared$ApplicationSummary summary) {
    ContinuationTraverser$ContinuationTraversal continuationTraversal = (ContinuationTraverser$ContinuationTraversal) traversal;
    DotsShared$AppFamilySummary appSummary = currentAppFamilySummary();
    Data data = new Data();
    addCommonCardData$ar$ds(data);
    // App summary rows receive the screen name and app family summary, but no position within the
    // parent.
    SuggestListItem.fillInData(outerVisitor.context, data, outerVisitor.query, summary, appSummary, librarySnapshot, account, analyticsScreenName, Optional.ofNullable(outerVisitor.getSourceAnalytics()));
    // Reuses the id that fillInData stored under DK_ID as the row's primary key, within the same
    // Data.
    data.copy(data, SuggestListItemDataKeys.DK_ID.key, primaryKey);
    addToResults(data);
  }

  @Override
  protected final boolean addToResults(Data data) {
    // Both visit methods add rows through this override, so every row from a group carries the
    // cluster card parent element before the base class stores it.
    A2TaggingUtil taggingUtil = NSInject.get(A2TaggingUtil.class);
    NSInject.get(A2Elements.class);
    taggingUtil.fillInParentElementData(data, A2Elements.articleClusterCard$ar$ds());
    return super.addToResults(data);
  }

  @Override protected final void visit$ar$class_merging$f05f5a7c_0(BaseTraversal traversal, DotsShared$SuggestItem suggestItem) {
    ContinuationTraverser$ContinuationTraversal continuationTraversal = (ContinuationTraverser$ContinuationTraversal) traversal;
    Data data = new Data();
    addCommonCardData$ar$ds(data);
    // Suggest item rows receive their position within the parent node instead of a screen name.
    SuggestListItem.fillInData(outerVisitor.context, data, outerVisitor.query, suggestItem, librarySnapshot, account, Optional.ofNullable(outerVisitor.getSourceAnalytics()), continuationTraversal.positionWithinParent);
    data.copy(data, SuggestListItemDataKeys.DK_ID.key, primaryKey);
    addToResults(data);
  }
}
