/*
 * Merges the briefing parts held in the cache into one briefing tree and hands it to subclasses as
 * list rows. A refresh task on the CPU queue waits for the cached merged collection. It folds the
 * nodes of each later valid part into the root of the first valid part, skipping duplicates, and
 * records updated and breaking articles. It then splits the nodes into unseen and already seen
 * groups, clusters each group, and passes the result to processResponse. getFreshVersion runs on
 * the main thread, starts at most one fresh fetch at a time, and invalidates the list's data when
 * that fetch ends. The refresh task reads freshRequestFuture and writes lastResponseWriteTime.
 */
package com.google.apps.dots.android.modules.experimental.adaptivefeed.store;

import android.accounts.Account;
import android.content.Context;
import android.view.View;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataException;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.app.NSApplicationInstance;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.scope.AsyncTokenRefreshTask;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.datasource.interfaces.DataSource;
import com.google.apps.dots.android.modules.datasource.DataSourceBase$DataSourceResult;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.common.ViewedCardsHelper;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.store.AdaptiveBriefingCollectionStore$BriefingPart;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.store.AdaptiveBriefingCollectionStore$BriefingParts;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.store.AdaptiveBriefingMergeStrategy.MergedBriefingParts;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.util.AndroidWrappers$SystemClockWrapper;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.trace.TraceCompat;
import com.google.apps.dots.proto.DotsClient;
import com.google.common.base.Objects;
import com.google.common.base.Predicates;
import com.google.common.base.Splitter;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.flogger.GoogleLogger;
import com.google.common.primitives.Ints;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;

import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Builder;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.apps.dots.proto.DotsSyncV3$Root$Builder;
/**
 * An abstract {@link DataList} built from the merged briefing parts held by the adaptive briefing
 * collection store.
 */
public abstract class AdaptiveBriefingList2 extends DataList implements DataSource {
  public static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  public final Context context;
  public final CollectionEdition edition;
  public final Account account;
  public final AdaptiveBriefingDataSource dataSource;

  /**
   * Key made once per process from a generated view id, so its value is not fixed across runs.
   */
  public static final Data$Key<MergedBriefingParts> DK_PLACEHOLDER_DATA =
      Data.key(View.generateViewId());

  /**
   * Write time of the last non-empty briefing response that was processed.
   */
  public final AtomicLong lastResponseWriteTime = new AtomicLong();

  /**
   * The latest fresh request to retrieve the briefing.
   */
  public ListenableFuture<DataSourceBase$DataSourceResult<AdaptiveBriefingCollectionStore$BriefingParts>> freshRequestFuture =
      Async.immediateFuture(null);

  /**
   * Returns the pending request while one is in flight, so repeated calls share one fetch instead
   * of stacking them.
   */
  public final ListenableFuture<DataSourceBase$DataSourceResult<AdaptiveBriefingCollectionStore$BriefingParts>> getFreshVersion() {
    AsyncUtil.checkMainThread();
    if (!freshRequestFuture.isDone()) {
      return freshRequestFuture;
    }
    AsyncToken token = NSAsyncScope.userWriteToken();
    freshRequestFuture = Futures.transform(
        dataSource.adaptiveBriefingCollectionStore.getFreshMergedCollection(
            token, AdaptiveBriefingDataSource.createStoreRequest(false)),
        AdaptiveBriefingDataSource.TO_CACHE_RESULT,
        Queues.immediate());
    // Success and failure both invalidate the data on the main queue, so the list re-reads the
    // cache whether or not the fetch brought anything new.
    Futures.addCallback(freshRequestFuture, new FutureCallback<Object>() {
      @Override
      public void onSuccess(Object result) {
        invalidateData(false, 1);
      }

      @Override
      public void onFailure(Throwable t) {
        logger.at(Level.WARNING).withCause(t).log(
            "Error loading fresh briefing part.");
        invalidateData(false, 1);
      }
    }, Queues.main());

    return freshRequestFuture;
  }

  /**
   * Turns the merged tree into rows; it is called on the refresh task's thread with the task's
   * token, including when there were no parts at all.
   */
  public abstract List<Data> processResponse(AsyncToken token, MergedBriefingParts mergedParts);

  /**
   * Must be called on the main thread with a non-null account, or the checks below throw.
   */
  public AdaptiveBriefingList2(
      Context context,
      Account account,
      AdaptiveBriefingDataSource dataSource,
      CollectionEdition edition,
      int primaryKey) {
    super(primaryKey);
    this.context = context;
    this.account = Preconditions.checkNotNull(account);
    this.dataSource = dataSource;
    this.edition = edition;
    com.google.android.libraries.bind.async.AsyncUtil.checkMainThread();
    propagatingRefreshEnabled = true;
  }

  /**
   * The flags are ignored; every refresh gets a new task of the same kind.
   */
  @Override
  protected final RefreshTask makeRefreshTask(int flags) {
    return new AdaptiveBriefingListRefreshTask();
  }

  /** Whether two briefing nodes refer to the same article. */
  private static boolean isSameArticle(DotsSyncV3$Node node, DotsSyncV3$Node other) {
    return Objects.equal(
        AdaptiveBriefingMergeStrategy.getNodeIdentifier(node),
        AdaptiveBriefingMergeStrategy.getNodeIdentifier(other));
  }

  /**
   * Background task for fetching briefing from the cache.
   */
  final class AdaptiveBriefingListRefreshTask extends AsyncTokenRefreshTask {

    AdaptiveBriefingListRefreshTask() {
      // Runs on the CPU queue under a token bound to this list's account.
      super(AdaptiveBriefingList2.this.account, AdaptiveBriefingList2.this, Queues.cpu());
    }

    @Override
    protected final void onPreExecute() {
      super.onPreExecute();
    }

    @Override
    protected final List<Data> getFreshData() throws DataException {
      // The trace section opened here is closed in the finally block, even when loading throws.
      try {
        TraceCompat.beginSection("AdaptiveBriefingList", "Load");
        DataSourceBase$DataSourceResult<AdaptiveBriefingCollectionStore$BriefingParts> result;
        try {
          // Blocks this worker thread until the cache lookup finishes; any failure or interruption
          // becomes a DataException.
          result = Futures.transform(
              dataSource.adaptiveBriefingCollectionStore.getCachedMergedCollection(
                  asyncToken(), AdaptiveBriefingDataSource.createStoreRequest(false)),
              AdaptiveBriefingDataSource.TO_CACHE_RESULT,
              Queues.immediate()).get();
        } catch (Exception e) {
          throw new DataException("Unable to fetch cached briefing", e);
        }
        // When the cache has no parts list, any error from the last fresh request is attached as
        // the cause, so a failed fetch shows up in the refresh error.
        if (result == null
            || result.data == null
            || result.data.sortedBriefingParts == null) {
          Exception e = AsyncUtil.getExceptionIfFailed(AdaptiveBriefingList2.this.freshRequestFuture);
          String message =
              "Refresh failed with mergedCollectionStore response: %s" + result;
          throw new DataException(message, e);
        }

        AsyncToken token = asyncToken();
        AdaptiveBriefingCollectionStore$BriefingParts data = result.data;
        // Set last response write time.
        if (!data.sortedBriefingParts.isEmpty()) {
          lastResponseWriteTime.getAndSet(data.getLastResponseWriteTime());
        }
        AdaptiveBriefingMergeStrategy strategy = new AdaptiveBriefingMergeStrategy(token.account, data);
        // Checked after the blocking get, since the merging below is meant for a worker thread
        // only.
        AsyncUtil.checkNotMainThread();
        List<AdaptiveBriefingCollectionStore$BriefingPart> nonNullParts = new ArrayList<>(
            Collections2.filter(strategy.briefingParts.sortedBriefingParts, Predicates.notNull()));
        MergedBriefingParts mergedParts;
        // With no parts, subclasses get an empty default root, no updated or breaking ids, and
        // null for the unseen count and first seen id.
        if (nonNullParts.isEmpty()) {
          mergedParts = MergedBriefingParts.create(strategy.briefingParts,
              DotsSyncV3$Root.getDefaultInstance(), ImmutableList.of(), ImmutableList.of(), null, null);
        } else {
          ViewedCardsHelper viewedCardsHelper = strategy.viewedCardsHelper;
          NSInject.get(AndroidWrappers$SystemClockWrapper.class);
          // Taking the earlier of the last foreground entry and now minus the grace period means
          // cards first viewed inside that window count as this session and are not yet treated as
          // seen.
          long sessionStartMillis = Math.min(
              NSInject.get(NSApplicationInstance.class).getLastEnteredForegroundTime(),
              System.currentTimeMillis() - ViewedCardsHelper.CURRENT_SESSION_GRACE_PERIOD_MS);
          // Cards that were first viewed before the current session started.
          Collection<DotsClient.ViewedCard> viewedCards = Collections2.filter(
              viewedCardsHelper.recentlyViewedCards.getCardList(),
              card -> card.getFirstViewedTimestamp() < sessionStartMillis);
          List<ArticleIdentifier> updatedArticleIds = new ArrayList<>();
          ArrayList<ArticleIdentifier> breakingTreatedIds = new ArrayList<>();
          ArrayList<ArticleIdentifier> breakingArticleIds = new ArrayList<>();
          DotsSyncV3$Root$Builder rootBuilder = null;
          DotsSyncV3$Node$Builder rootNodeBuilder = null;
          // The first valid, non-empty part becomes the base tree; each later one is folded into
          // its first root node.
          for (int i = 0; i < nonNullParts.size(); i++) {
            AdaptiveBriefingCollectionStore$BriefingPart part = nonNullParts.get(i);
            if (part == null || !part.isValid() || part.isEmpty()) {
              continue;
            }
            // Both builders must be set; a base part with no root node leaves rootNodeBuilder
            // null, so the next valid part becomes the base instead.
            if (rootBuilder != null && rootNodeBuilder != null) {
              boolean isLastPart = i == nonNullParts.size() - 1;
              // Nodes are taken in reverse and each is inserted at index 0, so a part's nodes land
              // in front in their own order. Example: base [a,b] plus part [c,d] inserts d, then
              // c, giving [c,d,a,b].
              for (DotsSyncV3$Node node : Lists.reverse(part.root.getRootNode(0).getChildList())) {
                // Re-read for each node, so nodes already added from this same part also take part
                // in the duplicate and rank checks.
                List<DotsSyncV3$Node> children = rootNodeBuilder.getChildList();
                String dedupeToken = node.getPostDecorator().getBriefingSignals().getDedupeToken();
                ArticleIdentifier nodeIdentifier = AdaptiveBriefingMergeStrategy.getNodeIdentifier(node);
                String nodeTitle = AdaptiveBriefingMergeStrategy.getNodeTitle(node);
                // A dedupe token's first field groups related nodes, its second is a numeric rank.
                List<String> dedupeFields = Splitter.on(",").splitToList(dedupeToken);
                // A token with fewer than two fields, or a second field that is not a number,
                // gives a null rank, and the node is never marked as updated.
                Integer rank = dedupeFields.size() > 1 ? Ints.tryParse(dedupeFields.get(1)) : null;

                boolean duplicate = false;
                int maxExistingRank = -1;
                for (DotsSyncV3$Node existing : children) {
                  ArticleIdentifier existingIdentifier =
                      AdaptiveBriefingMergeStrategy.getNodeIdentifier(existing);
                  String existingTitle = AdaptiveBriefingMergeStrategy.getNodeTitle(existing);
                  // A node that matches an existing one on identifier or on title is dropped. The
                  // rank scan stops at that match, which does not matter because the node is
                  // skipped anyway.
                  if ((nodeIdentifier != null && nodeIdentifier.equals(existingIdentifier))
                      || (nodeTitle != null && nodeTitle.equals(existingTitle))) {
                    duplicate = true;
                    break;
                  }
                  List<String> existingFields = Splitter.on(",").splitToList(
                      existing.getPostDecorator().getBriefingSignals().getDedupeToken());
                  if (rank != null
                      && existingFields.size() > 1
                      && Objects.equal(dedupeFields.get(0), existingFields.get(0))) {
                    Integer existingRank = Ints.tryParse(existingFields.get(1));
                    maxExistingRank =
                        Math.max(maxExistingRank, existingRank == null ? -1 : existingRank);
                  }
                }
                if (duplicate) {
                  continue;
                }
                // A node ranked above every node of its group already present counts as updated.
                if (rank != null && rank > maxExistingRank && nodeIdentifier != null) {
                  updatedArticleIds.add(nodeIdentifier);
                }
                rootNodeBuilder.addChild(0, node);
                // Any id left in breakingTreatedIds by this call keeps that node out of the seen
                // group below.
                AdaptiveBriefingMergeStrategy.applyBreakingTreatment(node, nodeIdentifier, isLastPart,
                    viewedCards, breakingTreatedIds, breakingArticleIds);
              }
              continue;
            }
            rootBuilder = part.root.toBuilder();
            if (rootBuilder.getRootNodeCount() > 0) {
              rootNodeBuilder = rootBuilder.getRootNode(0).toBuilder();
            } else {
              rootNodeBuilder = null;
            }
          }
          // Reached when no valid part supplied a root node, for example when every part is
          // invalid or empty.
          if (rootNodeBuilder == null) {
            throw new IllegalStateException("Unable to merge briefing");
          }

          // Split merged nodes into unseen and already seen ones, dropping repeated articles.
          List<DotsSyncV3$Node> unseenNodes = new ArrayList<>();
          List<DotsSyncV3$Node> seenNodes = new ArrayList<>();
          // A node goes to the seen group if a card viewed before this session has the same post
          // id and the node had no breaking treatment. Seen nodes are kept without deduplication.
          // Other nodes need a non-null identifier and no earlier copy in either group, so nodes
          // without an identifier are dropped.
          for (int i = 0; i < rootNodeBuilder.getChildCount(); i++) {
            DotsSyncV3$Node child = rootNodeBuilder.getChild(i);
            ArticleIdentifier childIdentifier = AdaptiveBriefingMergeStrategy.getNodeIdentifier(child);
            if (Iterables.any(viewedCards,
                card -> childIdentifier != null
                    && !breakingTreatedIds.contains(childIdentifier)
                    && card.getPostId().equals(childIdentifier.postId))) {
              seenNodes.add(child);
            } else if (childIdentifier != null
                && !Iterables.any(unseenNodes, other -> isSameArticle(other, child))
                && !Iterables.any(seenNodes, other -> isSameArticle(other, child))) {
              unseenNodes.add(child);
            }
          }
          rootNodeBuilder.clearChild();
          List<DotsSyncV3$Node> clusteredUnseenNodes = AdaptiveBriefingMergeStrategy.clusterNodes(unseenNodes);
          List<DotsSyncV3$Node> clusteredSeenNodes = AdaptiveBriefingMergeStrategy.clusterNodes(seenNodes);
          // Unseen clusters come first and seen clusters after, so the unseen count and the first
          // seen identifier mark where the two groups meet.
          rootNodeBuilder.addAllChild(clusteredUnseenNodes);
          rootNodeBuilder.addAllChild(clusteredSeenNodes);
          ArticleIdentifier firstSeenIdentifier = !clusteredSeenNodes.isEmpty()
              ? AdaptiveBriefingMergeStrategy.getNodeIdentifier(clusteredSeenNodes.get(0)) : null;
          // Index 0 exists here because rootNodeBuilder is set only when the base part had a root
          // node.
          rootBuilder.setRootNode(0, rootNodeBuilder.build());
          mergedParts = MergedBriefingParts.create(strategy.briefingParts,
              rootBuilder.build(),
              ImmutableList.copyOf(updatedArticleIds), ImmutableList.copyOf(breakingArticleIds),
              clusteredUnseenNodes.size(), firstSeenIdentifier);
        }
        return processResponse(token, mergedParts);
      } finally {
        TraceCompat.endSection();
      }
    }
  }
}
