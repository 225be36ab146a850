package com.google.apps.dots.android.modules.store;

import android.content.res.AssetFileDescriptor;
import android.os.ParcelFileDescriptor;

import com.google.apps.dots.android.modules.async.Queues;
import com.google.common.util.concurrent.FutureCallback;

import java.io.IOException;

/**
 * Fills the pipe once the descriptor is there: its stream is pumped into the write end. When the
 * descriptor can't be had, the write end is closed so the reader sees the end of the data.
 */
final class AssetFileDescriptorHelper$2 implements FutureCallback {
  private final ParcelFileDescriptor[] pfds;

  AssetFileDescriptorHelper$2(ParcelFileDescriptor[] pfds) {
    this.pfds = pfds;
  }

  @Override
  public final void onSuccess(Object result) {
    AssetFileDescriptor afd = (AssetFileDescriptor) result;
    try {
      Queues.nsClientPrivate().execute(new AssetFileDescriptorHelper$1(pfds, afd.createInputStream()));
    } catch (IOException e) {
      AssetFileDescriptorHelper.LOGD.w(e, "Trouble opening AFD");
      AssetFileDescriptorHelper.closeQuietly(pfds[1]);
    }
  }

  @Override
  public final void onFailure(Throwable t) {
    AssetFileDescriptorHelper.LOGD.w(t, "No AFD to pump");
    AssetFileDescriptorHelper.closeQuietly(pfds[1]);
  }
}
