package com.google.apps.dots.android.modules.store;

import android.content.res.AssetFileDescriptor;
import android.os.ParcelFileDescriptor;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetFileDescriptorHelper {

  /** Transforms the given future with the AFD extraction function. */
  public static ListenableFuture extractAFD(ListenableFuture future) {
    return Async.transform(future, AssetFileDescriptorHelper$$ExternalSyntheticLambda1.INSTANCE);
  }

  /**
   * A null descriptor is ignored, and close failures are only logged.
   */
  public static void closeQuietly(ParcelFileDescriptor pfd) {
    try {
      if (pfd != null)
        pfd.close();
    } catch (IOException e) {
      LOGD.w(e, "Failure closing PFD");
    }
  }

  public static void closeQuietly(AssetFileDescriptor afd) {
    try {
      if (afd != null)
        afd.close();
    } catch (IOException e) {
      LOGD.w(e, "Failure closing AFD");
    }
  }

  /** Returns an AssetFileDescriptor for the given future, either taken directly from its result
   * or as the read end of a pipe that is filled once the future completes.
   *
   * @throws FileNotFoundException if no descriptor is available or the pipe can't be created.
   */
  public static AssetFileDescriptor afdForFuture(
      ListenableFuture future,
      boolean onUIThread)
      throws FileNotFoundException {
    // On the UI thread, the result is taken directly from the future. A null from nullingGet
    // becomes FileNotFoundException.
    if (onUIThread) {
      AssetFileDescriptor afd = (AssetFileDescriptor) AsyncUtil.nullingGet$ar$ds(future);
      if (afd != null) {
        return afd;
      } else {
        throw new FileNotFoundException();
      }
    }

    // Otherwise a pipe is returned at once. The caller reads pfds[0], and the callback writes
    // pfds[1] once the future completes.
    ParcelFileDescriptor[] pfds;
    try {
      pfds = ParcelFileDescriptor.createPipe();
    } catch (IOException e) {
      throw new FileNotFoundException();
    }

    Futures.addCallback(future, new AssetFileDescriptorHelper$2(pfds), Queues.nsClientPrivate());

    // The length is unknown because the pipe is filled asynchronously.
    return new AssetFileDescriptor(pfds[0], 0, AssetFileDescriptor.UNKNOWN_LENGTH);
  }

  public static final Logd LOGD = Logd.get(AssetFileDescriptorHelper.class);
}
