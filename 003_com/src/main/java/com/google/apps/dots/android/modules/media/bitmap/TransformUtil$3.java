/*
 * Continuation that receives the stored largest-known transform for a request's id and decides
 * whether to overwrite that record with the request's own transform; it carries the request, token
 * and response passed to TransformUtil.updateLargestKnownTransform.
 */
package com.google.apps.dots.android.modules.media.bitmap;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.FTransform;
import com.google.apps.dots.android.modules.server.FifeTransform;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.modules.store.request.AutoValue_StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class TransformUtil$3 implements FTransform {
  final StoreRequest request;
  final AsyncToken asyncToken;
  final StoreResponse response;
  final TransformUtil transformUtil;

  public TransformUtil$3(TransformUtil transformUtil, StoreRequest forRequest, AsyncToken token, StoreResponse inResponse) {
    this.request = forRequest;
    this.asyncToken = token;
    this.response = inResponse;
    this.transformUtil = transformUtil;
  }

  /**
   * Writes the requested transform as largest-known transform if it is greater than the stored one.
   */
  @Override
  public ListenableFuture apply(Object transform) {
    StoreRequest storeRequest = request;
    FifeTransform fifeTransform = (FifeTransform) transform;
    // A positive comparison of the request's transform against the stored one means the request's
    // transform ranks higher; an equal or lower rank leaves the store untouched and yields false.
    if (TransformUtil$TransformComparator.compare$ar$ds$809bbf14_0(
        ((AutoValue_StoreRequest) storeRequest).transform, fifeTransform) > 0) {
      ListenableFuture futureWrite =
          transformUtil.writeLargestKnownTransformToStore(asyncToken, storeRequest, response);
      return TransformUtil.asFutureBoolean(futureWrite);
    } else {
      return Futures.immediateFuture(false);
    }
  }

  @Override
  public ListenableFuture fallback(Throwable throwable) {
    // When given a failure instead of a stored transform, the request's transform is written
    // without any comparison, and the write is mapped to a boolean future.
    return TransformUtil.asFutureBoolean(
        transformUtil.writeLargestKnownTransformToStore(asyncToken, request, response));
  }
}
