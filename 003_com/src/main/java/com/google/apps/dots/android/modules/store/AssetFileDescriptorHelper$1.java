/*
 * Runnable that copies a source stream into the write end (index 1) of a pipe pair, so the reader
 * on the other end receives the data. A copy failure is only logged. Both streams are closed in
 * finally, and the write descriptor is closed after them.
 */
package com.google.apps.dots.android.modules.store;

import android.os.ParcelFileDescriptor;

import com.google.apps.dots.android.modules.util.storage.FileUtil;
import com.google.common.io.ByteStreams;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

 public final class AssetFileDescriptorHelper$1 implements Runnable {
      final ParcelFileDescriptor[] val$pfds;
      final InputStream val$sourceStream;

      public AssetFileDescriptorHelper$1(ParcelFileDescriptor[] pfds, InputStream inputStream) {
        this.val$pfds = pfds;
        this.val$sourceStream = inputStream;
      }

      @Override
      public final void run() {
        FileOutputStream outputStream = null;
        try {
          outputStream = new FileOutputStream(this.val$pfds[1].getFileDescriptor());
          ByteStreams.copy(this.val$sourceStream, outputStream);
        } catch (IOException e) {
          AssetFileDescriptorHelper.LOGD.w(e, "Trouble pumping AFD");
        } finally {
          FileUtil.closeQuietly(this.val$sourceStream);
          FileUtil.closeQuietly(outputStream);
        }
        // Closing the write end lets the reader reach end of stream, even after a failed or
        // partial copy.
        AssetFileDescriptorHelper.closeQuietly(this.val$pfds[1]);
      }
    }
