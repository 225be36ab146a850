/*
 * Card list of interest picker suggestions for the account current at construction. getApiUri
 * names the suggestions endpoint, and the visitor turns each related topic node into one topic
 * card whose related suggestions become nested card data. Only topics that FollowButtonUtil judges
 * followable are added to the results. The list asks to be invalidated when subscriptions change.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.accounts.Account;
import android.content.Context;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.interestpicker.InterestPickerBrowseEdition;
import com.google.apps.dots.android.modules.interestpicker.InterestPickerBrowseList;
import com.google.apps.dots.android.modules.interestpicker.InterestPickerUtil;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.model.traversal.continuation.DataListContinuationHelper;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.widgets.followbutton.FollowButtonUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.search.SuggestListItem;
import com.google.apps.dots.android.newsstand.util.ClientLinkUtil;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$RelatedTopicItem;
import com.google.apps.dots.proto.DotsShared$SuggestItem;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

/**
 * CardList for displaying interest picker suggestions.
 */
public class InterestPickerBrowseListImpl extends EditionCardListImpl
    implements InterestPickerBrowseList {

  public InterestPickerBrowseListImpl(Context context) {
    // The account is read once from global preferences when the list is built.
    super(context, NSInject.get(Preferences.class).global().getCurrentAccount(),
        new InterestPickerBrowseEdition());
  }

  @Override
  protected String getApiUri() {
    return NSInject.get(ServerUris.class).getInterestPickerSuggestions(account);
  }

  /**
   * Always throws UnsupportedOperationException; the request URI here is given by getApiUri.
   */
  @Override
  protected String onCreateApiUri(Account account) {
    throw new UnsupportedOperationException();
  }

  /**
   * The anonymous visitor reports the screen as [InterestPickerBrowse] and names this list's
   * edition as the reading edition for the cards it builds.
   */
  @Override
  protected CardListVisitor visitor(final AsyncToken token, final LibrarySnapshot snapshot,
      final DataListContinuationHelper continuationHelper) {
    return new EditionCardListImpl$EditionCardListVisitor(this, NSDepend.appContext(), token,
        snapshot, continuationHelper) {
      @Override
      protected String getAnalyticsScreenName() {
        return "[InterestPickerBrowse]";
      }

      @Override
      protected CollectionEdition readingEdition() {
        return InterestPickerBrowseListImpl.this.edition;
      }

      @Override
      protected void visit(
          NodeTraversal traversal,
          DotsShared$RelatedTopicItem relatedTopic) {
        // False marks these cards as topics that carry related items, unlike the search list,
        // which passes true.
        boolean topicOnlyItem = false;

        // A missing topic item falls back to the proto default instance, so later field reads do
        // not hit null.
        DotsShared$SuggestItem topicSuggestItem = relatedTopic.item_;
        if (topicSuggestItem == null) {
          topicSuggestItem = DotsShared$SuggestItem.DEFAULT_INSTANCE;
        }
        List relatedArticles = relatedTopic.relatedItems_;
        Data topicInfo = makeCommonCardData();
        // The topic card is filled with an empty query string and positioned by its place within
        // the traversal's parent node.
        SuggestListItem.fillInData$ar$ds$aecd7a06_1(
            InterestPickerBrowseListImpl.this.context, topicInfo, "",
            topicSuggestItem, "[InterestPickerBrowse]", librarySnapshot, getAccount(),
            false, Optional.ofNullable(getSourceAnalytics()),
            ((ContinuationTraverser$ContinuationTraversal) traversal).positionWithinParent);

        List<Data> relatedArticlesData = new ArrayList<>();
        // Each related item becomes its own card data, positioned by its index i in relatedItems_;
        // an empty list leaves the topic with no nested cards.
        for (int i = 0; i < relatedArticles.size(); i++) {
          DotsShared$SuggestItem suggestItem = (DotsShared$SuggestItem) relatedArticles.get(i);
          Data relatedArticleInfo = makeCommonCardData();
          SuggestListItem.fillInData$ar$ds$aecd7a06_1(
              InterestPickerBrowseListImpl.this.context, relatedArticleInfo, "",
              suggestItem, "[InterestPickerBrowse]", librarySnapshot, getAccount(),
              false, Optional.ofNullable(getSourceAnalytics()), i);
          DotsShared$ClientLink clientLink = suggestItem.clientLink_;
          // A null client link falls back to the default instance before the edition is derived
          // from it.
          Edition edition = ClientLinkUtil.getEditionFromClientLink(
              clientLink == null ? DotsShared$ClientLink.DEFAULT_INSTANCE : clientLink);
          // Related items get an empty child list, so nesting is only one level deep.
          InterestPickerUtil.fillInInterestPickerSuggestion(relatedArticleInfo, primaryKey,
              suggestItem, edition, topicOnlyItem, new ArrayList<>(),
              "[InterestPickerBrowse]");
          relatedArticlesData.add(relatedArticleInfo);
        }
        DotsShared$ClientLink topicClientLink = topicSuggestItem.clientLink_;
        Edition edition = ClientLinkUtil.getEditionFromClientLink(
            topicClientLink == null ? DotsShared$ClientLink.DEFAULT_INSTANCE : topicClientLink);
        // The topic card receives the related cards built above as its children.
        InterestPickerUtil.fillInInterestPickerSuggestion(topicInfo, primaryKey, topicSuggestItem,
            edition, topicOnlyItem, relatedArticlesData,
            "[InterestPickerBrowse]");
        boolean isFollowableSuggestion = FollowButtonUtil.isFollowableSuggestion(topicInfo);
        // Topics that are not followable are dropped together with their related cards; they are
        // built but never added.
        if (isFollowableSuggestion) {
          addToResults(topicInfo);
        }
      }
    };
  }

  /**
   * Returns true, asking for invalidation on subscription changes.
   */
  @Override
  protected boolean shouldInvalidateOnSubscriptionChanges() {
    return true;
  }
}
