/*
 * Creates an AttachmentStore for Dagger by constructing AttachmentStoreImpl from six providers.
 * Five are resolved eagerly in get. The view-cache supplier provider is wrapped in
 * DoubleCheck.lazy, so the implementation receives a Lazy that resolves that provider only on
 * first use.
 */
package com.google.apps.dots.android.modules.media.bitmap;

import com.google.apps.dots.android.modules.media.bitmap.impl.AttachmentStoreImpl;
import com.google.apps.dots.android.modules.server.FifeQualityBuckets;
import com.google.apps.dots.android.modules.store.NSStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachmentStore_Factory implements Factory<AttachmentStore> {
  private final Provider<NSStore> nsStoreProvider;

  /**
   * Declared as a raw Provider with no element type. It is handed over as a Lazy rather than
   * resolved here.
   */
  private final Provider attachmentViewCacheSupplierProvider;

  private final Provider<BitmapPool> bitmapPoolProvider;

  private final Provider<TransformUtil> transformUtilProvider;

  private final Provider<FifeQualityBuckets> fifeQualityBucketsProvider;

  private final Provider<BitmapDecoder> bitmapDecoderProvider;

  public AttachmentStore_Factory(Provider<NSStore> nsStoreProvider,
      Provider attachmentViewCacheSupplierProvider,
      Provider<BitmapPool> bitmapPoolProvider, Provider<TransformUtil> transformUtilProvider,
      Provider<FifeQualityBuckets> fifeQualityBucketsProvider,
      Provider<BitmapDecoder> bitmapDecoderProvider) {
    this.nsStoreProvider = nsStoreProvider;
    this.attachmentViewCacheSupplierProvider = attachmentViewCacheSupplierProvider;
    this.bitmapPoolProvider = bitmapPoolProvider;
    this.transformUtilProvider = transformUtilProvider;
    this.fifeQualityBucketsProvider = fifeQualityBucketsProvider;
    this.bitmapDecoderProvider = bitmapDecoderProvider;
  }

  @Override
  public AttachmentStore get() {
    // Each call builds a new implementation and asks every eager provider again. It is returned
    // through the AttachmentStore interface.
    return new AttachmentStoreImpl(
        nsStoreProvider.get(),
        DoubleCheck.lazy(attachmentViewCacheSupplierProvider),
        bitmapPoolProvider.get(),
        transformUtilProvider.get(),
        fifeQualityBucketsProvider.get(),
        bitmapDecoderProvider.get());
  }

  /**
   * Wraps the six providers in the same order the constructor takes them.
   */
  public static AttachmentStore_Factory create(Provider<NSStore> nsStoreProvider,
      Provider attachmentViewCacheSupplierProvider,
      Provider<BitmapPool> bitmapPoolProvider, Provider<TransformUtil> transformUtilProvider,
      Provider<FifeQualityBuckets> fifeQualityBucketsProvider,
      Provider<BitmapDecoder> bitmapDecoderProvider) {
    return new AttachmentStore_Factory(nsStoreProvider, attachmentViewCacheSupplierProvider, bitmapPoolProvider, transformUtilProvider, fifeQualityBucketsProvider, bitmapDecoderProvider);
  }
}
