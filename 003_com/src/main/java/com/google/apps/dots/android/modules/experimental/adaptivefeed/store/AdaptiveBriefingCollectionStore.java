/*
 * Reads and maintains the per-collection MergedCollectionStorageIndex in the local proto store and
 * loads the briefing parts it lists. getAndValidateMergedCollectionIndex reads the stored index
 * and passes it through cleanupIfNecessary under indexLock. Once the first part predates the
 * morning cutoff, that step resets the index. getCachedMergedCollection builds on the validated
 * index: it loads each listed part, sorts the parts by write time and wraps them in BriefingParts.
 * FreshenRequestFunction shares indexLock, freshenLock and pendingFreshRequest with this class to
 * append new parts and to join duplicate fetches. All transforms run on the disk() queue.
 */
package com.google.apps.dots.android.modules.experimental.adaptivefeed.store;

import static com.google.apps.dots.android.modules.async.Queues.disk;
import static com.google.common.util.concurrent.Futures.immediateFuture;
import static com.google.common.util.concurrent.Futures.successfulAsList;

import android.net.Uri;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.common.AdaptiveBriefingUtils;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.store.protostore.ProtoStore;
import com.google.apps.dots.android.modules.store.protostore.ProtoStore$$Lambda$2;
import com.google.apps.dots.android.modules.store.protostore.ProtoStoreRequest;
import com.google.apps.dots.android.modules.store.protostore.ProtoStoreResponse;
import com.google.apps.dots.android.modules.store.request.StoreRequest$VersionConstraint;
import com.google.apps.dots.proto.DotsClient$MergedCollectionStorageIndex;
import com.google.apps.dots.proto.DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata;
import com.google.apps.dots.proto.DotsClient$StoredProtoMetadata;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.common.base.Function;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class AdaptiveBriefingCollectionStore {

  /*
   * Store for the parts of merged briefing collections.
   *
   * Each fresh briefing response is stored separately as a briefing part and indexed per
   * collection name by a MergedCollectionStorageIndex.
   *
   * A BriefingParts object holds the briefing parts listed in such an index, tied to a Google
   * account.
   */

  public static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName(
          "com/google/apps/dots/android/modules/experimental/adaptivefeed/store/AdaptiveBriefingCollectionStore");

  /**
   * Read by UpdateParamsFunction for the account's recently viewed cards.
   */
  public final Preferences prefs;

  /**
   * Guards index validation here and the read-modify-write that appends a part in
   * FreshenRequestFunction.
   */
  public final Object indexLock = new Object();

  public final Object freshenLock = new Object();  // Should ALWAYS be syncronized on NEVER reassigned.

  /**
   * Holds both the per-collection index, keyed by collection name, and the part roots, keyed by
   * their stored ids.
   */
  public final ProtoStore protoStore;

  /**
   * Null when no fetch is pending; set and cleared by FreshenRequestFunction only while it holds
   * freshenLock.
   */
  public AdaptiveBriefingCollectionStore$PendingFreshRequest pendingFreshRequest;

  public AdaptiveBriefingCollectionStore(Preferences prefs, ProtoStore protoStore) {
    this.protoStore = protoStore;
    this.prefs = prefs;
  }

  /** Formats a timestamp for debug output, or "[none]" when there is none. */
  public static String formatTimeForDebug(Long time) {
    if (time == null) {
      return "[none]";
    }
    return AdaptiveBriefingUtils.SIMPLE_DATE_FORMAT.format(new Date(time));
  }

  /** Clears the stored parts and the index once the first part was written before the morning cutoff. */
  public final synchronized ListenableFuture<DotsClient$MergedCollectionStorageIndex> cleanupIfNecessary(
      AsyncToken token, String collectionName, DotsClient$MergedCollectionStorageIndex index) {
    // Nothing is reset before the cutoff or when the index lists no parts.
    long cutoff = AdaptiveBriefingUtils.getMorningBriefingCutoffTime$ar$ds();
    long now = System.currentTimeMillis();
    if (now >= cutoff && index.collectionMetadata_.size() > 0) {
      DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata first =
          index.collectionMetadata_.get(0);
      DotsClient$StoredProtoMetadata firstStoredMetadata = first.storedProtoMetadata_;
      if (firstStoredMetadata == null) {
        firstStoredMetadata = DotsClient$StoredProtoMetadata.DEFAULT_INSTANCE;
      }
      // Only the first entry's write time is checked. Example: cutoff 1000 and a first part
      // written at 900 clear the whole index, including a later part written at 1100.
      if (firstStoredMetadata.writeTime_ < cutoff) {
        for (DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata part :
            index.collectionMetadata_) {
          DotsClient$StoredProtoMetadata partStoredMetadata = part.storedProtoMetadata_;
          if (partStoredMetadata == null) {
            partStoredMetadata = DotsClient$StoredProtoMetadata.DEFAULT_INSTANCE;
          }
          // For each listed part, the cache key of its stored id goes to ProtoStore$$Lambda$2 on
          // the disk queue. The future is only tracked by the token and is not awaited by the
          // index reset below.
          token.track$ar$ds$ae9f39d1_0(
              AbstractTransformFuture.create(
                  protoStore.getCacheKey(
                      ProtoStoreRequest.create$ar$ds$44513af9_0(
                          Uri.parse(partStoredMetadata.id_),
                          ProtoEnum$LinkType.COLLECTION_ROOT,
                          DotsSyncV3$Root.DEFAULT_INSTANCE,
                          StoreRequest$VersionConstraint.AVAILABLE),
                      token.account),
                  new ProtoStore$$Lambda$2(protoStore, token),
                  disk()));
        }
        // Replaces the stored index with the default instance and then yields an empty index, so
        // callers continue as if no parts were stored.
        return AbstractTransformFuture.create(
            protoStore
                .getLocalStore(
                    token.account, DotsClient$MergedCollectionStorageIndex.DEFAULT_INSTANCE, collectionName)
                .updateData(DefaultIndexFunction.INSTANCE, disk()),
            new Function<Void, DotsClient$MergedCollectionStorageIndex>() {
              @Override
              public DotsClient$MergedCollectionStorageIndex apply(Void ignored) {
                return DotsClient$MergedCollectionStorageIndex.DEFAULT_INSTANCE;
              }
            },
            disk());
      }
    }
    // Below the cutoff, or with an empty or still-current index, the index is returned unchanged.
    return immediateFuture(index);
  }

  /**
   * Never yields null: a missing stored index becomes the default instance, which is not written
   * back.
   */
  public final ListenableFuture<DotsClient$MergedCollectionStorageIndex> getAndValidateMergedCollectionIndex(
      final AsyncToken token, final String collectionName) {
    return AbstractTransformFuture.create(
        protoStore
            .getLocalStore(
                token.account, DotsClient$MergedCollectionStorageIndex.DEFAULT_INSTANCE, collectionName)
            .getData(),
        new AsyncFunction<DotsClient$MergedCollectionStorageIndex, DotsClient$MergedCollectionStorageIndex>() {
          @Override
          public ListenableFuture<DotsClient$MergedCollectionStorageIndex> apply(
              DotsClient$MergedCollectionStorageIndex mergedIndex) {
            // The lock covers the checks and the scheduling done by cleanupIfNecessary, but not
            // completion of the futures it returns.
            synchronized (indexLock) {
              if (mergedIndex != null) {
                return cleanupIfNecessary(token, collectionName, mergedIndex);
              } else {
                return immediateFuture(DotsClient$MergedCollectionStorageIndex.DEFAULT_INSTANCE);
              }
            }
          }
        },
        disk());
  }

  /**
   * Loads the merged collection as it is now stored; failed part reads do not fail the result,
   * they only drop out of it.
   */
  final ListenableFuture<AdaptiveBriefingCollectionStore$BriefingParts> getCachedMergedCollection(
      final AsyncToken token, final AdaptiveBriefingStoreRequest request) {
    ListenableFuture<DotsClient$MergedCollectionStorageIndex> indexFuture =
        getAndValidateMergedCollectionIndex(token, request.collectionName());
    return AbstractTransformFuture.create(
        indexFuture,
        new AsyncFunction<DotsClient$MergedCollectionStorageIndex, AdaptiveBriefingCollectionStore$BriefingParts>() {
          @Override
          public ListenableFuture<AdaptiveBriefingCollectionStore$BriefingParts> apply(
              DotsClient$MergedCollectionStorageIndex index) {
            List<ListenableFuture<AdaptiveBriefingCollectionStore$BriefingPart>> partFutures =
                new ArrayList<>();
            for (final DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata metadata :
                index.collectionMetadata_) {
              ListenableFuture<AdaptiveBriefingCollectionStore$BriefingPart> partFuture;
              // Parts recorded with zero results are not read from the store.
              if ((metadata.bitField0_ & 2) != 0 && metadata.numResults_ == 0) {
                // No store read is made; EMPTY_ROOT makes the part valid but empty, so the debug
                // summary shows "empty".
                partFuture =
                    immediateFuture(
                        AdaptiveBriefingCollectionStore$BriefingPart.validPart(
                            metadata, null, null, AdaptiveBriefingCollectionStore$BriefingPart.EMPTY_ROOT));
              } else {
                DotsClient$StoredProtoMetadata storedProtoMetadata = metadata.storedProtoMetadata_;
                if (storedProtoMetadata == null) {
                  storedProtoMetadata = DotsClient$StoredProtoMetadata.DEFAULT_INSTANCE;
                }
                // AVAILABLE takes whatever version of the part's stored id the store already
                // holds.
                partFuture =
                    AbstractTransformFuture.create(
                        protoStore.get(
                            token,
                            ProtoStoreRequest.create$ar$ds$44513af9_0(
                                Uri.parse(storedProtoMetadata.id_),
                                ProtoEnum$LinkType.COLLECTION_ROOT,
                                DotsSyncV3$Root.DEFAULT_INSTANCE,
                                StoreRequest$VersionConstraint.AVAILABLE)),
                        new Function<ProtoStoreResponse, AdaptiveBriefingCollectionStore$BriefingPart>() {
                          @Override
                          public AdaptiveBriefingCollectionStore$BriefingPart apply(ProtoStoreResponse response) {
                            // A null response becomes a part with no response and no root, which
                            // isValid rejects and the debug summary shows as "invalid".
                            if (response != null) {
                              return AdaptiveBriefingCollectionStore$BriefingPart.validPart(
                                  metadata,
                                  response,
                                  response.metadata(),
                                  (DotsSyncV3$Root) response.data());
                            } else {
                              return new AdaptiveBriefingCollectionStore$BriefingPart(metadata, null, null, null);
                            }
                          }
                        },
                        disk());
              }
              partFutures.add(partFuture);
            }

            // successfulAsList turns failed part futures into null entries, which the
            // BriefingParts constructor filters out.
            return AbstractTransformFuture.create(
                successfulAsList(partFutures),
                new Function<List<AdaptiveBriefingCollectionStore$BriefingPart>, AdaptiveBriefingCollectionStore$BriefingParts>() {
                  @Override
                  public AdaptiveBriefingCollectionStore$BriefingParts apply(
                      List<AdaptiveBriefingCollectionStore$BriefingPart> parts) {
                    // Sort chronological
                    if (parts != null) {
                      // Sorts a copy ascending by stored write time; null entries compare as time
                      // 0 and so come first before being filtered.
                      parts = new ArrayList<>(parts);
                      Collections.sort(parts, WriteTimeComparator.INSTANCE);
                    }
                    return new AdaptiveBriefingCollectionStore$BriefingParts(parts, token.account);
                  }
                },
                disk());
          }
        },
        disk());
  }
}
