/*
 * Starts a FRESH fetch of a briefing part built from UpdateRequestParams and records the part in
 * the merged collection index. Before fetching, it checks store.pendingFreshRequest under
 * store.freshenLock and returns the pending future when the account, briefing type and start time
 * match. Otherwise it builds the request URL with start and end parameters, fetches the root and
 * counts its content nodes. It then builds the part metadata and appends it under store.indexLock
 * to the validated index. The new fetch is registered as the pending request; that entry is
 * cleared when the transform finishes, or through a failure callback.
 */
package com.google.apps.dots.android.modules.experimental.adaptivefeed.store;

import static com.google.apps.dots.android.modules.async.Queues.disk;
import static com.google.apps.dots.android.modules.async.Queues.immediate;
import static com.google.common.util.concurrent.Futures.immediateFailedFuture;
import static com.google.common.util.concurrent.Futures.immediateFuture;
import static java.lang.Math.abs;

import android.net.Uri;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.model.traversal.ProtoTraverser;
import com.google.apps.dots.android.modules.model.traversal.SimpleNodeVisitor;
import com.google.apps.dots.android.modules.store.protostore.ProtoStoreRequest;
import com.google.apps.dots.android.modules.store.protostore.ProtoStoreResponse;
import com.google.apps.dots.android.modules.store.request.StoreRequest$VersionConstraint;
import com.google.apps.dots.proto.DotsClient$MergedCollectionStorageIndex;
import com.google.apps.dots.proto.DotsClient$MergedCollectionStorageIndex$Builder;
import com.google.apps.dots.proto.DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata;
import com.google.apps.dots.proto.DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$Builder;
import com.google.apps.dots.proto.DotsClient$StoredProtoMetadata;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$ProtobufList;

import java.io.IOException;

/**
 * Requests a fresh briefing part and adds it to the merged collection index, joining a matching
 * pending request instead where there is one.
 */
public final class FreshenRequestFunction
    implements AsyncFunction<UpdateRequestParams, AdaptiveBriefingCollectionStore$BriefingPart> {

  private final AdaptiveBriefingCollectionStore store;

  private final AsyncToken token;

  public FreshenRequestFunction(AdaptiveBriefingCollectionStore store, AsyncToken token) {
    this.store = store;
    this.token = token;
  }

  @Override
  public ListenableFuture<AdaptiveBriefingCollectionStore$BriefingPart> apply(final UpdateRequestParams updateParams) {
    // UpdateParamsFunction yields null when no fresh briefing is needed, so no fetch starts and
    // the result is a null part.
    if (updateParams == null) {
      return immediateFuture(null);
    }
    // The check, the new fetch and the pendingFreshRequest assignment all happen under this one
    // lock, so two calls cannot both miss each other's entry.
    synchronized (store.freshenLock) {
      // Example: pending start 10,000 and new start 50,000 differ by 40,000, which is within
      // 60,000, so the call joins. A new start of 80,000 differs by 70,000, so a new fetch
      // replaces the entry. A joined caller gets the part built from the pending request's
      // parameters.
      if (store.pendingFreshRequest != null
          && Objects.equal(store.pendingFreshRequest.account, token.account)
          && Objects.equal(
              store.pendingFreshRequest.updateParams.briefingType(),
              updateParams.briefingType())
          && (abs(
                  store.pendingFreshRequest.updateParams.requestStartTime()
                      - updateParams.requestStartTime())
              <= AdaptiveBriefingCollectionStore$PendingFreshRequest.JOIN_REQUEST_THRESHOLD)) {
        // Join the pending request for the same account, briefing type and start time.
        return store.pendingFreshRequest.pendingFuture;
      }
      final String triggerUrl = updateParams.storeRequest().apiUrl();
      final long startTime = updateParams.requestStartTime();
      // The end time is taken when the request is built, not when the response arrives.
      final long endTime = System.currentTimeMillis();
      Uri.Builder freshenBuilder = Uri.parse(triggerUrl).buildUpon();

      // Specify the supported start and end times.
      if (startTime != -1L) {
        freshenBuilder.appendQueryParameter("start", Long.toString(startTime));
      }
      freshenBuilder.appendQueryParameter("end", Long.toString(endTime));
      String freshenUrl = freshenBuilder.build().toString();

      // FRESH asks the store for a new version of this URL, not just any cached one.
      ListenableFuture<AdaptiveBriefingCollectionStore$BriefingPart> freshenFuture =
          AbstractTransformFuture.create(
              store
                  .protoStore
                  .get(
                      token,
                      ProtoStoreRequest.create$ar$ds$44513af9_0(
                          Uri.parse(freshenUrl),
                          ProtoEnum$LinkType.COLLECTION_ROOT,
                          DotsSyncV3$Root.DEFAULT_INSTANCE,
                          StoreRequest$VersionConstraint.FRESH)),
              new AsyncFunction<ProtoStoreResponse, AdaptiveBriefingCollectionStore$BriefingPart>() {
                @Override
                public ListenableFuture<AdaptiveBriefingCollectionStore$BriefingPart> apply(
                    final ProtoStoreResponse response) {
                  ListenableFuture<AdaptiveBriefingCollectionStore$BriefingPart> resultFuture;
                  try {
                    // A null response or null data fails the returned future with an IOException;
                    // the pending entry is still cleared in the finally block.
                    if (response == null || response.data() == null) {
                      resultFuture = immediateFailedFuture(new IOException("Data not available from ProtoStore"));
                    } else {
                      // Build up corresponding metadata and store into the index.
                      final DotsSyncV3$Root root = (DotsSyncV3$Root) response.data();
                      // Counts post, web page and video nodes.
                      final int[] resultCount = {0};
                      // Visits every node in the root, and each post, web page or video node adds
                      // one to the count; other node types are not counted.
                      ProtoTraverser traverser = new ProtoTraverser(root);
                      traverser.traverse(
                          new SimpleNodeVisitor() {
                            @Override
                            public void visit(NodeTraversal traversal, DotsSyncV3$Node node) {
                              DotsSyncV3$Node$Type type = DotsSyncV3$Node$Type.forNumber(node.type_);
                              if (type == null) {
                                type = DotsSyncV3$Node$Type.UNKNOWN;
                              }
                              if (type == DotsSyncV3$Node$Type.POST_NODE
                                  || type == DotsSyncV3$Node$Type.WEB_PAGE_NODE
                                  || type == DotsSyncV3$Node$Type.VIDEO_NODE) {
                                resultCount[0]++;
                              }
                            }
                          });

                      DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$Builder partBuilder =
                          (DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$Builder)
                              DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata.DEFAULT_INSTANCE
                                  .createBuilder();
                      DotsClient$StoredProtoMetadata storedProtoMetadata = response.metadata();
                      // A new builder is normally unbuilt; the check guarantees its instance is
                      // writable before fields are set on it directly.
                      if (partBuilder.isBuilt) {
                        partBuilder.copyOnWriteInternal();
                        partBuilder.isBuilt = false;
                      }
                      DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata partInstance =
                          partBuilder.instance;
                      // Proto message fields do not accept null.
                      java.util.Objects.requireNonNull(storedProtoMetadata);
                      partInstance.storedProtoMetadata_ = storedProtoMetadata;
                      // Setting bit 2 along with numResults_ lets isEmpty and
                      // getCachedMergedCollection treat this count as recorded, so a zero-count
                      // part is skipped on later loads.
                      partInstance.bitField0_ |= 1 | 2;
                      partInstance.numResults_ = resultCount[0];
                      partInstance.briefingType_ = updateParams.briefingType().value;
                      partInstance.bitField0_ |= 4;
                      partInstance.bitField0_ |= 8;
                      partInstance.isPrefetch_ = updateParams.storeRequest().isPrefetch();
                      final DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata partMetadata =
                          partBuilder.build();
                      // Such a response still resolves successfully with its part, but the index
                      // on disk is left unchanged.
                      if (response.isFromCache()) {
                        AdaptiveBriefingCollectionStore.logger
                            .atWarning()
                            .withInjectedLogSite(
                                "com/google/apps/dots/android/modules/experimental/adaptivefeed/store/AdaptiveBriefingCollectionStore",
                                "getBriefingPartForStoreResponse",
                                246,
                                "AdaptiveBriefingCollectionStore.java")
                            .log(
                                "Returned stale briefing from request: %s",
                                updateParams.storeRequest());
                        // Stale parts are not added to the index.
                        resultFuture =
                            immediateFuture(
                                AdaptiveBriefingCollectionStore$BriefingPart.validPart(
                                    partMetadata, response, response.metadata(), root));
                      } else {
                        final AdaptiveBriefingStoreRequest request = updateParams.storeRequest();
                        // Going through validation means an index past the morning cutoff is reset
                        // before the new part is appended.
                        ListenableFuture<DotsClient$MergedCollectionStorageIndex> indexFuture =
                            store.getAndValidateMergedCollectionIndex(token, request.collectionName());
                        resultFuture =
                            AbstractTransformFuture.create(
                                AbstractTransformFuture.create(
                                    indexFuture,
                                    new AsyncFunction<DotsClient$MergedCollectionStorageIndex, Void>() {
                                      @Override
                                      public ListenableFuture<Void> apply(
                                          DotsClient$MergedCollectionStorageIndex mergedIndex) {
                                        // Holding indexLock keeps the duplicate check and the
                                        // building of the new index together. Throwing here fails
                                        // resultFuture, so the caller gets no part.
                                        synchronized (store.indexLock) {
                                          // Never add an identical part twice.
                                          if (mergedIndex.collectionMetadata_.contains(partMetadata)) {
                                            throw new RuntimeException(
                                                "Attempted to add pre-existing collection part");
                                          }
                                          GeneratedMessageLite$Builder builder =
                                              (GeneratedMessageLite$Builder) mergedIndex.dynamicMethod$ar$edu(5);
                                          // The builder starts as a copy of the stored index, so
                                          // the new index keeps every existing entry and adds the
                                          // part at the end.
                                          builder.internalMergeFrom$ar$ds$1b16a77c_0(mergedIndex);
                                          DotsClient$MergedCollectionStorageIndex$Builder indexBuilder =
                                              (DotsClient$MergedCollectionStorageIndex$Builder) builder;
                                          if (indexBuilder.isBuilt) {
                                            indexBuilder.copyOnWriteInternal();
                                            indexBuilder.isBuilt = false;
                                          }
                                          DotsClient$MergedCollectionStorageIndex indexInstance =
                                              indexBuilder.instance;
                                          Internal$ProtobufList<DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata>
                                              collectionMetadata = indexInstance.collectionMetadata_;
                                          // The list from a built message may be read-only, so it
                                          // is copied before appending.
                                          if (!collectionMetadata.isModifiable()) {
                                            indexInstance.collectionMetadata_ =
                                                GeneratedMessageLite.mutableCopy(collectionMetadata);
                                          }
                                          indexInstance.collectionMetadata_.add(partMetadata);
                                          final DotsClient$MergedCollectionStorageIndex newMergedIndex =
                                              indexBuilder.build();
                                          // The function ignores the current stored value, so
                                          // newMergedIndex, built from the index read above, is
                                          // written exactly as it is.
                                          return store
                                              .protoStore
                                              .getLocalStore(
                                                  token.account,
                                                  DotsClient$MergedCollectionStorageIndex.DEFAULT_INSTANCE,
                                                  request.collectionName())
                                              .updateData(
                                                  new Function<
                                                      DotsClient$MergedCollectionStorageIndex,
                                                      DotsClient$MergedCollectionStorageIndex>() {
                                                    @Override
                                                    public DotsClient$MergedCollectionStorageIndex apply(
                                                        DotsClient$MergedCollectionStorageIndex ignored) {
                                                      return newMergedIndex;
                                                    }
                                                  },
                                                  disk());
                                        }
                                      }
                                    },
                                    disk()),
                                new Function<Void, AdaptiveBriefingCollectionStore$BriefingPart>() {
                                  // Runs only after the index write completes, so the returned
                                  // part is already listed in the index.
                                  @Override
                                  public AdaptiveBriefingCollectionStore$BriefingPart apply(Void ignored) {
                                    return AdaptiveBriefingCollectionStore$BriefingPart.validPart(
                                        partMetadata, response, response.metadata(), root);
                                  }
                                },
                                disk());
                      }
                    }
                  } finally {
                    // Runs whether the transform returns or throws. It clears whatever entry is
                    // recorded as soon as the response is handled, before the index write
                    // finishes, and from then on matching calls start new fetches.
                    synchronized (store.freshenLock) {
                      // Reset pending request anyway in case something goes wrong.
                      store.pendingFreshRequest = null;
                    }
                  }
                  return resultFuture;
                }
              },
              disk());
      // Before returning the future, put it into pendingFreshRequest
      store.pendingFreshRequest =
          new AdaptiveBriefingCollectionStore$PendingFreshRequest(token.account, freshenFuture, updateParams);
      // A failed fetch never runs the transform above, so its pending request is cleared here.
      Futures.addCallback(
          freshenFuture,
          new FutureCallback<AdaptiveBriefingCollectionStore$BriefingPart>() {
            // Success needs nothing here because the transform's finally block has already cleared
            // the entry.
            @Override
            public void onSuccess(AdaptiveBriefingCollectionStore$BriefingPart part) {}

            @Override
            public void onFailure(Throwable t) {
              synchronized (store.freshenLock) {
                // Only this request's own entry, not a later one started after the transform.
                if (store.pendingFreshRequest != null
                    && store.pendingFreshRequest.pendingFuture == freshenFuture) {
                  store.pendingFreshRequest = null;
                }
              }
            }
          },
          immediate());
      // The future returned here is the same object joined callers receive, so they all see one
      // result.
      return freshenFuture;
    }
  }
}
