/*
 * Fetches attachments from NSStore and turns them into decoded bitmaps. A request without a
 * transform first gets a default transform from TransformUtil and is then submitted. Bitmap loads
 * pick a quality bucket from the data saver setting or the network type. They build a request that
 * permits default and largest-known transform fallbacks, then decode, blur softened http images,
 * and pass failures to AttachmentStoreImpl$4. getFallbackBitmapRef produces refs from the view
 * cache or the store, and releaseFallbackBitmapRef hands cached or pooled ones back.
 */
package com.google.apps.dots.android.modules.media.bitmap.impl;

import android.graphics.Bitmap;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentStore;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentViewCache;
import com.google.apps.dots.android.modules.media.bitmap.AutoValue_BitmapRef_FromStoreResponse;
import com.google.apps.dots.android.modules.media.bitmap.BitmapDecoder;
import com.google.apps.dots.android.modules.media.bitmap.BitmapPool;
import com.google.apps.dots.android.modules.media.bitmap.BitmapRef;
import com.google.apps.dots.android.modules.media.bitmap.ImageInfo;
import com.google.apps.dots.android.modules.media.bitmap.TransformUtil;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.server.FifeQualityBuckets;
import com.google.apps.dots.android.modules.server.FifeTransform;
import com.google.apps.dots.android.modules.store.DecodeOptions;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.modules.store.request.AutoValue_StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.uri.UriUtil;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import dagger.Lazy;

import java.io.IOException;

import com.google.apps.dots.android.modules.media.bitmap.BitmapRef$FromCachedBitmap;
import com.google.apps.dots.android.modules.media.bitmap.BitmapRef$FromMemory;
import com.google.apps.dots.android.modules.media.bitmap.BitmapRef$FromPoolBitmap;
import com.google.apps.dots.android.modules.server.FifeTransform$Builder;
import com.google.apps.dots.android.modules.server.FifeTransform$QualityBucket;
import com.google.apps.dots.android.modules.store.request.AutoValue_StoreRequest$Builder;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
public final class AttachmentStoreImpl implements AttachmentStore {
  public static final Logd LOGD = Logd.get(AttachmentStoreImpl.class);
  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/media/bitmap/impl/AttachmentStoreImpl");
  public final NSStore nsStore;
  /**
   * Held as a Lazy and read through get() only at the point of use, in getFallbackBitmapRef and
   * releaseFallbackBitmapRef.
   */
  public final Lazy attachmentViewCacheSupplier;
  private final BitmapPool bitmapPool;
  public final TransformUtil transformUtil;
  private final FifeQualityBuckets fifeQualityBuckets;
  public final BitmapDecoder bitmapDecoder;

  public AttachmentStoreImpl(NSStore nsStore, Lazy attachmentViewCacheSupplier,
      BitmapPool bitmapPool, TransformUtil transformUtil, FifeQualityBuckets fifeQualityBuckets,
      BitmapDecoder bitmapDecoder) {
    this.nsStore = nsStore;
    this.attachmentViewCacheSupplier = attachmentViewCacheSupplier;
    this.bitmapPool = bitmapPool;
    this.transformUtil = transformUtil;
    this.fifeQualityBuckets = fifeQualityBuckets;
    this.bitmapDecoder = bitmapDecoder;
  }

  @Override
  public final ListenableFuture getAttachment(AsyncToken token,
      StoreRequest request) {
    ListenableFuture future;
    // The request must be an AutoValue_StoreRequest so its transform field can be read directly;
    // any other implementation throws ClassCastException.
    AutoValue_StoreRequest autoValueRequest = (AutoValue_StoreRequest) request;
    if (autoValueRequest.transform != null) {
      future = nsStore.submit(token, request);
    } else {
      // No transform given: resolve the default one first.
      future = Async.transform(this.transformUtil.getDefaultTransform(token, autoValueRequest.id),
          new AsyncFunction() {
            @Override
            public final ListenableFuture apply(Object input) {
              FifeTransform transform = (FifeTransform) input;
              // Copying the original request keeps its id, link type and other settings, and
              // replaces only the transform.
              AutoValue_StoreRequest$Builder builder = new AutoValue_StoreRequest$Builder(request);
              builder.transform = transform;
              StoreRequest storeRequest = builder.build();
              return nsStore.submit(token, storeRequest);
            }
          });
    }
    // The callback is attached on both branches, and the same future is returned, so callers
    // observe the future the callback watches.
    Async.addCallback$ar$ds$fbb7fcaf_0(future, new AttachmentStoreImpl$2(this, token, request));
    return future;
  }

  @Override
  public final ListenableFuture getAttachmentWithDefaultOrLargestKnownTransform(
      AsyncToken token, String attachmentId) {
    // A null transform with allowedFallback 2 sends the first attempt through the
    // default-transform branch of getAttachment(token, request).
    return Async.withFallback(getAttachment(token, attachmentId, null, 2),
        new AsyncFunction() {
          @Override
          public final ListenableFuture apply(Object input) {
            // The failure itself is not inspected; any failure of the first attempt leads to a
            // retry with the largest known transform.
            Throwable e = (Throwable) input;
            return Async.transform(
                transformUtil.getLargestKnownTransform(token, attachmentId),
                new AsyncFunction() {
                  @Override
                  public final ListenableFuture apply(Object input) {
                    FifeTransform transform = (FifeTransform) input;
                    LOGD.d(
                        "Falling back to largest-known transform (%s) for %s", transform, attachmentId);
                    StoreRequest$Builder builder = StoreRequest.builder();
                    builder.setId$ar$ds$a16d38d9_0(attachmentId);
                    builder.setLinkType$ar$ds(ProtoEnum$LinkType.ATTACHMENT);
                    ((AutoValue_StoreRequest$Builder) builder).transform = transform;
                    builder.availableVersion$ar$ds();
                    StoreRequest request = builder.build();
                    return nsStore.submit(token, request);
                  }
                });
          }
        });
  }

  @Override
  public final ListenableFuture getBitmapAttachment(AsyncToken token, String attachmentId,
      FifeTransform transform) {
    return getBitmapAttachment(token, attachmentId, transform, DecodeOptions.defaultOptions());
  }

  /**
   * The result is a BitmapRef for attachmentId at the transform produced by getTransformFuture. It
   * prefers a bitmap already loaded in the view cache. Otherwise it builds a FromStoreResponse ref
   * that holds only the store response and its ImageInfo, with no full decode.
   */
  public final ListenableFuture getFallbackBitmapRef(AsyncToken token, final String attachmentId,
      ListenableFuture getTransformFuture,
      final DecodeOptions options) {
    return Async.transform(getTransformFuture, new AsyncFunction() {
      @Override
      public final ListenableFuture apply(Object input) {
        final FifeTransform transform = (FifeTransform) input;
        BitmapRef$FromMemory loadedBitmap =
            ((AttachmentViewCache) attachmentViewCacheSupplier.get()).getLoadedBitmap$ar$ds(
                attachmentId, transform);
        if (loadedBitmap != null) {
          return Futures.immediateFuture(loadedBitmap);
        }
        // allowedFallback 0 is passed for this fetch, in contrast to the value 2 used by
        // getAttachmentWithDefaultOrLargestKnownTransform.
        return Async.transform(getAttachment(token, attachmentId, transform, 0),
            new AsyncFunction() {
              @Override
              public final ListenableFuture apply(Object input) throws IOException {
                StoreResponse storeResponse = (StoreResponse) input;
                // An IOException from reading the image header propagates out of apply rather than
                // producing a ref.
                ImageInfo info = bitmapDecoder.readImageInfo(storeResponse,
                    options.minBitmapConfig());
                return Futures.immediateFuture(
                    new AutoValue_BitmapRef_FromStoreResponse(storeResponse, info, transform));
              }
            }, Queues.cpu());
      }
    }, Queues.cpu());
  }

  /**
   * Cached-bitmap refs go back to the view cache and pool-bitmap refs go back to the pool; any
   * other kind, such as FromStoreResponse, needs nothing and is ignored.
   */
  public final void releaseFallbackBitmapRef(BitmapRef fallback) {
    if (fallback instanceof BitmapRef$FromCachedBitmap) {
      AttachmentViewCache cache = (AttachmentViewCache) attachmentViewCacheSupplier.get();
      BitmapRef$FromCachedBitmap fromCachedBitmap = (BitmapRef$FromCachedBitmap) fallback;
      cache.releaseBitmap$ar$class_merging(fromCachedBitmap.cachedBitmap$ar$class_merging(), null);
    } else if (fallback instanceof BitmapRef$FromPoolBitmap) {
      bitmapPool.releaseBitmap(((BitmapRef$FromPoolBitmap) fallback).bitmap());
    }
  }

  @Override
  public final ListenableFuture getBitmapAttachment(AsyncToken token, String attachmentId,
      FifeTransform transform,
      DecodeOptions options) {
    // A quality bucket is chosen here only when the caller left it as NONE; an explicit bucket is
    // kept unchanged.
    if (transform.qualityBucket() == FifeTransform$QualityBucket.NONE) {
      FifeTransform$Builder transformBuilder = transform.toBuilder();
      FifeTransform$QualityBucket qualityBucket;
      // The data saver setting decides first; otherwise the network type does.
      int dataSaverMode =
          this.fifeQualityBuckets.prefs.forCurrentAccount().getDataSaverMode().ordinal();
      // Example: with a data saver ordinal of 0, the network type decides. A networkType of 4 on a
      // metered connection gives MEDIUM, and the same type unmetered gives HIGH. A type not
      // listed, such as 5, gives DEFAULT_QUALITY_BUCKET.
      if (dataSaverMode == 1) {
        qualityBucket = FifeTransform$QualityBucket.LOW;
      } else if (dataSaverMode == 2) {
        qualityBucket = FifeTransform$QualityBucket.HIGH;
      } else {
        NSConnectivityManager connectivityManager = this.fifeQualityBuckets.connectivityManager;
        int networkType = connectivityManager.lastKnownNetworkType;
        if (networkType == 1) {
          qualityBucket = FifeTransform$QualityBucket.LOW;
        } else if (networkType == 2 || networkType == 3) {
          qualityBucket = FifeTransform$QualityBucket.MEDIUM;
        } else if (networkType == 4 || networkType == 6) {
          qualityBucket = connectivityManager.isMetered
              ? FifeTransform$QualityBucket.MEDIUM : FifeTransform$QualityBucket.HIGH;
        } else {
          qualityBucket = FifeTransform.DEFAULT_QUALITY_BUCKET;
        }
      }
      transformBuilder.setQualityBucket$ar$ds(qualityBucket);
      transform = transformBuilder.build();
    }
    // Snapshots of the possibly rebuilt transform and the id, which the request, the blur step and
    // the fallback handler all share.
    final FifeTransform resolvedTransform = transform;
    final String str = attachmentId;
    StoreRequest$Builder requestBuilder = StoreRequest.builder();
    requestBuilder.setId$ar$ds$a16d38d9_0(str);
    requestBuilder.setLinkType$ar$ds(ProtoEnum$LinkType.ATTACHMENT);
    ((AutoValue_StoreRequest$Builder) requestBuilder).transform = resolvedTransform;
    // The request lets the store fall back to the default or the largest known transform instead
    // of failing outright.
    requestBuilder.setAllowFallbackToDefaultTransform$ar$ds();
    requestBuilder.setAllowFallbackToLargestKnownTransform$ar$ds();
    // Example: an id starting with "http" and containing "faviconV2" is true, while "abc" is false
    // because both the prefix and the substring are required.
    boolean allowResponseOn404 = (str.startsWith("http") || str.startsWith("fife"))
        && str.contains("faviconV2");
    requestBuilder.setAllowResponseOn404$ar$ds(allowResponseOn404);
    final boolean isSoftened =
        resolvedTransform.softenLevel() > 0 && UriUtil.isHttpUri(str);
    // Softened http images are decoded with at least ARGB_8888 before blurring, and the raised
    // options also go to the fallback handler.
    if (isSoftened) {
      options = options.withMinBitmapConfig(Bitmap.Config.ARGB_8888);
    }
    ListenableFuture decodedBitmap = bitmapDecoder.decodeBitmap(token,
        getAttachment(token, requestBuilder.build()),
        options);
    if (isSoftened) {
      decodedBitmap = bitmapDecoder.blurImage(decodedBitmap, resolvedTransform);
    }
    final DecodeOptions decodeOptions = options;
    // Failures of the decode, or of the blur step when softening applies, are handed to
    // AttachmentStoreImpl$4 with the same id, token, resolved transform and options.
    return Async.withFallback(decodedBitmap, new AttachmentStoreImpl$4(this, str, token,
        resolvedTransform, decodeOptions));
  }

  /**
   * Convenience form that builds an attachment request from its parts. The transform may be null,
   * in which case the default transform is resolved. allowedFallback is stored unchanged in the
   * builder; this class passes 0 or 2.
   */
  public final ListenableFuture getAttachment(AsyncToken token, String attachmentId,
      FifeTransform transform, int allowedFallback) {
    StoreRequest$Builder builder = StoreRequest.builder();
    builder.setId$ar$ds$a16d38d9_0(attachmentId);
    builder.setLinkType$ar$ds(ProtoEnum$LinkType.ATTACHMENT);
    ((AutoValue_StoreRequest$Builder) builder).transform = transform;
    ((AutoValue_StoreRequest$Builder) builder).allowedFallback = allowedFallback;
    return getAttachment(token, builder.build());
  }
}
