/*
 * Keeps an adaptive briefing collection as a run of fetched parts, each a stored response whose id
 * is a request URL carrying start and end times, listed in an index held in a proto data store per
 * account and collection name. getFreshCollectionPart reads that index on the disk queue to decide
 * whether to fetch and from what time. It then submits a fresh request, counts post, web page and
 * video nodes in the returned root, and appends a metadata entry to the index when the response
 * did not come from cache. getMergedCollectionAsParts loads every indexed part and sorts the parts
 * by write time. Index reads pass through getMergedCollectionIndex, which clears the whole
 * collection once the morning cutoff has passed and the first part predates it; appends, resets
 * and these reads all hold one shared lock.
 */
package com.google.apps.dots.android.modules.experimental.adaptivefeed;

import android.accounts.Account;
import android.net.Uri;

import com.google.android.libraries.storage.protostore.ProtoDataStore;
import com.google.android.libraries.storage.protostore.ProtoDataStore$$Lambda$1;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.FTransform;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.Task;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.model.traversal.ProtoTraverser;
import com.google.apps.dots.android.modules.model.traversal.SimpleNodeVisitor;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.store.BlobMetadata;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.StoreRequestFactory;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.modules.store.StoreResponse$ProtoReader;
import com.google.apps.dots.android.modules.store.protostore.ProtoStore;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.storage.FileUtil;
import com.google.apps.dots.proto.DotsClient$MergedCollectionStorageIndex;
import com.google.apps.dots.proto.DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata;
import com.google.apps.dots.proto.DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$BriefingType;
import com.google.apps.dots.proto.DotsClient$StoredProtoMetadata;
import com.google.apps.tiktok.tracing.TracePropagation;
import com.google.apps.tiktok.tracing.Tracer;
import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import com.google.apps.dots.android.modules.util.AndroidWrappers$SystemClockWrapper;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Root;
/**
 * Keeps an adaptive briefing collection as parts, one stored response per request URL, listed in a
 * DotsClient$MergedCollectionStorageIndex per account and collection name. Reads and replacements of that
 * index are serialized on lock.
 */
public class AdaptiveBriefingCollectionStore {

  private static final Logd LOGD = Logd.get(AdaptiveBriefingCollectionStore.class);
  /**
   * Held around the index read in getMergedCollectionIndex, the append in getFreshCollectionPart
   * and reset, so an append reads and replaces the index without another append or clear running
   * in between; Java monitors are reentrant, so calling getMergedCollectionIndex while already
   * holding it is fine.
   */
  private final Object lock = new Object();
  private final ProtoStore protoStore;
  public final NSStore nsStore;
  public final Preferences prefs;
  public final StoreRequestFactory storeRequestFactory;

  public AdaptiveBriefingCollectionStore(
      NSStore nsStore,
      Preferences prefs,
      StoreRequestFactory storeRequestFactory,
      ProtoStore protoStore) {
    this.protoStore = protoStore;
    this.nsStore = nsStore;
    this.prefs = prefs;
    this.storeRequestFactory = storeRequestFactory;
  }

  /**
   * A null time gives "[none]"; otherwise the epoch milliseconds are formatted with
   * BriefingUiHelper's shared date format.
   */
  static String formatTimeForDebug(Long time) {
    return time == null
        ? "[none]" : BriefingUiHelper.SIMPLE_DATE_FORMAT.format(new Date(time));
  }

  /**
   * Builds a header with the part count, then one line per part with its id and its formatted
   * write time.
   */
  private static String formatIndexForDebug(DotsClient$MergedCollectionStorageIndex index) {
    int count = index == null ? 0 : index.getCollectionMetadataCount();
    String result = "Index (" + count + ")";
    if (index != null) {
      for (DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata partMetadata : index.getCollectionMetadataList()) {
        result = result.concat(
            String.format(
                "\nPart: %s | Downloaded: %s",
                partMetadata.getStoredProtoMetadata().getId(),
                formatTimeForDebug(partMetadata.getStoredProtoMetadata().getWriteTime())));
      }
    } else {
      // A null index discards the "Index (0)" header built above and reports "[empty]" instead.
      result = "[empty]";
    }
    return result;
  }

  /**
   * Holds a collection part. Parts are equal when their metadata is equal.
   */
  public static final class CollectionPart {

    /**
     * Stands in for the root of parts whose metadata records zero results, so those parts can be
     * built without reading the store.
     */
    public static final DotsSyncV3$Root EMPTY_ROOT = DotsSyncV3$Root.newBuilder().build();

    /**
     * The only field used by equals and hashCode, so two parts with the same metadata compare
     * equal even if their responses differ.
     */
    public final DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata metadata;
    private final StoreResponse storeResponse;
    public final BlobMetadata blobMetadata;
    public final DotsSyncV3$Root root;

    CollectionPart(
        DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata metadata,
        StoreResponse storeResponse,
        BlobMetadata blobMetadata,
        DotsSyncV3$Root root) {
      this.metadata = metadata;
      this.storeResponse = storeResponse;
      this.blobMetadata = blobMetadata;
      this.root = root;
    }

    static CollectionPart validPart(
        DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata partMetadata,
        StoreResponse response,
        BlobMetadata blobMetadata,
        DotsSyncV3$Root root) {
      return new CollectionPart(partMetadata, response, blobMetadata, root);
    }

    static CollectionPart invalidPart(DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata partMetadata) {
      // All payload fields are null, so isValid is false and isEmpty is true for such a part.
      return new CollectionPart(partMetadata, null, null, null);
    }

    @Override
    public final int hashCode() {
      // Hashes only metadata to stay consistent with equals.
      return Arrays.hashCode(new Object[] {metadata});
    }

    @Override
    public final boolean equals(Object o) {
      return o instanceof CollectionPart && Objects.equal(((CollectionPart) o).metadata, metadata);
    }

    public final boolean isValid() {
      // A zero-result part built with EMPTY_ROOT and no response still counts as valid, because
      // its root is non-null.
      return this.storeResponse != null || this.root != null;
    }

    /**
     * True when there is no root, the root has no nodes, or the metadata explicitly records zero
     * results; invalid parts are therefore always empty as well.
     */
    public final boolean isEmpty() {
      DotsSyncV3$Root root = this.root;
      return root == null
          || root.getRootNodeCount() == 0
          || (metadata.hasNumResults() && metadata.getNumResults() == 0);
    }
  }

  /**
   * Requests a fresh collection part covering the time since the last stored part, and appends
   * it to the stored index when the response is not from cache.
   */
  ListenableFuture<CollectionPart> getFreshCollectionPart(
      final AsyncToken token, final AdaptiveBriefingStoreRequest storeRequest) {
    // The first step runs on the disk queue because reading the index and preferences blocks; it
    // yields null to skip the fetch, or the parameters for the request.
    ListenableFuture<UpdateRequestParams> updateParamsFuture =
        Queues.impl.disk
            .submit(
                () -> {
                  AsyncUtil.checkNotMainThread();
                  NSInject.get(AndroidWrappers$SystemClockWrapper.class);
                  // This read may itself clear the collection if the morning cutoff has passed, in
                  // which case the loop below sees no parts.
                  MergedCollectionStorageIndexHelper indexHelper =
                      new MergedCollectionStorageIndexHelper(
                          getMergedCollectionIndex(token, storeRequest.collectionName()));
                  ViewedCardsHelper recentlyViewedHelper =
                      new ViewedCardsHelper(prefs.getRecentlyViewedCards(token.account));
                  // May be null, in which case every stored part with results counts as unread
                  // below.
                  Long lastViewedCardTime =
                      recentlyViewedHelper.getSeenTimeForLastViewedCardBefore(
                          System.currentTimeMillis());

                  // Count results of stored parts written after the last viewed card.
                  int totalCollectionNumResults = 0;
                  Long lastWriteTime = null;
                  for (DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata metadata :
                      indexHelper.storageIndex.getCollectionMetadataList()) {
                    // Parts with zero or unset numResults never count. For example, parts with 2
                    // and 1 results written after the last viewed card give a total of 3, so a
                    // prefetch request stops at the next check, since 3 > 2.
                    if (metadata.getNumResults() > 0
                        && (lastViewedCardTime == null
                            || metadata.getStoredProtoMetadata().getWriteTime()
                                > lastViewedCardTime)) {
                      totalCollectionNumResults += metadata.getNumResults();
                    }
                  }
                  if (storeRequest.isPrefetch() && totalCollectionNumResults > 2) {
                    return null; // Prefetch shuts off when we have enough unread cards.
                  }
                  // Parts are appended at the end of the index, so the last entry is the most
                  // recently written part; it is null when the index is empty.
                  DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata lastMetadata =
                      Iterables.getLast(indexHelper.storageIndex.getCollectionMetadataList(), null);
                  if  (lastMetadata != null) {
                    lastWriteTime = lastMetadata.getStoredProtoMetadata().getWriteTime();
                  }
                  // An empty index means this is the first part of the day; otherwise the request
                  // catches up on an existing briefing.
                  DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$BriefingType briefingType =
                      (lastWriteTime == null)
                          ? DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$BriefingType.FIRST_OF_DAY
                          : DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$BriefingType.CATCH_UP;
                  // Example: with the last write at 1000 and the last viewed card at 800, a normal
                  // request starts at 800 and a prefetch starts at 1000; the value -1 means no
                  // start parameter is sent.
                  final long requestStartTime;
                  if (lastWriteTime == null) {
                    // No stored part, so use the stream default.
                    requestStartTime = -1;
                  } else if (storeRequest.isPrefetch() || lastViewedCardTime == null) {
                    requestStartTime = lastWriteTime;
                  } else {
                    // Here we have both the last stored part time and lastViewedCardTime, so
                    // set the starting point as the earliest of the two.
                    requestStartTime = Math.min(lastViewedCardTime, lastWriteTime);
                  }
                  return new AutoValue_UpdateRequestParams(
                      storeRequest, briefingType, requestStartTime);
                });
    // A null from the first step (a skipped prefetch) passes through as a null part without any
    // request.
    return Async.transform(
        updateParamsFuture,
        (AsyncFunction<UpdateRequestParams, CollectionPart>) eligibleUpdateParams -> {
          if (eligibleUpdateParams == null) {
            return null;
          }
          AdaptiveBriefingStoreRequest finalRequest = eligibleUpdateParams.storeRequest();
          DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$BriefingType completedBriefingType = eligibleUpdateParams.briefingType();

          // Write in the specified request time range, if we already have a briefing part.
          String apiUrl = finalRequest.apiUrl();
          long requestStartTime = eligibleUpdateParams.requestStartTime();
          // The end is the current time, so successive requests get distinct URLs; the full URL
          // becomes the part id used for reloading and deletion.
          long requestEndTime = System.currentTimeMillis();
          Uri.Builder requestUriBuilder = Uri.parse(apiUrl).buildUpon();
          if (requestStartTime != -1) {
            requestUriBuilder.appendQueryParameter(
                "start", Long.toString(requestStartTime));
          }
          requestUriBuilder.appendQueryParameter(
              "end", Long.toString(requestEndTime));
          // Example: start 800 and end 1500 add the query parameters start=800 and end=1500 to the
          // API URL; with start -1, only end=1500 is added.
          final String uniqueQualifierUrl = requestUriBuilder.build().toString();
          // Asks for a fresh version and marks the stored blob permanent.
          ListenableFuture<StoreResponse> storeRequestFuture =
              nsStore.submit(
                  token,
                  storeRequestFactory
                      .make(uniqueQualifierUrl, ProtoEnum$LinkType.COLLECTION_ROOT)
                      .makePermanent(true)
                      .freshVersion());
          return Async.transform(
              storeRequestFuture,
              (AsyncFunction<StoreResponse, CollectionPart>) input -> {
                // A null response produces a null part, and nothing is written to the index.
                if (input == null) {
                  return null;
                }
                // The reader is closed in the finally block whether counting and indexing succeed
                // or throw.
                StoreResponse$ProtoReader protoReader = input.makeProtoReader();
                try {
                  DotsSyncV3$Root root = protoReader.getRoot();
                  // A one-element array lets the anonymous visitor increment the count from inside
                  // its method.
                  final int[] numPosts = {0};
                  ProtoTraverser traverser = new ProtoTraverser(root);
                  // Counts every node of post, web page or video type anywhere in the root; other
                  // node types fall out of the switch without being counted.
                  traverser.traverse(new SimpleNodeVisitor() {
                    @Override
                    public void visit(NodeTraversal traversal, DotsSyncV3$Node currentNode) {
                      switch (currentNode.getType()) {
                        case POST_NODE:
                        case WEB_PAGE_NODE:
                        case VIDEO_NODE:
                          numPosts[0]++;
                      }
                    }
                  }, 0);
                  int totalCollectionPartNumResults = numPosts[0];
                  // The id is the unique request URL, and the write time comes from the response's
                  // blob metadata rather than from the request end time.
                  DotsClient$StoredProtoMetadata storedProtoMetadata =
                      DotsClient$StoredProtoMetadata.newBuilder()
                          .setKey("_unused_")
                          .setId(uniqueQualifierUrl)
                          .setWriteTime(input.getBlobMetadata().writeTime)
                          .build();

                  // Recording numResults lets a later load skip fetching this part when the count
                  // is zero.
                  final DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata collectionPartMetadata =
                      DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata.newBuilder()
                          .setStoredProtoMetadata(storedProtoMetadata)
                          .setNumResults(totalCollectionPartNumResults)
                          .setBriefingType(completedBriefingType)
                          .setIsPrefetch(finalRequest.isPrefetch())
                          .build();
                  if (!input.isFromCache()) {
                    // The request was made fresh, so append the part to the stored index.
                    synchronized (lock) {
                      DotsClient$MergedCollectionStorageIndex oldIndex =
                          getMergedCollectionIndex(token, finalRequest.collectionName());
                      // Proto equality compares every field, so only an entry with the same URL,
                      // write time, count, type and prefetch flag throws; the exception fails the
                      // returned future.
                      if (oldIndex.getCollectionMetadataList().contains(collectionPartMetadata)) {
                        throw new IllegalStateException(
                            "Attempted to add pre-existing collection part");
                      }
                      // Builds the new index from the copy read under the lock, so the new part
                      // lands after all existing entries and keeps write order.
                      DotsClient$MergedCollectionStorageIndex newIndex =
                          oldIndex
                              .toBuilder()
                              .addCollectionMetadata(collectionPartMetadata)
                              .build();
                      ProtoDataStore<DotsClient$MergedCollectionStorageIndex> localStore =
                          protoStore.getLocalStore(
                              token.account,
                              DotsClient$MergedCollectionStorageIndex.getDefaultInstance(),
                              finalRequest.collectionName());
                      // Replaces the stored value with the index built above, ignoring the store's
                      // current value, on an immediate executor.
                      localStore.updateData(
                          existing -> {
                            return newIndex;
                          },
                          Queues.immediate());
                      Logd.sysLogHandler.log(
                          4,
                          LOGD.tag,
                          Logd.safeFormat(
                              null,
                              "Appended new briefing part: %s",
                              new Object[] {formatIndexForDebug(newIndex)}));
                    }
                  } else {
                    // Returned stale briefing, so don't write it to disk.
                    LOGD.e(null, "Returned stale briefing from request: %s", uniqueQualifierUrl);
                  }

                  // A valid part is returned for cached and fresh responses alike; the two cases
                  // differ only in whether the index is updated.
                  return Async.immediateFuture(
                      CollectionPart.validPart(
                          collectionPartMetadata, input, input.getBlobMetadata(), root));
                } finally {
                  FileUtil.closeQuietly(protoReader);
                }
              },
              Queues.impl.disk);
        });
  }

  /**
   * Loads all stored parts of the collection, ordered by write time with the oldest first.
   * Parts that fail to load are returned as invalid parts.
   *
   * <p>All work is submitted to the disk queue.
   */
  ListenableFuture<List<CollectionPart>> getMergedCollectionAsParts(
      final AsyncToken token, AdaptiveBriefingStoreRequest storeRequest) {
    // Runs on the disk queue and is bound to the caller's token.
    return new Task<List<CollectionPart>>(Queues.impl.disk) {
      @Override
      public ListenableFuture<? extends List<CollectionPart>> call() {
        DotsClient$MergedCollectionStorageIndex mergedCollectionIndex =
            getMergedCollectionIndex(token, storeRequest.collectionName());
        List<ListenableFuture<? extends CollectionPart>> collectionParts = new ArrayList<>();
        for (DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata briefingPartMetadata :
            mergedCollectionIndex.getCollectionMetadataList()) {
          // Parts known to have zero results are not fetched; they become valid but empty parts
          // built on EMPTY_ROOT.
          if (briefingPartMetadata.hasNumResults() && briefingPartMetadata.getNumResults() == 0) {
            collectionParts.add(
                Async.immediateFuture(
                    new CollectionPart(
                        briefingPartMetadata, null, null, CollectionPart.EMPTY_ROOT)));
          } else {
            // Other parts are re-read by their stored URL id at whatever version is available; a
            // null response or a failure yields an invalid part with the same metadata.
            collectionParts.add(
                Async.transform(
                    nsStore.submit(
                        token,
                        storeRequestFactory
                            .make(
                                briefingPartMetadata.getStoredProtoMetadata().getId(),
                                ProtoEnum$LinkType.COLLECTION_ROOT)
                            .availableVersion()),
                    new FTransform<StoreResponse, CollectionPart>() {
                      @Override
                      public ListenableFuture<? extends CollectionPart> apply(
                          StoreResponse storeResponse) throws Exception {
                        if (storeResponse == null) {
                          return Async.immediateFuture(
                              CollectionPart.invalidPart(briefingPartMetadata));
                        } else {
                          StoreResponse$ProtoReader protoReader = storeResponse.makeProtoReader();
                          try {
                            return Async.immediateFuture(
                                CollectionPart.validPart(
                                    briefingPartMetadata,
                                    storeResponse,
                                    storeResponse.getBlobMetadata(),
                                    protoReader.getRoot()));
                          } finally {
                            FileUtil.closeQuietly(protoReader);
                          }
                        }
                      }

                      @Override
                      public ListenableFuture<? extends CollectionPart> fallback(Throwable e) {
                        return Async.immediateFuture(
                            CollectionPart.invalidPart(briefingPartMetadata));
                      }
                    },
                    Queues.impl.disk));
          }
        }
        // successfulAsList keeps one slot per index entry, putting null for a failed future; the
        // comparator treats a null slot as write time 0, so it sorts first.
        return Async.transform(
            Async.successfulAsList(collectionParts),
            (AsyncFunction<List<CollectionPart>, List<CollectionPart>>) validBriefingParts -> {
              // Example: parts written at 300, 100 and 200 come back in the order 100, 200, 300.
              if (validBriefingParts != null) {
                // Order by when they were written, so oldest comes first.
                Collections.sort(
                    validBriefingParts,
                    (briefingPart0, briefingPart1) -> {
                      long time0 =
                          briefingPart0 == null
                              ? 0
                              : briefingPart0.metadata.getStoredProtoMetadata().getWriteTime();
                      long time1 =
                          briefingPart1 == null
                              ? 0
                              : briefingPart1.metadata.getStoredProtoMetadata().getWriteTime();
                      // Compares the times instead of subtracting them, because a long difference
                      // cannot be returned as an int comparator result.
                      return (time0 < time1) ? -1 : ((time0 == time1) ? 0 : 1);
                    });
              }

              return Async.immediateFuture(validBriefingParts);
            });
      }
    }.execute(token);
  }

  /**
   * Deletes all parts of this collection in a BLOCKING manner.
   */
  Void reset(AsyncToken token, String collectionName) throws Exception {
    // Reads the raw index without the cutoff check, deletes every listed part and resets the
    // index, blocking the calling thread throughout.
    synchronized (lock) {
      DotsClient$MergedCollectionStorageIndex oldBriefingParts =
          getMergedCollectionStorageIndex(token.account, collectionName);
      if (oldBriefingParts != null) {
        deleteStoredCollection(token, collectionName, oldBriefingParts);
      }
      return null;
    }
  }

  // Reads the stored index once the store's init tasks have run; null if the read fails.
  private DotsClient$MergedCollectionStorageIndex getMergedCollectionStorageIndex(
      Account account, String collectionName) {
    AsyncUtil.checkNotMainThread();
    // The store is keyed by account and collection name, with the default instance as the initial
    // value.
    ProtoDataStore<DotsClient$MergedCollectionStorageIndex> localStore =
        protoStore.getLocalStore(
            account,
            DotsClient$MergedCollectionStorageIndex.getDefaultInstance(),
            collectionName);
    Tracer.checkTrace();
    return (DotsClient$MergedCollectionStorageIndex)
        AsyncUtil.nullingGet(
            AbstractTransformFuture.create(
                localStore.runInitTasks(),
                TracePropagation.propagateAsyncFunction(new ProtoDataStore$$Lambda$1(localStore)),
                DirectExecutor.INSTANCE));
  }

  // Never returns null; a stale or missing index is replaced by an empty one.
  DotsClient$MergedCollectionStorageIndex getMergedCollectionIndex(
      AsyncToken token, String collectionName) {
    // The lock makes the check, the possible clear and the return a single step relative to
    // appends and resets.
    AsyncUtil.checkNotMainThread();
    synchronized (lock) {
      DotsClient$MergedCollectionStorageIndex oldBriefingParts =
          getMergedCollectionStorageIndex(token.account, collectionName);
      if (oldBriefingParts != null) {
        // Clear the index if its first part was written before the morning briefing cutoff.
        AsyncUtil.checkNotMainThread();
        // Example: with a cutoff of 6000 and a first part written at 5000, a call at 7000 deletes
        // everything and returns an empty index, while a call at 5500 keeps the parts.
        long morningBriefingCutoffTime = BriefingUiHelper.getMorningBriefingCutoffTime();
        boolean afterMorningBriefingStart =
            System.currentTimeMillis() >= morningBriefingCutoffTime;
        // Only the first entry is checked because entries are appended in write order, so it is
        // the oldest part.
        boolean existingBriefingBeforeCutoff =
            oldBriefingParts.getCollectionMetadataCount() > 0
                && oldBriefingParts
                        .getCollectionMetadata(0)
                        .getStoredProtoMetadata()
                        .getWriteTime()
                    < morningBriefingCutoffTime;
        if (afterMorningBriefingStart && existingBriefingBeforeCutoff) {
          deleteStoredCollection(token, collectionName, oldBriefingParts);
          oldBriefingParts = null;
        }
      }
      // A failed read also yields an empty index here, but in that case no stored parts are
      // deleted.
      if (oldBriefingParts == null) {
        oldBriefingParts = DotsClient$MergedCollectionStorageIndex.newBuilder().build();
      }
      return oldBriefingParts;
    }
  }

  private void deleteStoredCollection(
      AsyncToken token,
      String collectionName,
      DotsClient$MergedCollectionStorageIndex oldBriefingParts) {
    // Blocks on each deletion, so it must run off the main thread.
    AsyncUtil.checkNotMainThread();
    for (DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata partToClear :
        oldBriefingParts.getCollectionMetadataList()) {
      // Each part's blob is found by its stored URL id, the same key used when it was fetched.
      ListenableFuture<Void> deleteFuture =
          nsStore.deleteFileFromStore(
              token,
              storeRequestFactory.make(
                  partToClear.getStoredProtoMetadata().getId(),
                  ProtoEnum$LinkType.COLLECTION_ROOT));
      // Wait for the deletion of every part.
      AsyncUtil.nullingGet(deleteFuture);
    }
    ProtoDataStore<DotsClient$MergedCollectionStorageIndex> localStore =
        protoStore.getLocalStore(
            token.account,
            DotsClient$MergedCollectionStorageIndex.getDefaultInstance(),
            collectionName);
    // The index is reset to the default once every deletion has finished, failed ones included.
    localStore.updateData(
        existing -> DotsClient$MergedCollectionStorageIndex.getDefaultInstance(),
        Queues.immediate());
  }
}
