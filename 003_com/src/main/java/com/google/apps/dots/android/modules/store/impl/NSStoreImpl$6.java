/*
 * Looks for an already transformed version of an attachment to use in place of the requested one.
 * apply ignores its input and reads bits of the request's allowedFallback. Based on them it asks
 * the store whether the default transform, the largest known transform, or both are available. It
 * returns the first of those checks to succeed. fallback passes an upstream failure through
 * unchanged.
 */
package com.google.apps.dots.android.modules.store.impl;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.FTransform;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.media.bitmap.TransformUtil;
import com.google.apps.dots.android.modules.store.request.AutoValue_StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

  final class NSStoreImpl$6 implements FTransform {
    final StoreRequest request;
    final AsyncToken asyncToken;
    final NSStoreImpl nsStoreImpl;

    public NSStoreImpl$6(NSStoreImpl nsStoreImpl, StoreRequest storeRequest, AsyncToken asyncToken) {
      this.request = storeRequest;
      this.asyncToken = asyncToken;
      this.nsStoreImpl = nsStoreImpl;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
      StoreRequest storeRequest = this.request;
      AutoValue_StoreRequest autoValueStoreRequest = (AutoValue_StoreRequest) storeRequest;
      int allowedFallback = autoValueStoreRequest.allowedFallback;
      // A value of zero throws IllegalArgumentException, since neither bit would select a
      // candidate.
      Preconditions.checkArgument(allowedFallback != 0);
      ArrayList arrayList = new ArrayList(2);
      NSStoreImpl nSStoreImpl = this.nsStoreImpl;
      AsyncToken asyncToken = this.asyncToken;
      // Example: allowedFallback 3 adds both checks, default first; 2 adds only the largest known
      // transform check.
      if ((allowedFallback & 1) != 0) {
        arrayList.add(nSStoreImpl.checkIfTransformedAttachmentIsAvailable(storeRequest, asyncToken, NSInject.get(TransformUtil.class).getDefaultTransform(asyncToken, autoValueStoreRequest.id, true)));
      }
      if ((allowedFallback & 2) != 0) {
        arrayList.add(nSStoreImpl.checkIfTransformedAttachmentIsAvailable(storeRequest, asyncToken, NSInject.get(TransformUtil.class).getLargestKnownTransform(asyncToken, autoValueStoreRequest.id)));
      }
      return Async.firstToSucceed$ar$ds(arrayList);
    }

    @Override
    public final ListenableFuture fallback(Throwable th) {
      return Futures.immediateFailedFuture(th);
    }
  }
