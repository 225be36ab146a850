/*
 * Dagger factory that builds a BitmapDecoderImpl. Each get() call pulls every dependency from its
 * Provider and constructs a new decoder, so no instance is cached here.
 */
package com.google.apps.dots.android.modules.media.bitmap.impl;

import android.content.Context;

import com.google.apps.dots.android.modules.media.bitmap.BitmapPool;
import com.google.apps.dots.android.modules.store.io.BytePool;
import com.google.apps.dots.android.modules.system.MemoryUtil;
import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmer;
import com.google.apps.dots.android.modules.util.image.ImageUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BitmapDecoderImpl_Factory implements Factory {
  /**
   * The Providers are raw, so each value's type is known only through the casts in get().
   */
  private final Provider contextProvider;
  private final Provider bytePoolProvider;
  private final Provider bitmapPoolProvider;
  private final Provider cacheTrimmerProvider;
  private final Provider imageUtilProvider;
  private final Provider memoryUtilProvider;

  public BitmapDecoderImpl_Factory(Provider contextProvider, Provider bytePoolProvider, Provider bitmapPoolProvider, Provider cacheTrimmerProvider, Provider imageUtilProvider, Provider memoryUtilProvider) {
    this.contextProvider = contextProvider;
    this.bytePoolProvider = bytePoolProvider;
    this.bitmapPoolProvider = bitmapPoolProvider;
    this.cacheTrimmerProvider = cacheTrimmerProvider;
    this.imageUtilProvider = imageUtilProvider;
    this.memoryUtilProvider = memoryUtilProvider;
  }

  @Override
  public final Object get() {
    // Each cast depends on the Provider binding the matching type; a wrong binding fails here with
    // a ClassCastException.
    Context context = (Context) this.contextProvider.get();
    BytePool bytePool = (BytePool) this.bytePoolProvider.get();
    BitmapPool bitmapPool = (BitmapPool) this.bitmapPoolProvider.get();
    CacheTrimmer cacheTrimmer = (CacheTrimmer) this.cacheTrimmerProvider.get();
    ImageUtil imageUtil = (ImageUtil) this.imageUtilProvider.get();
    MemoryUtil memoryUtil = (MemoryUtil) this.memoryUtilProvider.get();
    // The constructor receives context, byte pool, bitmap pool, cache trimmer and memory util in
    // that order.
    return new BitmapDecoderImpl(context, bytePool, bitmapPool, cacheTrimmer, memoryUtil);
  }
}
