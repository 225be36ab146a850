/*
 * Builds a read-only snapshot of which posts have read states and answers lookups against it.
 * getCollection loads the snapshot off the main thread from a mutation store root. It walks every
 * node of that root, keeps the post read states that are not skipped, keyed by post id, and
 * separately records those that count against the edition's metered policy within its period. No
 * method changes the collections after construction.
 */
package com.google.apps.dots.android.newsstand.collection;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.async.AsyncToken;
import com.google.apps.dots.android.newsstand.async.AsyncUtil;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.model.NodeVisitor;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.system.ClientTimeUtil;
import com.google.apps.dots.android.newsstand.util.MeteredUtil;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.protos.dots.NSClient;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class ReadStateCollection {
  private static final Logd LOGD = Logd.get(ReadStateCollection.class);

  /**
   * Map of postId to PostReadState
   */
  private final Map<String, NSClient.PostReadState> readPosts;

  /**
   * The subset of posts in readPosts that were read in a metered section, without owning the edition,
   * less than one metered period ago.
   */
  private final Set<String> meteredPostIds;

  private ReadStateCollection(Map<String, NSClient.PostReadState> readPosts, Set<String> meteredPostIds) {
    this.readPosts = readPosts;
    this.meteredPostIds = meteredPostIds;
  }

  /**
   * A post with any recorded read state is never reported as metered.
   */
  public boolean isMetered(String postId) {
    return !isRead(postId) && !meteredPostIds.contains(postId);
  }

  public boolean isRead(String postId) {
    return readPosts.containsKey(postId);
  }

  public NSClient.PostReadState getReadState(String postId) {
    return readPosts.get(postId);
  }

  /**
   *
   * @param restrictTo Restricts search to this post id set if non-null
   * @return Most recent post read state.
   */
  public NSClient.PostReadState getMostRecentPostReadState(Set<String> restrictTo) {
    // Scans every entry and keeps the one with the strictly greatest timestamp. Because the scan
    // starts from 0, a state stamped 0 or less is never returned, and on a tie the entry the
    // HashMap yields first wins. Returns null when nothing qualifies. Example: timestamps 5 and 9
    // for ids in restrictTo give the state stamped 9.
    NSClient.PostReadState mostRecent = null;
    long updateTimestamp = 0;
    for (Map.Entry<String, NSClient.PostReadState> entry : readPosts.entrySet()) {
      if (entry.getValue().getUpdateTimestamp() > updateTimestamp) {
        if (restrictTo == null || restrictTo.contains(entry.getKey())) {
          mostRecent = entry.getValue();
          updateTimestamp = entry.getValue().getUpdateTimestamp();
        }
      }
    }
    return mostRecent;
  }

  public int getNumMeteredPosts() {
    return meteredPostIds.size();
  }

  public static ReadStateCollection emptyCollection() {
    // Backed by immutable empty collections, so every lookup answers false, null or 0; used
    // whenever no read states can be loaded.
    Map<String, NSClient.PostReadState> readPosts = Collections.emptyMap();
    Set<String> meteredPostIds = Collections.emptySet();
    return new ReadStateCollection(readPosts, meteredPostIds);
  }

  public static ReadStateCollection getCollection(final AsyncToken token, final Edition edition,
      String readStatesUri) {
    // Waits on the mutation store, so it must not run on the main thread.
    AsyncUtil.checkNotMainThread();

    LOGD.i("readPostIds: %s", readStatesUri);
    if (readStatesUri == null) {
      return emptyCollection();
    }
    // Waits for the stored read states at this uri; a null response also yields the empty
    // collection.
    MutationResponse mutationResponse = AsyncUtil.nullingGet(NSDepend.mutationStore().getAny(token, readStatesUri));
    if (mutationResponse == null) {
      return emptyCollection();
    }

    // Each link in this chain may be null; without an edition, a summary or a metered policy the
    // period is 0, so ordinary past reads are not counted as metered.
    EditionSummary editionSummary = edition == null ? null : edition.editionSummaryImp(token);
    NSClient.AppFamilySummary appFamilySummary = editionSummary == null ? null : editionSummary.appFamilySummary;
    final long meteredPeriodDuration = appFamilySummary != null && appFamilySummary.hasMeteredPolicy() ?
        MeteredUtil.getPeriodDuration(appFamilySummary.getMeteredPolicy().getPeriod()) : 0L;

    NSClient.Root readStatesRoot = mutationResponse.simulatedRoot;
    final Map<String, NSClient.PostReadState> readPosts = Maps.newHashMap();
    final Set<String> meteredPostIds = Sets.newHashSet();
    // The visitor fills the two local collections as traverse walks every node under the root.
    new NodeVisitor<Void>() {
      @Override
      protected void visit(NSClient.Node node) {
        // Node type 7 holds a post read state.
        if (node.getType() == 7) {
          NSClient.PostReadState postReadState = node.getPostReadState();

          // Read states with state 0 are skipped.
          if (postReadState.getState() != 0) {
            // A later node with the same post id replaces the earlier read state in the map.
            readPosts.put(postReadState.getPostId(), node.getPostReadState());
            // Remember posts read in a metered section, without owning the edition,
            // less than meteredPeriodDuration ago.
            if (postReadState.getIsPostInMeteredSection() &&
                !postReadState.getWasEditionOwnedWhenRead() &&
                (ClientTimeUtil.serverNow() - postReadState.getUpdateTimestamp()) < meteredPeriodDuration) {
              // Example: with a period of 1000 and a read stamped 400 before server now, 400 <
              // 1000, so the post is counted.
              meteredPostIds.add(postReadState.getPostId());
            }
          }
        }
      }
    }.traverse(readStatesRoot);

    return new ReadStateCollection(readPosts, meteredPostIds);
  }
}
