package com.google.apps.dots.android.newsstand.provider;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentStore;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Fallback for a failed transformed attachment request: the same attachment id with the default or
 * largest known transform.
 */
final class AttachmentProvidelet$2 implements AsyncFunction {
  private final AsyncToken token;
  private final String attachmentId;

  AttachmentProvidelet$2(AsyncToken token, String attachmentId) {
    this.token = token;
    this.attachmentId = attachmentId;
  }

  @Override
  public final ListenableFuture apply(Object input) {
    return NSInject.get(AttachmentStore.class)
        .getAttachmentWithDefaultOrLargestKnownTransform(token, attachmentId);
  }
}
