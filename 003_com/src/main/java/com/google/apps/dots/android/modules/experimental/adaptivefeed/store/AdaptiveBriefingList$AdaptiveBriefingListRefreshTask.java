/*
 * Rebuilds the briefing list's rows off the main thread from the cached collection. It waits for
 * the store's merged parts and takes the first usable part as the base tree. It appends the
 * first-root-node children of later parts, skipping any already present by identifier or title and
 * noting newly fetched and breaking articles. Children are then regrouped into clustered unseen
 * nodes followed by clustered seen nodes, and the rebuilt root is handed to the list's
 * processResponse. The list's lastResponseWriteTime is updated along the way, and its
 * freshRequestFuture supplies the cause when the cache yields nothing.
 */
package com.google.apps.dots.android.modules.experimental.adaptivefeed.store;

import android.accounts.Account;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataException;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtilShim;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.scope.AsyncTokenRefreshTask;
import com.google.apps.dots.android.modules.datasource.DataSourceBase$DataSourceResult;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.common.ViewedCardsHelper;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.common.ViewedCardsHelper$$Lambda$2;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.AndroidWrappers$SystemClockWrapper;
import com.google.apps.dots.android.modules.util.trace.TraceCompat;
import com.google.apps.dots.proto.DotsShared$BriefingSignals;
import com.google.apps.dots.proto.DotsShared$PostDecorator;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Builder;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.apps.dots.proto.DotsSyncV3$Root$Builder;
import com.google.common.base.Objects;
import com.google.common.base.Predicates;
import com.google.common.base.Splitter;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.primitives.Ints;
import com.google.common.util.concurrent.Futures;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

final class AdaptiveBriefingList$AdaptiveBriefingListRefreshTask extends AsyncTokenRefreshTask {
  final AdaptiveBriefingList briefingList;

  public AdaptiveBriefingList$AdaptiveBriefingListRefreshTask(AdaptiveBriefingList adaptiveBriefingList) {
    // Hands the list's account, the list itself and the CPU queue to the base refresh task.
    super(adaptiveBriefingList.account, adaptiveBriefingList, Queues.cpu());
    this.briefingList = adaptiveBriefingList;
  }

  @Override
  protected final List<Data> getFreshData() throws DataException {
    DataSourceBase$DataSourceResult<AdaptiveBriefingCollectionStore$BriefingParts> cacheResult;
    try {
      // The matching endSection is in the finally block, so the trace section closes even when a
      // DataException or IllegalStateException escapes.
      TraceCompat.beginSection("AdaptiveBriefingList", "Load");
      AdaptiveBriefingMergeStrategy$MergedBriefingParts mergedParts;
      try {
          // Blocks on get() until the store answers, which this background task can do. Any
          // failure, including interruption, becomes a DataException.
          cacheResult = Futures.transform(this.briefingList.dataSource.adaptiveBriefingCollectionStore.getCachedMergedCollection(asyncToken(), AdaptiveBriefingDataSource.createStoreRequest$ar$ds()), AdaptiveBriefingDataSource.TO_CACHE_RESULT, Queues.BIND_IMMEDIATE).get();
      } catch (Exception e) {
          throw new DataException("Unable to fetch cached briefing", e);
      }
      // A missing result, data or part list is reported with the fresh request's exception as the
      // cause, as given by getExceptionIfFailed, so the log shows why the cache was empty.
      if (cacheResult == null || cacheResult.data == null || cacheResult.data.sortedBriefingParts == null) {
        Exception freshRequestException = AsyncUtil.getExceptionIfFailed(this.briefingList.freshRequestFuture);
        throw new DataException(String.format("Refresh failed with mergedCollectionStore response: %s", cacheResult), freshRequestException);
      }
      AdaptiveBriefingList adaptiveBriefingList = this.briefingList;
      AsyncToken asyncToken = asyncToken();
      AdaptiveBriefingCollectionStore$BriefingParts cachedParts = cacheResult.data;
      // An empty part list leaves the previous write time in place rather than overwriting it.
      if (!cachedParts.sortedBriefingParts.isEmpty()) {
        adaptiveBriefingList.lastResponseWriteTime.getAndSet(cachedParts.getLastResponseWriteTime());
      }
      Account account = asyncToken.account;
      ViewedCardsHelper viewedCardsHelper = new ViewedCardsHelper(NSInject.get(Preferences.class).getRecentlyViewedCards(account));
      AsyncUtil.checkNotMainThread();
      // Nulls are dropped before the loop, so the last-part check and the empty check count only
      // real parts.
      List<AdaptiveBriefingCollectionStore$BriefingPart> validBriefingParts = new ArrayList(Collections2.filter(cachedParts.sortedBriefingParts, Predicates.notNull()));
      // With no parts, the result is an empty default root with no article lists and null seen
      // information.
      if (validBriefingParts.isEmpty()) {
          mergedParts = AdaptiveBriefingMergeStrategy$MergedBriefingParts.create(cachedParts, DotsSyncV3$Root.DEFAULT_INSTANCE, ImmutableList.of(), ImmutableList.of(), null, null);
      } else {
          AndroidWrappers$SystemClockWrapper systemClockWrapper = NSInject.get(AndroidWrappers$SystemClockWrapper.class);
          AppVisibilityUtilShim appVisibilityUtilShim = NSInject.get(AppVisibilityUtilShim.class);
          // The cutoff is the earlier of the foreground-entry time and now minus the grace period.
          // For example, a foreground entry at 5000 with now minus grace at 4200 gives 4200. The
          // cutoff is passed to the filter over recently viewed cards.
          long currentlyViewedCardExpirationMsNoLaterThan = Math.min(AppVisibilityUtilShim.lastEnteredForegroundTime, System.currentTimeMillis() - ViewedCardsHelper.CURRENT_SESSION_GRACE_PERIOD_MS);
          Collection filteredViewedCards = Collections2.filter(viewedCardsHelper.recentlyViewedCards.card_, new ViewedCardsHelper$$Lambda$2(currentlyViewedCardExpirationMsNoLaterThan));
          List<ArticleIdentifier> newlyFetchedArticles = new ArrayList<>();
          List<ArticleIdentifier> breakingArticles = new ArrayList<>();
          List<ArticleIdentifier> treatedBreakingArticles = new ArrayList<>();
          DotsSyncV3$Root$Builder currentRoot = null;
          DotsSyncV3$Node$Builder currentFirstNode = null;
          int i = 0;
          while (i < validBriefingParts.size()) {
              AdaptiveBriefingCollectionStore$BriefingPart part = (AdaptiveBriefingCollectionStore$BriefingPart) validBriefingParts.get(i);
              if (part != null && part.isValid() && !part.isEmpty()) {
                  // When the chosen base has no root node, currentFirstNode stays null and the
                  // next usable part is tried as the base instead.
                  if (currentRoot == null || currentFirstNode == null) {
                      // The first usable part is the base that later parts are merged into.
                      DotsSyncV3$Root$Builder rootBuilder = (DotsSyncV3$Root$Builder) part.root.dynamicMethod$ar$edu(5);
                      rootBuilder.internalMergeFrom$ar$ds$1b16a77c_0(part.root);
                      currentRoot = rootBuilder;
                      if (currentRoot == null || ((DotsSyncV3$Root) currentRoot.instance).rootNode_.size() <= 0) {
                          currentFirstNode = null;
                      } else {
                          DotsSyncV3$Node rootNode = currentRoot.getRootNode(0);
                          DotsSyncV3$Node$Builder nodeBuilder = (DotsSyncV3$Node$Builder) rootNode.dynamicMethod$ar$edu(5);
                          nodeBuilder.internalMergeFrom$ar$ds$1b16a77c_0(rootNode);
                          currentFirstNode = nodeBuilder;
                      }
                  } else {
                      // get(0) needs the part to have at least one root node. The children are
                      // walked in reverse, and each survivor is appended to the end of the base
                      // node's children.
                      List<DotsSyncV3$Node> reversedChildList = Lists.reverse(part.root.rootNode_.get(0).child_);
                      // Only the final non-null part counts as the last part for the breaking
                      // treatment.
                      boolean isLastPart = i == validBriefingParts.size() - 1;
                      for (DotsSyncV3$Node node : reversedChildList) {
                          // The child list is read again for every node, so nodes added earlier
                          // from the same part also count as duplicates.
                          List<DotsSyncV3$Node> currentChildList = Collections.unmodifiableList(currentFirstNode.instance.child_);
                          DotsShared$PostDecorator postDecorator = node.postDecorator_;
                          if (postDecorator == null) {
                              postDecorator = DotsShared$PostDecorator.DEFAULT_INSTANCE;
                          }
                          DotsShared$BriefingSignals briefingSignals = postDecorator.briefingSignals_;
                          if (briefingSignals == null) {
                              briefingSignals = DotsShared$BriefingSignals.DEFAULT_INSTANCE;
                          }
                          String dedupeToken = briefingSignals.dedupeToken_;
                          ArticleIdentifier nodeIdentifier = AdaptiveBriefingMergeStrategy.getNodeIdentifier(node);
                          String nodeTitle = AdaptiveBriefingMergeStrategy.getNodeTitle(node);
                          List<String> tokenComponents = Splitter.on(",").splitToList(dedupeToken);
                          // The second comma field of the dedupe token is the article index.
                          // "s1,3" gives 3, while "s1" or "s1,x" gives null, and a null index
                          // never marks an article as newly fetched.
                          Integer articleIndex = tokenComponents.size() > 1 ? Ints.tryParse(tokenComponents.get(1)) : null;

                          // Skip nodes already merged; otherwise track the highest index of the same story.
                          boolean isDuplicate = false;
                          int maxExistingIndex = -1;
                          for (DotsSyncV3$Node existingNode : currentChildList) {
                              ArticleIdentifier existingIdentifier = AdaptiveBriefingMergeStrategy.getNodeIdentifier(existingNode);
                              String existingTitle = AdaptiveBriefingMergeStrategy.getNodeTitle(existingNode);
                              if ((nodeIdentifier != null && nodeIdentifier.equals(existingIdentifier))
                                      || (nodeTitle != null && nodeTitle.equals(existingTitle))) {
                                  isDuplicate = true;
                                  break;
                              }
                              DotsShared$PostDecorator existingPostDecorator = existingNode.postDecorator_;
                              if (existingPostDecorator == null) {
                                  existingPostDecorator = DotsShared$PostDecorator.DEFAULT_INSTANCE;
                              }
                              DotsShared$BriefingSignals existingBriefingSignals = existingPostDecorator.briefingSignals_;
                              if (existingBriefingSignals == null) {
                                  existingBriefingSignals = DotsShared$BriefingSignals.DEFAULT_INSTANCE;
                              }
                              List<String> existingTokenComponents = Splitter.on(",").splitToList(existingBriefingSignals.dedupeToken_);
                              if (articleIndex != null && existingTokenComponents.size() > 1
                                      && Objects.equal(tokenComponents.get(0), existingTokenComponents.get(0))) {
                                  Integer existingIndex = Ints.tryParse(existingTokenComponents.get(1));
                                  // Only nodes whose first token field matches the new node's
                                  // first field count here. An unparseable existing index counts
                                  // as -1.
                                  maxExistingIndex = Math.max(maxExistingIndex, existingIndex == null ? -1 : existingIndex);
                              }
                          }
                          if (isDuplicate) {
                              continue;
                          }
                          // A higher index than any merged node of the same story marks a newly fetched article.
                          if (articleIndex != null && articleIndex > maxExistingIndex && nodeIdentifier != null) {
                              newlyFetchedArticles.add(nodeIdentifier);
                          }
                          currentFirstNode.addChild$ar$ds$52b1c2ea_0(node);
                          // Receives the shared breaking and treated-breaking lists, which are
                          // later copied into the merged result.
                          AdaptiveBriefingMergeStrategy.applyBreakingTreatment(node, nodeIdentifier, isLastPart, filteredViewedCards, breakingArticles, treatedBreakingArticles);
                      }
                  }
              }
              i++;
          }
          // Reached when no usable part supplied a root node to merge into.
          if (currentFirstNode == null) {
              throw new IllegalStateException("Unable to merge briefing");
          }
          // Unseen nodes come first, followed by the ones already viewed.
          List<DotsSyncV3$Node> seenNodes = new ArrayList<>();
          List<DotsSyncV3$Node> unseenNodes = new ArrayList<>();
          for (int childIndex = 0; childIndex < currentFirstNode.instance.child_.size(); childIndex++) {
              DotsSyncV3$Node child = currentFirstNode.getChild(childIndex);
              ArticleIdentifier childIdentifier = AdaptiveBriefingMergeStrategy.getNodeIdentifier(child);
              // A child matched by any filtered viewed card goes to the seen list, with no
              // identifier check. Other children are kept as unseen only if they have an
              // identifier and match no node already collected, so unseen children without an
              // identifier are dropped.
              if (Iterables.any(filteredViewedCards, new AdaptiveBriefingMergeStrategy$$Lambda$0(childIdentifier, breakingArticles))) {
                  seenNodes.add(child);
              } else {
                  if (childIdentifier != null && !Iterables.any(unseenNodes, new AdaptiveBriefingMergeStrategy$$Lambda$1(child)) && !Iterables.any(seenNodes, new AdaptiveBriefingMergeStrategy$$Lambda$2(child))) {
                      unseenNodes.add(child);
                  }
              }
          }
          // The builder is made writable before its message's child list is replaced directly.
          // Otherwise a message that was already built would be changed in place.
          if (currentFirstNode.isBuilt) {
              currentFirstNode.copyOnWriteInternal();
              currentFirstNode.isBuilt = false;
          }
          currentFirstNode.instance.child_ = DotsSyncV3$Node.emptyProtobufList();
          // Unseen and seen nodes are clustered separately, so every unseen cluster comes before
          // any seen cluster.
          List<DotsSyncV3$Node> mergedUnseenNodes = AdaptiveBriefingMergeStrategy.clusterNodes(unseenNodes);
          List<DotsSyncV3$Node> mergedSeenNodes = AdaptiveBriefingMergeStrategy.clusterNodes(seenNodes);
          currentFirstNode.addAllChild$ar$ds(mergedUnseenNodes);
          currentFirstNode.addAllChild$ar$ds(mergedSeenNodes);
          // The unseen count is taken after clustering. The first seen identifier is null when
          // nothing was seen.
          int size = mergedUnseenNodes.size();
          ArticleIdentifier firstSeenDeDupeToken = null;
          if (!mergedSeenNodes.isEmpty()) {
              firstSeenDeDupeToken = AdaptiveBriefingMergeStrategy.getNodeIdentifier(mergedSeenNodes.get(0));
          }
          AutoValue_AdaptiveBriefingMergeStrategy_MergeSeenInfo mergeSeenInfo = new AutoValue_AdaptiveBriefingMergeStrategy_MergeSeenInfo(size, firstSeenDeDupeToken);
          DotsSyncV3$Node mergedFirstNode = currentFirstNode.build();
          // The same copy-on-write step applies to the root before its first root node is replaced
          // with the rebuilt node.
          if (currentRoot.isBuilt) {
              currentRoot.copyOnWriteInternal();
              currentRoot.isBuilt = false;
          }
          DotsSyncV3$Root rootInstance = currentRoot.instance;
          if (mergedFirstNode != null) {
              rootInstance.ensureRootNodeIsMutable();
              rootInstance.rootNode_.set(0, mergedFirstNode);
              DotsSyncV3$Root mergedFirstRoot = currentRoot.build();
              ImmutableList newlyFetchedArticlesCopy = ImmutableList.copyOf(newlyFetchedArticles);
              ImmutableList treatedBreakingArticlesCopy = ImmutableList.copyOf(treatedBreakingArticles);
              Integer num = mergeSeenInfo.numUnseenArticles;
              ArticleIdentifier firstSeenArticleIdentifier = mergeSeenInfo.firstSeenArticleIdentifier;
              mergedParts = AdaptiveBriefingMergeStrategy$MergedBriefingParts.create(cachedParts, mergedFirstRoot, newlyFetchedArticlesCopy, treatedBreakingArticlesCopy, num, firstSeenArticleIdentifier);
          } else {
              throw new NullPointerException();
          }
      }
      // Reached for both the empty and the merged case, after the check that this thread is not
      // the main thread.
      return adaptiveBriefingList.processResponse(asyncToken, mergedParts);
    } finally {
      TraceCompat.endSection();
    }
  }
}
