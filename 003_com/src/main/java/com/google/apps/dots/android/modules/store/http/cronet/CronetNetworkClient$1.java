package com.google.apps.dots.android.modules.store.http.cronet;

import com.google.apps.dots.android.modules.util.RetryWithGC;

import java.nio.ByteBuffer;

/** Allocates a direct read buffer, retrying once after an OutOfMemoryError; null if both fail. */
final class CronetNetworkClient$1 extends RetryWithGC<ByteBuffer, RuntimeException> {
  private final int size;

  CronetNetworkClient$1(int size) {
    this.size = size;
  }

  @Override
  protected ByteBuffer work() {
    return ByteBuffer.allocateDirect(size);
  }
}
