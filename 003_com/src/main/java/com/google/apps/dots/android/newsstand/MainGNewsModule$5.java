/*
 * Implements four bridges without state. Some methods build an internal feedback action and
 * article actions; others supply search lists and interest picker lists, paths and editions, or
 * fill suggestion row data. Most list getters resolve the current account from preferences at each
 * call.
 */
package com.google.apps.dots.android.newsstand;

import android.accounts.Account;
import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.async.NSSettableFuture;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.card.actions.util.ArticleActionUtilBridge;
import com.google.apps.dots.android.modules.contextualquestion.ContextualQuestionBridge;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.interestpicker.InterestPickerBridge;
import com.google.apps.dots.android.modules.interestpicker.InterestPickerBrowseList;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.identifiers.DenylistIdentifier;
import com.google.apps.dots.android.modules.search.SearchSuggestList;
import com.google.apps.dots.android.modules.search.SuggestListItemBridge;
import com.google.apps.dots.android.modules.search.SuggestListItemDataKeys;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.card.actions.ArticleActionUtil;
import com.google.apps.dots.android.newsstand.card.actions.ArticleActionUtil$5;
import com.google.apps.dots.android.newsstand.datasource.BrowseRelatedEntityListImpl;
import com.google.apps.dots.android.newsstand.search.ContextualQuestionSearchListImpl;
import com.google.apps.dots.android.newsstand.search.SearchSuggestListImpl;
import com.google.apps.dots.android.newsstand.search.SuggestListItem;
import com.google.apps.dots.android.newsstand.util.ClientLinkUtil;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$ContextualQuestion$SearchParameters;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$MessageAction$Builder;
import com.google.apps.dots.proto.DotsShared$SuggestItem;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$Type;

import j$.util.Optional;

import java.util.List;

/**
 * Holds no fields, so one instance can serve all four bridge roles at once.
 */
final class MainGNewsModule$5 implements ArticleActionUtilBridge, ContextualQuestionBridge,
    InterestPickerBridge, SuggestListItemBridge {
    public MainGNewsModule$5() {
    }

    @Override // com.google.apps.dots.android.modules.card.actions.util.ArticleActionUtilBridge
    public final BaseAction createInternalFeedbackClusterAction(String str, String str2, String str3, String str4, DotsSharedGroup$PostGroupSummary$Type dotsSharedGroup$PostGroupSummary$Type, List list, CollectionEdition collectionEdition) {
        // Fails the precondition check unless the internal_feedback boolean resource is true.
        Preconditions.checkArgument(NSDepend.getBooleanResource(R.bool.internal_feedback));
        DotsShared$MessageAction$Builder createBuilder = DotsShared$MessageAction.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite must come before writing to builder.instance, so the edits land on the
        // builder's own copy and not on the default instance.
        createBuilder.copyOnWrite();
        DotsShared$MessageAction dotsShared$MessageAction = createBuilder.instance;
        // Bit 1 of bitField0_ is the presence bit for title_; it is set together with the value,
        // so the title reads as present.
        dotsShared$MessageAction.bitField0_ |= 1;
        dotsShared$MessageAction.title_ = "Dogfood Feedback";
        DotsShared$MessageAction dotsShared$MessageAction2 = createBuilder.build();
        // The built message, list, edition, strings and group type are all passed to the action,
        // and its icon is set afterward.
        ArticleActionUtil$5 articleActionUtil$5 = new ArticleActionUtil$5(dotsShared$MessageAction2, list, collectionEdition, str, str2, str3, str4, dotsSharedGroup$PostGroupSummary$Type);
        articleActionUtil$5.iconDrawableResId = R.drawable.quantum_ic_feedback_vd_theme_24;
        return articleActionUtil$5;
    }

    @Override // com.google.apps.dots.android.modules.card.actions.util.ArticleActionUtilBridge
    public final List makeArticleActions$ar$ds(DenylistIdentifier denylistIdentifier, List list, String str, LibrarySnapshot librarySnapshot, DotsSharedGroup$PostGroupSummary dotsSharedGroup$PostGroupSummary) {
        // Passes fixed false and null for the two extra arguments, so every caller gets the same
        // options.
        return ArticleActionUtil.makeArticleActions(denylistIdentifier, list, str, librarySnapshot, false, dotsSharedGroup$PostGroupSummary, null);
    }

    /** The contextual question's search suggestions: the newsstand search list over its parameters. */
    @Override
    public final ContextualQuestionSearchListImpl getContextualSearchList$ar$class_merging(Context context, DotsShared$ContextualQuestion$SearchParameters searchParameters, NSSettableFuture selectedFuture) {
        return new ContextualQuestionSearchListImpl(context, searchParameters, selectedFuture);
    }

    /** A topic's sample articles, the current account's cached list. */
    @Override
    public final DataList getTopicArticlesFuture$ar$ds(String query) {
        // The account is looked up at each call, so a change of account yields that account's
        // list.
        return NSDepend.dataSources(NSDepend.prefs().getAccount()).topicSampleArticlesList(query);
    }

    // The interest picker's paths and lists: the current account's cached browse and feed section
    // lists, and a topic's related list (also the list of a topic-like card).
    @Override
    public final A2Path getBrowseA2Path() {
        // A new path is created on each call; this one and the search path differ only in element
        // type.
        return A2Elements.create(DotsConstants$ElementType.INTEREST_PICKER_BROWSE_COLLECTION);
    }

    @Override
    public final InterestPickerBrowseList getBrowseList(Context context) {
        return NSDepend.dataSources(NSDepend.prefs().getAccount()).interestPickerBrowseList(context);
    }

    @Override
    public final Edition getEditionFromClientLink(DotsShared$ClientLink clientLink) {
        return ClientLinkUtil.getEditionFromClientLink(clientLink);
    }

    @Override
    public final DataList getFeedSectionList$ar$ds(List list) {
        return NSDepend.dataSources(NSDepend.prefs().getAccount()).feedSectionList(list);
    }

    @Override
    public final DataList getLiveDataListForTopicLikeCard(String appId, Context context) {
        // Each call builds a new list instance; nothing is reused between calls.
        return new BrowseRelatedEntityListImpl(context, appId);
    }

    @Override
    public final InterestPickerBrowseList getRelatedList(Context context, String appId) {
        return new BrowseRelatedEntityListImpl(context, appId);
    }

    @Override
    public final A2Path getSearchA2Path() {
        return A2Elements.create(DotsConstants$ElementType.INTEREST_PICKER_SEARCH_COLLECTION);
    }

    /** The search list with the favourites' zero state (the picker's own list is not built). */
    @Override
    public final SearchSuggestList getSearchSuggestList(Context context) {
        // Passing null leaves out the picker's own list, as the comment above says.
        return new SearchSuggestListImpl(context, null);
    }

    /** A suggestion row with no query; a given click listener takes the place of the link's. */
    @Override
    public final void fillInData$ar$ds$b331bbe4_0(Context context, Data data,
            DotsShared$SuggestItem suggestItem, LibrarySnapshot librarySnapshot, Account account,
            Optional suggestItemOnClickListener) {
        // The fill runs with fixed flags, an empty optional and position 0, and it passes null for
        // both the query and the other argument.
        SuggestListItem.fillInData$ar$ds$36050c72_0(context, data, null, suggestItem, null,
                librarySnapshot, account, false, true, true, Optional.empty(), 0);
        // An empty Optional keeps whatever click listener the fill wrote. The override works only
        // because the put comes after the fill.
        if (suggestItemOnClickListener.isPresent()) {
            data.put(SuggestListItemDataKeys.DK_ON_CLICK_LISTENER, suggestItemOnClickListener.get());
        }
    }

    @Override
    public final void fillInData$ar$ds$aecd7a06_0(Context context, Data data,
            DotsShared$SuggestItem suggestItem, LibrarySnapshot librarySnapshot, Account account,
            Optional a2Context, int position) {
        // Matches the row fill above but keeps the caller's a2Context and position, and it never
        // replaces the click listener.
        SuggestListItem.fillInData$ar$ds$aecd7a06_1(context, data, null, suggestItem, null,
                librarySnapshot, account, false, a2Context, position);
    }
}
