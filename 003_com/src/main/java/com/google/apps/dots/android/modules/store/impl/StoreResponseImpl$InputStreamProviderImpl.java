/*
 * Hands out fresh input streams over one response body held either in memory as a ByteBuffer or on
 * disk as a DiskBlob. The constructor chosen sets exactly one of the two and leaves the other
 * null, and makeInputStream branches on which one is present.
 */
package com.google.apps.dots.android.modules.store.impl;

import com.google.apps.dots.android.modules.store.DiskBlob;
import com.google.apps.dots.android.modules.store.http.ByteBufferInputStream;
import com.google.apps.dots.android.modules.store.io.RafInputStream;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class StoreResponseImpl$InputStreamProviderImpl implements Closeable {
  private final DiskBlob diskBlob;
  private final ByteBuffer data;

  public final void close() throws IOException {
    // Only the disk-backed form holds anything to release.
    if (diskBlob != null) {
      diskBlob.close();
    }
  }

  public StoreResponseImpl$InputStreamProviderImpl(DiskBlob diskBlob) {
    this.diskBlob = diskBlob;
    this.data = null;
  }

  public final InputStream makeInputStream() throws IOException {
    if (data != null) {
      // A read-only view per stream gives each stream its own position, so several streams can
      // read the shared buffer from the start.
      return new ByteBufferInputStream(data.asReadOnlyBuffer());
    } else {
      return new RafInputStream(diskBlob.raf, diskBlob.offset, diskBlob.size);
    }
  }

  public StoreResponseImpl$InputStreamProviderImpl(ByteBuffer data) {
    this.data = data;
    this.diskBlob = null;
  }
}
