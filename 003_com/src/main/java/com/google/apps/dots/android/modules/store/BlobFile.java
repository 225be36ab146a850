package com.google.apps.dots.android.modules.store;

import android.content.res.AssetFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Provides an interface into the various implementations of Blob-based file storage.
 */
public interface BlobFile {
  /**
   * Writes buf as the contents of the blob.
   *
   * @param buf The bytes to be written.
   * @param metadata The metadata associated with the buf blob.
   * @throws IOException If there was a problem writing the blob.
   */
  void write(final byte[] buf, final BlobMetadata metadata) throws IOException;

  /**
   * Pins the blob.
   */
  void pin$ar$ds() throws IOException;

  /**
   * Pins the blob under a pin and snapshot id, as older callers write it. The disk caches keep one
   * pin row of their own per blob, so the ids are not stored apart.
   */
  default void pin(int pinId, int snapshotId) throws IOException {
    pin$ar$ds();
  }

  /**
   * @return a stream to read back the blob.
   * @throws IOException If there was a problem getting the contents of the blob.
   */
  InputStream makeInputStream() throws IOException;

  /**
   * @return an asset file descriptor for the blob.
   * @throws IOException If there was a problem getting the contents of the blob.
   */
  AssetFileDescriptor makeAssetFileDescriptor() throws IOException;

  /**
   * @return a disk blob for the blob.
   * @throws IOException If there was a problem getting the contents of the blob.
   */
  DiskBlob makeDiskBlob() throws IOException;

  /**
   * @return the size in bytes of the blob.
   * @throws FileNotFoundException if the blob does not exist.
   */
  long length() throws FileNotFoundException;
}
