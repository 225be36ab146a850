/*
 * Top-level visitor for search suggestion responses, built by SearchSuggestList.visitor. Headers
 * become header cards and loose suggest items become suggestion cards. Each edition group summary
 * becomes a header card, followed by the cards that a SearchSuggestGroupCardListVisitor builds
 * from that group's node. The group's subtree is then skipped. Rows are keyed with the owning
 * list's primaryKey and filled from the list's context and query.
 */
package com.google.apps.dots.android.newsstand.search;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.BoundItemDecoration;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.widgets.itemdecorator.DividerDecoration;
import com.google.apps.dots.android.modules.widgets.itemdecorator.DividerDecoration$Builder;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.datasource.CardListVisitor;
import com.google.apps.dots.android.newsstand.util.ClientLinkUtil;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$Header;
import com.google.apps.dots.proto.DotsShared$SuggestItem;
import com.google.apps.dots.proto.DotsSharedGroup$EditionGroupSummary;
import com.google.apps.dots.proto.DotsSyncV3$Root;

import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
final class SearchSuggestList$1 extends CardListVisitor {
    private final SearchSuggestList list;

    @Override
    protected final void visit(final ContinuationTraverser$ContinuationTraversal traversal, final DotsShared$Header header) {
        // A plain header has no client link, so its header card gets no click listener.
        this.createHeaderCard(traversal.positionWithinParent, header.getTitle(), null);
    }

    @Override
    protected final void visit(final ContinuationTraverser$ContinuationTraversal continuationTraversal, final DotsSharedGroup$EditionGroupSummary editionGroupSummary) {
        // The client link is passed only when the group info has one, and only then does the
        // header card become clickable.
        this.createHeaderCard(continuationTraversal.positionWithinParent, editionGroupSummary.getGroupInfo().getTitle(), editionGroupSummary.getGroupInfo().hasClientLink() ? editionGroupSummary.getGroupInfo().getClientLink() : null);
        // The group visitor gets this visitor's primary key, screen name, snapshot and account, so
        // its cards are keyed and tagged like the ones built here.
        final SearchSuggestList$SearchSuggestGroupCardListVisitor listVisitor = new SearchSuggestList$SearchSuggestGroupCardListVisitor(
                this.list,
                this.primaryKey,
                this.getAnalyticsScreenName(),
                this.librarySnapshot,
                this.getAccount());
        // Traverse the group's subtree with a dedicated visitor, then skip it here.
        final DotsSyncV3$Root contents = DotsSyncV3$Root.newBuilder().addRootNode(this.currentNode()).build();
        new ContinuationTraverser(this.asyncToken, contents).traverse(listVisitor, continuationTraversal.positionWithinParent);
        // Group cards are appended right after the header card created above, which keeps the
        // header first and its items after it.
        this.addToResults(listVisitor.getResults());
        // Without this skip, the outer traversal would descend into the group, and this visitor's
        // SuggestItem handler would add the same items a second time.
        continuationTraversal.requestedSkipSubtree = true;
    }

    SearchSuggestList$1(final SearchSuggestList list, final Context context, final int primaryKey, final AsyncToken asyncToken, final LibrarySnapshot librarySnapshot) {
        super(context, primaryKey, asyncToken, librarySnapshot);
        this.list = list;
    }

    @Override
    protected final void visit(final NodeTraversal traversal, final DotsShared$SuggestItem suggestItem) {
        final Data cardData = new Data();
        this.addCommonCardData(cardData);
        SuggestListItem.fillInData(this.list.context, cardData, this.list.query, suggestItem, this.getAnalyticsScreenName(), this.librarySnapshot, this.getAccount(), false);
        // The suggestion's DK_ID value is copied into the list's primary key, so the row is
        // identified by the suggestion id.
        cardData.copy(cardData, SuggestListItem.DK_ID.key, this.list.primaryKey);
        this.addToResults(cardData);
    }

    private final void createHeaderCard(final int itemPosition, final String displayText, final DotsShared$ClientLink clientLink) {
        final Data cardData = new Data();
        this.addCommonCardData(cardData);
        final int primaryKey = this.list.primaryKey;
        // The row id is position and title joined by a colon, for example 2 and "Sports" give
        // "2:Sports". String.valueOf turns a null title into the text "null".
        final String value = String.valueOf(displayText);
        cardData.putInternal(primaryKey, (Object) (itemPosition + ":" + value));
        cardData.put(BindAdapter.DK_VIEW_RES_ID, R.layout.suggest_list_header);
        cardData.put(SuggestListItem.DK_DISPLAY_TEXT, (Object) displayText);
        final Resources resources = this.list.context.getResources();
        int topMarginDecoration;
        // Example: a header that comes before any other row gets a top margin of 0, while a header
        // after earlier cards gets the 2x inner padding above it.
        if (this.getResults().size() == 0) {
            topMarginDecoration = 0;
        } else {
            topMarginDecoration = resources.getDimensionPixelOffset(R.dimen.card_inner_content_2x_padding);
        }
        final int bottomMarginDecoration = resources.getDimensionPixelOffset(R.dimen.card_inner_content_half_padding);
        // The default divider's margins are overridden: a full-bleed horizontal inset, plus the
        // top and bottom margins computed above.
        final DividerDecoration$Builder inset = DividerDecoration.defaultDivider(this.list.context, 80);
        inset.horizMarginPx = NSDepend.resources().getDimensionPixelSize(R.dimen.card_inner_padding_fullbleed);
        inset.topMarginPx = topMarginDecoration;
        inset.bottomMarginPx = bottomMarginDecoration;
        BoundItemDecoration.append(cardData, inset.build());
        if (clientLink != null) {
            cardData.put(ShelfHeader.DK_ON_CLICK_LISTENER, ClientLinkUtil.createOnClickListener(clientLink));
        }
        this.addToResults(cardData);
    }

    @Override
    protected final CollectionEdition readingEdition() {
        // Search results report no reading edition.
        return null;
    }

    @Override
    protected final String getAnalyticsScreenName() {
        return "Search";
    }
}
