/*
 * Fetches the coins summary for the token's account. It builds the account's coins URL, reads it
 * through the mutation store (fresh or any copy, as the caller asks), then walks the returned
 * proto tree to pick out the summary node. If the read or the extraction fails, the caller gets a
 * completed future holding a summary with balance 0 rather than an error. A tree with no matching
 * node gives a null summary instead.
 */
package com.google.apps.dots.android.newsstand.util;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.model.traversal.ProtoTraverser;
import com.google.apps.dots.android.modules.model.traversal.SimpleNodeVisitor;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.store.mutation.v1.MutationStore;
import com.google.apps.dots.proto.client.DotsShared;
import com.google.apps.dots.proto.client.DotsSyncV3;
import com.google.common.base.Function;
import com.google.common.util.concurrent.FutureFallback;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A set of utils for the user's coins.
 */
public class CoinsUtil {

  private final ServerUris serverUris;
  private final MutationStore mutationStore;

  public CoinsUtil(ServerUris serverUris, MutationStore mutationStore) {
    this.serverUris = serverUris;
    this.mutationStore = mutationStore;
  }

  /**
   * Get the user's coins balance
   * @param asyncToken
   * @param fresh
   * @return listenable future to the user coins summary
   */
  public ListenableFuture<DotsShared.UserCoinsSummary> getCoinsBalanceFuture(AsyncToken asyncToken,
      boolean fresh) {
    String coinsBalanceUri = serverUris.getCoinsUrl(asyncToken.account);
    ListenableFuture<MutationResponse> propertiesFuture =
        fresh ? mutationStore.getFresh(asyncToken, coinsBalanceUri) :
         mutationStore.getAny(asyncToken, coinsBalanceUri);

    // The fallback wraps the transformed future, so it covers an exception thrown while walking
    // the tree as well as a failed store read.
    return Async.withFallback(Async.transform(propertiesFuture,
        new Function<MutationResponse, DotsShared.UserCoinsSummary>() {
          @Override
          public DotsShared.UserCoinsSummary apply(MutationResponse mutationResponse) {
            return getCoinsSummary(mutationResponse.simulatedRoot);
          }
        }),
        new FutureFallback<DotsShared.UserCoinsSummary>() {
          @Override
          public ListenableFuture<DotsShared.UserCoinsSummary> create(Throwable t) throws Exception {
            return Async.immediateFuture(new DotsShared.UserCoinsSummary().setBalance(0));
          }
        });
  }


  private DotsShared.UserCoinsSummary getCoinsSummary(DotsSyncV3.Root rootNode) {
    // A one-element array lets the anonymous visitor store its result, since captured locals must
    // be final. If several nodes match, the last one visited wins; if none match, null is
    // returned.
    final DotsShared.UserCoinsSummary[] summary = new DotsShared.UserCoinsSummary[1];
    ProtoTraverser traverser = new ProtoTraverser(rootNode);
    traverser.traverse(new SimpleNodeVisitor() {
      @Override
      public void visit(NodeTraversal traversal, DotsSyncV3.Node node) {
        // Node type 35 carries the user coins summary.
        if (node.getType() == 35) {
          summary[0] = node.userCoinsSummary;
        }
      }
    });
    return summary[0];
  }
}
