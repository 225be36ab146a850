/*
 * Loads the onboarding list of curated topics from the default-subscriptions endpoint for the
 * current account and turns each card into a quiz item row. The visitor walks the server response
 * and keeps only app families in two named collections. For each one it queues a future that
 * builds the row's Data once an application summary is at hand, either embedded in the response or
 * fetched from the store. After the traversal, postProcess blocks until all queued futures are
 * done and adds the rows in traversal order, keyed by OnboardQuizItem.DK_ITEM_ID.
 */
package com.google.apps.dots.android.newsstand.onboard;

import android.accounts.Account;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.newsstand.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.newsstand.data.CollectionDataList;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.newsstand.edition.CuratedTopicEdition;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.BaseTraversal;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.media.AttachmentUtil;
import com.google.apps.dots.android.modules.util.color.ColorHelper;
import com.google.apps.dots.android.modules.model.CurationUtil;
import com.google.apps.dots.android.modules.util.StringUtil;
import com.google.common.base.Function;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;

/**
 * Data List for pulling down default curations.
 */
public class DefaultSubscriptionsList extends CollectionDataList {

  /**
   * Only cards under these collection ids become rows; every other collection in the response is
   * skipped.
   */
  private static final ImmutableSet<String> SUPPORTED_COLLECTION_IDS =
      ImmutableSet.of("default-curation-collection", "optional-curation-collection");

  public DefaultSubscriptionsList() {
    // The account is read from prefs once, at construction.
    super(OnboardQuizItem.DK_ITEM_ID, NSDepend.prefs().getAccount());
  }

  @Override
  protected String onCreateApiUri(Account account) {
    return NSDepend.serverUris().getDefaultSubscriptions(account);
  }

  @Override
  protected BaseCardListVisitor visitor(RefreshTask task, final AsyncToken token,
      LibrarySnapshot librarySnapshot) {
    // Filled by visit during the traversal and drained in postProcess. Each visitor call gets a
    // new list, so separate refreshes do not share futures.
    final List<ListenableFuture<Data>> dataFutures = Lists.newArrayList();
    BaseCardListVisitor visitor = new BaseCardListVisitor(primaryKey) {
      @Override
      protected void visit(final NodeTraversal continuation,
          final DotsShared$AppFamilySummary afs) {
        // The id of the collection the traversal is currently inside for this card.
        final String collectionId = currentCollectionId();
        if (!SUPPORTED_COLLECTION_IDS.contains(collectionId)) {
          return;
        }
        // The first child id becomes the item id; the summary must have at least one, or get(0)
        // throws.
        final String itemId = (String) afs.childId_.get(0);
        // Example: a card in "default-curation-collection" gives true, while one in
        // "optional-curation-collection" gives false and starts unselected.
        final boolean defaultOn = "default-curation-collection".equals(collectionId);

        ListenableFuture<DotsShared$ApplicationSummary> appSummaryFuture;
        // An application summary embedded as the node's first child avoids a store lookup.
        // immediateFuture wraps it so both paths yield the same future type.
        if (currentNode().child_.size() > 0 && currentNode().child_.get(0).appSummary_ != null) {
          appSummaryFuture = Async.immediateFuture(currentNode().child_.get(0).appSummary_);
        } else {
          // appLayout didn't come with an embedded app, so make a query for it.
          appSummaryFuture = NSDepend.appSummaryStore().getAny(token, itemId);
        }
        // A failed summary lookup fails this future too, and through allAsList it fails the
        // combined list in postProcess.
        ListenableFuture<Data> dataFuture = Async
            .transform(appSummaryFuture, new Function<DotsShared$ApplicationSummary, Data>() {
              @Override
              public Data apply(DotsShared$ApplicationSummary appSummary) {
                Data data = makeCommonCardData();
                data.put(BindAdapter.DK_VIEW_RES_ID, OnboardQuizItem.LAYOUT_CURATION);
                data.put(OnboardQuizItem.DK_ITEM_ID, itemId);
                data.put(OnboardQuizItem.DK_TITLE, afs.name_);
                data.put(OnboardQuizItem.DK_DEFAULT_ON, defaultOn);
                // Sports curations get no selection color
                Integer colorResId = CurationUtil.isSportsCuration(appSummary) ? null
                    : ColorHelper.getColorResIdForEditionId(
                        CuratedTopicEdition.getIdToUseForColor(afs));
                data.put(OnboardQuizItem.DK_SELECTION_COLOR_RES_ID, colorResId);
                // Sports curations get no rounded mask
                data.put(OnboardQuizItem.DK_USE_ROUNDED_MASK, !CurationUtil.isSportsCuration(appSummary));

                // Items with an icon attachment show the icon. Otherwise the initials of the
                // DK_TITLE value stored above stand in.
                String sourceIconId = AttachmentUtil.getIconAttachmentId(appSummary);
                if (!Strings.isNullOrEmpty(sourceIconId)) {
                  data.put(OnboardQuizItem.DK_SOURCE_ICON_ID, sourceIconId);
                } else {
                  data.put(OnboardQuizItem.DK_INITIALS,
                      StringUtil.getInitials(data.getAsString(OnboardQuizItem.DK_TITLE)));
                }
                // Both summaries and the Edition derived from them are stored next to the display
                // fields.
                data.put(ApplicationList.DK_APP_SUMMARY, appSummary);
                data.put(ApplicationList.DK_APP_FAMILY_SUMMARY, afs);
                Edition edition = EditionUtil.fromSummaries(appSummary, afs);
                data.put(ApplicationList.DK_EDITION, edition);
                return data;
              }
            }, token);
        // Futures are added in traversal order, and allAsList keeps that order in its result.
        dataFutures.add(dataFuture);
      }

      @Override
      public void postProcess$ar$class_merging(BaseTraversal traversal) {
        // Traversal runs synchronously and only queues one future per accepted item; the rows are
        // the built items, once every queued one is done (none when one failed).
        List<Data> rows = AsyncUtil.nullingGet(Futures.allAsList(dataFutures));
        if (rows != null) {
          addToResults(rows);
        }
      }
    };
    return visitor;
  }
}
