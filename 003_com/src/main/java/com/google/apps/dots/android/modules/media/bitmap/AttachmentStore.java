package com.google.apps.dots.android.modules.media.bitmap;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.server.FifeTransform;
import com.google.apps.dots.android.modules.store.DecodeOptions;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Provides access to bitmap attachments which can be decoded at different sizes.
 */
public interface AttachmentStore {

  /**
   * Loads the attachment without an explicit transform. The overloads below take the transform
   * and, optionally, decode options.
   */
  ListenableFuture getAttachmentWithDefaultOrLargestKnownTransform(AsyncToken token, String attachmentId);

  /** Loads the attachment the request names; without a transform it takes the default one. */
  ListenableFuture getAttachment(AsyncToken token, StoreRequest request);

  ListenableFuture getBitmapAttachment(AsyncToken token, String attachmentId, FifeTransform transform);

  ListenableFuture getBitmapAttachment(AsyncToken token, String attachmentId, FifeTransform transform, DecodeOptions decodeOptions);

}
