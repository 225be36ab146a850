/*
 * A Guava AsyncFunction that ignores its input and starts a fresh lookup in the provider's
 * attachment store. The lookup is for the captured attachment id, using the provider's shared
 * async token. The resulting future is returned as is.
 */
package com.google.apps.dots.android.modules.provider.impl;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class NSContentInputStreamProviderImpl$2 implements AsyncFunction {
  final NSContentInputStreamProviderImpl provider;
  final String attachmentId;

  // On failure, falls back to the attachment with the default or largest known transform.
  @Override
  public final ListenableFuture apply(Object input) {
    Throwable e = (Throwable) input;
    NSContentInputStreamProviderImpl provider = this.provider;
    // The provider's asyncToken is passed so the fallback lookup runs under the same token as the
    // provider's other work.
    return provider.attachmentStore.getAttachmentWithDefaultOrLargestKnownTransform(provider.asyncToken, attachmentId);
  }

  /**
   * Captures the owning provider, whose store and token apply reads, and the attachment id.
   */
  public NSContentInputStreamProviderImpl$2(NSContentInputStreamProviderImpl provider, String str) {
    this.provider = provider;
    this.attachmentId = str;
  }
}
