// Stand-in for Play services' GmsClientBackend: the file backend that reads and writes the files
// Play services keeps for the app (mobstore). This machine has no Play services, so every file
// operation fails with an IOException and no file exists.
package com.google.android.gms.mobstore;

import android.content.Context;
import android.net.Uri;

import com.google.android.libraries.storage.file.spi.Backend;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class GmsClientBackend implements Backend {
  private final Context context;

  public GmsClientBackend(Context context) {
    this.context = context;
  }

  /** The URI scheme of Play services' files (named after the service; no file gives it). */
  @Override
  public String name() {
    return "mobstore";
  }

  @Override
  public InputStream openForRead(Uri uri) throws IOException {
    throw unavailable(uri);
  }

  @Override
  public OutputStream openForWrite(Uri uri) throws IOException {
    throw unavailable(uri);
  }

  @Override
  public void deleteFile(Uri uri) throws IOException {
    throw unavailable(uri);
  }

  @Override
  public void rename(Uri from, Uri to) throws IOException {
    throw unavailable(from);
  }

  @Override
  public boolean exists(Uri uri) {
    return false;
  }

  @Override
  public File toFile(Uri uri) throws IOException {
    throw unavailable(uri);
  }

  private static IOException unavailable(Uri uri) {
    return new IOException("Play services file storage is not available: " + uri);
  }
}
