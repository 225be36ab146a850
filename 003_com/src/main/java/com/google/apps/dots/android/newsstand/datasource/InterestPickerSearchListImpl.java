/*
 * Search suggestion list for the interest picker. Both top-level and grouped suggestions go
 * through one method, which builds a card and keeps it only when FollowButtonUtil says it is
 * followable. Zero-state results come from the favorites search suggest URI for the current query.
 * The list asks to be invalidated when subscriptions change.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.accounts.Account;
import android.content.Context;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.interestpicker.InterestPickerUtil;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.widgets.followbutton.FollowButtonUtil;
import com.google.apps.dots.android.newsstand.search.SearchSuggestListImpl;
import com.google.apps.dots.android.newsstand.search.SearchSuggestVisitor;
import com.google.apps.dots.android.newsstand.search.SearchSuggestVisitor$SearchSuggestGroupCardListVisitor;
import com.google.apps.dots.android.newsstand.search.SuggestListItem;
import com.google.apps.dots.android.newsstand.util.ClientLinkUtil;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$SuggestItem;
import com.google.common.base.Platform;

import j$.util.Optional;

import java.util.ArrayList;

public final class InterestPickerSearchListImpl extends SearchSuggestListImpl {
  public InterestPickerSearchListImpl(Context context) {
    super(context, null);
  }

  @Override
  public String getZeroStateUri() {
    // The current query is sent as is, even when it is null; only the card data applies
    // nullToEmpty.
    return ((ServerUris) NSInject.get(ServerUris.class))
        .getSearchSuggestForFavorites(account, query, "");
  }

  @Override
  protected String onCreateApiUri(Account account) {
    // Always throws UnsupportedOperationException, so any call on this path fails.
    throw new UnsupportedOperationException();
  }

  @Override
  protected BaseCardListVisitor visitor(RefreshTask refreshTask, AsyncToken token,
      LibrarySnapshot snapshot) {
    return new SearchSuggestVisitor(context, primaryKey, token, snapshot, query, true) {
      @Override
      protected SearchSuggestVisitor$SearchSuggestGroupCardListVisitor getGroupVisitor$ar$ds(
          int groupType, LibrarySnapshot snapshot) {
        return
            new SearchSuggestVisitor$SearchSuggestGroupCardListVisitor(this, groupType, snapshot,
                getAccount()) {
              @Override
              protected void visit(
                  ContinuationTraverser$ContinuationTraversal traversal,
                  DotsShared$SuggestItem suggestItem) {
                interestPickerSearchListVisit(suggestItem, traversal.positionWithinParent);
              }
            };
      }

      @Override
      protected void visit(
          ContinuationTraverser$ContinuationTraversal traversal,
          DotsShared$SuggestItem suggestItem) {
        interestPickerSearchListVisit(suggestItem, traversal.positionWithinParent);
      }

      // Builds one card from a suggestion: it fills the common suggestion data, derives the
      // edition from the client link (the default instance when null), then adds the interest
      // picker fields.
      public void interestPickerSearchListVisit(DotsShared$SuggestItem suggestItem, int position) {
        Data info = makeCommonCardData();
        // A null query is turned into an empty string before it reaches the card data, and the
        // analytics label here is Search.
        SuggestListItem.fillInData$ar$ds$aecd7a06_1(context, info, Platform.nullToEmpty(query),
            suggestItem, "Search", librarySnapshot, getAccount(), false,
            Optional.ofNullable(getSourceAnalytics()), position);
        DotsShared$ClientLink clientLink = suggestItem.clientLink_;
        Edition edition =
            ClientLinkUtil.getEditionFromClientLink(
                clientLink == null ? DotsShared$ClientLink.DEFAULT_INSTANCE : clientLink);
        // True marks a standalone topic card, so it is given an empty list of related cards.
        boolean topicOnlyItem = true;
        InterestPickerUtil.fillInInterestPickerSuggestion(info, primaryKey, suggestItem, edition,
            topicOnlyItem, new ArrayList<>(),
            "[InterestPickerSearch]");
        boolean isFollowableSuggestion = FollowButtonUtil.isFollowableSuggestion(info);
        // Suggestions that are not followable are built but never added to the results.
        if (isFollowableSuggestion) {
          addToResults(info);
        }
      }
    };
  }

  @Override
  protected boolean shouldInvalidateOnSubscriptionChanges() {
    // Returns true, asking for invalidation on subscription changes.
    return true;
  }
}
