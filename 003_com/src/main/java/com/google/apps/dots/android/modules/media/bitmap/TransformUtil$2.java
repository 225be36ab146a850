package com.google.apps.dots.android.modules.media.bitmap;

import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.server.FifeTransform;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.common.base.Function;
import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * Reads a stored largest-known transform back: the blob is the transform's text, as
 * writeLargestKnownTransformToStore writes it. Runs on the disk queue, so it may block on the read.
 */
final class TransformUtil$2 implements Function {
  @Override
  public Object apply(Object input) {
    StoreResponse response = (StoreResponse) input;
    try (InputStream in =
        (InputStream) AsyncUtil.getCheckIOExceptionOnly(response.getInputStreamFuture())) {
      return FifeTransform.parse(new String(ByteStreams.toByteArray(in)));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
