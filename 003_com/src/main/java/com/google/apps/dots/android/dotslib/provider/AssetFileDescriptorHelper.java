/*
 * Provides an AssetFileDescriptor whose content comes from a caller's provider callback, streaming
 * it through a pipe on Honeycomb and later so the calling thread does not wait for the data.
 * Before Honeycomb the callback runs directly and its result is returned as is.
 */
package com.google.apps.dots.android.dotslib.provider;

import android.annotation.TargetApi;
import android.content.ContentProvider;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.common.io.ByteStreams;
import com.google.common.io.Closeables;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Helper for working with AssetFileDescriptors.
 */
public class AssetFileDescriptorHelper {

  private static final Logd LOGD = Logd.get(AssetFileDescriptorHelper.class);

  /**
   * Implementations may return null, which yields null before Honeycomb and no data written to the
   * pipe from then on.
   */
  public interface AssetFileDescriptorProvider {
    /**
     * Called synchronously to get a AssetFileDescriptor or null if not found.
     */
    AssetFileDescriptor get() throws FileNotFoundException;
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static AssetFileDescriptor getNonBlockingAssetFileDescriptor(Uri uri,
      ContentProvider provider, final AssetFileDescriptorProvider afdProvider)
      throws FileNotFoundException {
    final AssetFileDescriptor afd;
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
      afd = afdProvider.get();
    } else {
      // openPipeHelper returns the read end at once and runs writeDataToPipe on another thread, so
      // get and the copy happen off the caller's thread.
      ParcelFileDescriptor readFileDescriptor = provider.openPipeHelper(uri, null, null, null,
          new ContentProvider.PipeDataWriter<Void>() {
            @Override
            public void writeDataToPipe(ParcelFileDescriptor output, Uri uri,
                String mimeType, Bundle opts, Void args) {
              AssetFileDescriptor afd = null;
              InputStream inputStream = null;
              try {
                afd = afdProvider.get();
                if (afd != null) {
                  inputStream = afd.createInputStream();

                  FileOutputStream fos = new FileOutputStream(output.getFileDescriptor());
                  ByteStreams.copy(inputStream, fos);
                }
              } catch (FileNotFoundException e) {
                // Failures are only logged; the reader sees whatever bytes were copied before the
                // error.
                LOGD.w("File not found at uri: " + uri);
              } catch (IOException e) {
                LOGD.w("Unable to write to data pipe for uri: " + uri);
              } finally {
                // Both the stream and the source descriptor are closed here whether or not the
                // copy succeeded.
                Closeables.closeQuietly(inputStream);
                if (afd != null) {
                  try {
                    afd.close();
                  } catch (IOException e) {
                    // no-op
                  }
                }
              }
            }
          });

      // Offset 0 and unknown length because the pipe is read as a stream whose size is not known
      // in advance.
      afd = new AssetFileDescriptor(readFileDescriptor, 0, AssetFileDescriptor.UNKNOWN_LENGTH);
    }
    return afd;
  }
}
