/*
 * Visitor for the subtree of one edition group in a search suggestion response. It turns
 * application summaries, offer summaries and suggest items into suggestion cards, filled from the
 * owning list's context and query. Each card is keyed by copying its DK_ID into the list's
 * primaryKey. Every row is tagged with an article-cluster parent element for analytics before it
 * is stored. The screen name, snapshot and account come from the top-level search visitor.
 */
package com.google.apps.dots.android.newsstand.search;

import android.accounts.Account;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$OfferSummary;
import com.google.apps.dots.proto.DotsShared$SuggestItem;

final class SearchSuggestList$SearchSuggestGroupCardListVisitor extends BaseCardListVisitor {
    private final SearchSuggestList list;
    private String analyticsScreenName;
    private LibrarySnapshot librarySnapshot;
    private Account account;

    @Override
    protected final void visit(final NodeTraversal traversal, final DotsShared$ApplicationSummary applicationSummary) {
        // The enclosing app family summary is read from the traversal state at the moment this
        // application node is visited.
        final DotsShared$AppFamilySummary currentAppFamilySummary = this.currentAppFamilySummary();
        final Data cardData = new Data();
        this.addCommonCardData(cardData);
        SuggestListItem.fillInData(this.list.context, cardData, this.list.query, applicationSummary, currentAppFamilySummary, this.librarySnapshot, this.account, this.analyticsScreenName);
        cardData.copy(cardData, SuggestListItem.DK_ID.key, this.list.primaryKey);
        this.addToResults(cardData);
    }

    @Override
    protected final void visit(final NodeTraversal traversal, final DotsShared$OfferSummary offerSummary) {
        final Data cardData = new Data();
        this.addCommonCardData(cardData);
        // Offer cards are filled without the account, unlike the application and suggest-item
        // cards.
        SuggestListItem.fillInData(this.list.context, cardData, this.list.query, offerSummary, this.librarySnapshot, this.analyticsScreenName);
        cardData.copy(cardData, SuggestListItem.DK_ID.key, this.list.primaryKey);
        this.addToResults(cardData);
    }

    @Override
    protected final void visit(final NodeTraversal traversal, final DotsShared$SuggestItem suggestItem) {
        final Data cardData = new Data();
        this.addCommonCardData(cardData);
        // The false flag matches the one the top-level visitor passes for loose suggest items, so
        // grouped and loose items are filled the same way.
        SuggestListItem.fillInData(this.list.context, cardData, this.list.query, suggestItem, this.analyticsScreenName, this.librarySnapshot, this.account, false);
        cardData.copy(cardData, SuggestListItem.DK_ID.key, this.list.primaryKey);
        this.addToResults(cardData);
    }

    SearchSuggestList$SearchSuggestGroupCardListVisitor(final SearchSuggestList list, final int primaryKey, final String analyticsScreenName, final LibrarySnapshot librarySnapshot, final Account account) {
        // Only primaryKey goes to the base class. The other arguments are kept for the fillInData
        // calls.
        super(primaryKey);
        this.list = list;
        this.analyticsScreenName = analyticsScreenName;
        this.librarySnapshot = librarySnapshot;
        this.account = account;
    }

    @Override
    protected final boolean addToResults(Data entry) {
        // Every row added through addToResults gets the cluster-card parent element first. The
        // base call's result is returned unchanged.
        NSDepend.a2TaggingUtil().fillInParentElementData(entry, A2Elements.articleClusterCard$ar$ds());
        return super.addToResults(entry);
    }
}
