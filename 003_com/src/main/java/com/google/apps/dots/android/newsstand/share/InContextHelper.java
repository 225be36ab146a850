/*
 * Fetches card data for an external URL and preloads editions, both asynchronously under an
 * AsyncToken. getStoryDataForUrl reads a stored collection root from the mutation store, walks the
 * child of the parsed node with a card-list visitor, and completes with the first card's Data or
 * null. preload360Edition waits for two futures: the edition-summary load, and a first-section
 * preload followed by a one-second delay. It then completes with the same edition it was given.
 */
package com.google.apps.dots.android.newsstand.share;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.Async$OnSuccess;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.modules.collection.edition.normal.NormalEdition;
import com.google.apps.dots.android.modules.section.SectionEdition;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser;
import com.google.apps.dots.proto.nano.DotsSyncV3$Root;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.google.apps.dots.proto.nano.DotsSyncV3$Node;

/**
 * Utilities for getting data in-context from external URLs.
 */
final class InContextHelper {

  private static final long LOAD_EDITION_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(5L);

  /**
   * Completes with null rather than an empty value when the traversal yields no cards.
   */
  static ListenableFuture<Data> getStoryDataForUrl(final AsyncToken token, String url) {
    String editionUri = NSDepend.serverUris().getStoryEditionForUrl(NSDepend.prefs().getAccount(), url);
    // Asks the store for any stored version rather than a fresh one, unlike the share-360 request
    // in InContextList.
    StoreRequest request = NSDepend.storeRequestFactory().make(editionUri, ProtoEnum$LinkType.COLLECTION_ROOT).anyVersion();
    ListenableFuture<MutationResponse> response = NSDepend.mutationStore().get(token, request);
    return Async.transform(response, new Async$OnSuccess<MutationResponse, Data>() {
      @Override
      public ListenableFuture<Data> apply(MutationResponse input) throws Exception {
        // The whole blob is parsed into one node, and its length is cast to int, so the blob must
        // fit in an int.
        DotsSyncV3$Node node = ProtoUtil.readFromStream(new DotsSyncV3$Node(), input.storeResponse.getBlobFile().makeInputStream(),
            NSDepend.bytePool(), (int) input.storeResponse.getBlobFile().length());
        DotsSyncV3$Root root = new DotsSyncV3$Root();
        // Only the child of the fetched node becomes the root, so the fetched node itself is not
        // visited.
        root.rootNode = node.child;
        // The anonymous subclass exists only so the base visitor can be instantiated, with results
        // keyed by the edition key.
        BaseCardListVisitor visitor = new BaseCardListVisitor(ApplicationList.DK_EDITION.key) {
          // Trivial subclass for pulling results.
        };
        // getResults is read right after this call, so the traversal must have filled the visitor
        // by the time it returns.
        new ContinuationTraverser(token, root).traverse(visitor, 0);
        List<Data> results = visitor.getResults();
        // Only the first card is used; for example, three visited cards yield results.get(0) and
        // the other two are dropped.
        if (!results.isEmpty()) {
          return Async.immediateFuture(results.get(0));
        }
        return Async.immediateFuture(null);
      }
    });
  }

  /** Returns {@link ListenableFuture} which completes after at least loading an edition is complete. */
  static ListenableFuture<Edition> preload360Edition(final AsyncToken token,
      final Edition edition) {
    // The edition must be a NormalEdition; otherwise the cast below throws ClassCastException
    // after the summary load has already been started.
    List<ListenableFuture<?>> futures = new ArrayList<>();
    // Load edition summary.
    futures.add(edition.editionSummaryFuture(token));
    // Preload the first section, then wait 1 second.
    futures.add(Async.transform(EditionUtil.getFirstSectionFuture(token,
        (NormalEdition) edition), new Async$OnSuccess<SectionEdition, Edition>() {
      @Override
      public ListenableFuture<? extends Edition> apply(SectionEdition firstSection) throws Exception {
        // The preload is not awaited here; a fixed one-second delay follows instead.
        EditionUtil.preloadEdition(NSDepend.appContext(), token, firstSection, true);
        // Delay for a second.
        final SettableFuture<Edition> delayedResult = SettableFuture.create();
        // Sets the future 1000 ms later through the token, so this branch takes at least one
        // second after the first section resolves.
        token.postDelayed(() -> delayedResult.set(edition), TimeUnit.SECONDS.toMillis(1L));
        return delayedResult;
      }}));
    // The combined value is ignored, and the result is always the edition object that was passed
    // in.
    return Async.transform(Async.whenAllDone(futures), new Async$OnSuccess<Object, Edition>() {
      @Override
      public ListenableFuture<? extends Edition> apply(Object ignored) {
        return Async.immediateFuture(edition);
      }
    });
  }
}
