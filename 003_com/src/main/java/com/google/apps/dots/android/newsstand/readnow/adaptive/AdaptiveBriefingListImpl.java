/*
 * Turns a merged adaptive briefing response into the rows the briefing list shows. processResponse
 * walks the merged root with a ContinuationTraverser and a CardListVisitor, whose layout selector
 * reads the same merged parts. It then marks each row as belonging to the adaptive briefing for
 * onback eligibility. Finally it puts a placeholder row carrying the merged parts at the front.
 */
package com.google.apps.dots.android.newsstand.readnow.adaptive;

import android.accounts.Account;
import android.content.Context;
import android.util.SparseArray;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.store.AdaptiveBriefingDataSource;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.store.AdaptiveBriefingList;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.store.AdaptiveBriefingMergeStrategy$MergedBriefingParts;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.store.AutoValue_AdaptiveBriefingMergeStrategy_MergedBriefingParts;
import com.google.apps.dots.android.modules.home.readnow.ReadNowEdition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.onback.OnbackEligibility;
import com.google.apps.dots.android.modules.onback.OnbackEligibility$Builder;
import com.google.apps.dots.android.newsstand.card.CardArticleItemHelper$ArticleLayoutSelector;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.newsstand.datasource.CardListVisitor;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;

import java.util.List;

public final class AdaptiveBriefingListImpl extends AdaptiveBriefingList {

  public AdaptiveBriefingListImpl(
      Context context, Account account, AdaptiveBriefingDataSource dataSource) {
    // The primary key passed up is CardListVisitor's default, the same key used by the visitor's
    // rows and by the placeholder row.
    super(context, account, dataSource, CardListVisitor.DEFAULT_PRIMARY_KEY);
    ReadNowEdition readNowEdition = EditionUtil.READ_NOW_EDITION;
  }

  @Override
  protected final List<Data> processResponse(
      AsyncToken token, AdaptiveBriefingMergeStrategy$MergedBriefingParts mergedBriefingParts) {
    // Traversal and row building run synchronously here, so calling this from the main thread
    // fails the check.
    AsyncUtil.checkNotMainThread();
    BaseCardListVisitor visitor =
        new CardListVisitor(context, primaryKey, token, LibrarySnapshot.EMPTY_SNAPSHOT) {

          @Override
          protected final String getAnalyticsScreenName() {
            return "ReadNow";
          }

          @Override
          protected final CollectionEdition readingEdition() {
            return null;
          }

          @Override
          protected final CardArticleItemHelper$ArticleLayoutSelector getArticleLayoutSelector() {
            return new CardArticleItemHelper$ArticleLayoutSelector() {
              @Override
              public final int getLayout(
                  CollectionInfo collectionInfo,
                  boolean shared,
                  boolean pinned,
                  ArticleIdentifier articleIdentifier) {
                int layout;
                // The cast needs the concrete AutoValue class; any other MergedBriefingParts
                // implementation throws ClassCastException here, on every layout call.
                AutoValue_AdaptiveBriefingMergeStrategy_MergedBriefingParts parts =
                    (AutoValue_AdaptiveBriefingMergeStrategy_MergedBriefingParts) mergedBriefingParts;
                List largeTreatmentBreakingArticles = parts.largeTreatmentBreakingArticles;
                Integer positionInListOrCluster = collectionInfo.positionInListOrCluster;
                // The first card gets the large layout in a morning/first briefing or for large breaking articles.
                boolean large =
                    positionInListOrCluster != null
                        && positionInListOrCluster.intValue() == 0
                        && (parts.briefingParts.isMorningOrFirstBriefing
                            || largeTreatmentBreakingArticles.contains(articleIdentifier));
                // Example: a card at position 0 of a non-morning briefing whose identifier is in
                // largeTreatmentBreakingArticles gets the large layout, while the same card at
                // position 1, or with no position, gets the regular one.
                layout =
                    large
                        ? CardArticleItem.LAYOUT_ADAPTIVE_BRIEFING_LG
                        : CardArticleItem.LAYOUT_ADAPTIVE_BRIEFING;
                return layout;
              }
            };
          }
        };
    // Traversal fills visitor.resultsList, which is read right after, so the walk must finish
    // before the loop below runs.
    new ContinuationTraverser(token,
        ((AutoValue_AdaptiveBriefingMergeStrategy_MergedBriefingParts) mergedBriefingParts).mergedRoot)
        .traverse(visitor);
    List<Data> resultsList = visitor.resultsList;
    // Every row gets inAdaptiveBriefing set while keeping any eligibility fields it already
    // stored; a row without one starts from a builder seeded with null.
    for (Data data : resultsList) {
      OnbackEligibility eligibility = data.containsKey(OnbackEligibility.DK_ADAPTIVE_ONBACK_ELIGIBLE)
          ? data.get(OnbackEligibility.DK_ADAPTIVE_ONBACK_ELIGIBLE) : null;
      OnbackEligibility$Builder builder = new OnbackEligibility$Builder(eligibility);
      builder.inAdaptiveBriefing = true;
      OnbackEligibility build = builder.build();
      data.put(OnbackEligibility.DK_ADAPTIVE_ONBACK_ELIGIBLE, build);
    }
    // Placeholder row at the top carrying the merged briefing parts.
    Data placeholder = new Data(new SparseArray<Object>(8), false, true);
    // The fixed key string sets this row apart from card rows; inserting it at index 0 shifts
    // every card row down by one.
    placeholder.putInternal(primaryKey, "mergedBriefingPartsPlaceholder");
    placeholder.put(DK_PLACEHOLDER_DATA, mergedBriefingParts);
    resultsList.add(0, placeholder);
    return resultsList;
  }

  public static final int noOp = 0;
}
