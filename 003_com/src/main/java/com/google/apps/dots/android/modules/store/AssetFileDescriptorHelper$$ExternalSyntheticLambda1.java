package com.google.apps.dots.android.modules.store;

import com.google.apps.dots.android.modules.async.Async;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/** Opens a store response's blob file as an AssetFileDescriptor once the file is on disk. */
public final /* synthetic */ class AssetFileDescriptorHelper$$ExternalSyntheticLambda1
    implements AsyncFunction {
  /** Stateless, so one shared instance serves every request. */
  public static final AssetFileDescriptorHelper$$ExternalSyntheticLambda1 INSTANCE =
      new AssetFileDescriptorHelper$$ExternalSyntheticLambda1();

  private AssetFileDescriptorHelper$$ExternalSyntheticLambda1() {
  }

  @Override
  public final ListenableFuture apply(Object storeResponse) {
    return Async.transform(((StoreResponse) storeResponse).getBlobFileFuture(),
        (AsyncFunction) blobFile -> Async.immediateFuture(((BlobFile) blobFile).makeAssetFileDescriptor()));
  }
}
