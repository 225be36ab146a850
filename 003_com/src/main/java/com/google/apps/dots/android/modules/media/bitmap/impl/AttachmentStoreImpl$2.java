/*
 * A callback on an attachment fetch future that hands the store's TransformUtil the request and
 * its response, so the attachment's largest-known transform can be updated once the fetch
 * succeeds.
 */
package com.google.apps.dots.android.modules.media.bitmap.impl;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Watches an attachment fetch: a successful response updates the largest-known transform of the
 * attachment with the requested transform.
 */
final class AttachmentStoreImpl$2 implements FutureCallback {
  final AttachmentStoreImpl attachmentStore;
  final AsyncToken token;
  final StoreRequest request;

  AttachmentStoreImpl$2(AttachmentStoreImpl attachmentStore, AsyncToken token,
      StoreRequest request) {
    this.attachmentStore = attachmentStore;
    this.token = token;
    this.request = request;
  }

  @Override
  public final void onSuccess(Object result) {
    // The result is cast to StoreResponse, so the fetch future must yield one.
    attachmentStore.transformUtil.updateLargestKnownTransform(token, request,
        (StoreResponse) result);
  }

  /**
   * A failed fetch records nothing, which leaves the largest-known transform as it was.
   */
  @Override
  public final void onFailure(Throwable t) {}
}
