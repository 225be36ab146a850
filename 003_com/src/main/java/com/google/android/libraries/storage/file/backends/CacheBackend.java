/*
 * Stores files named by the scheme-specific part of cache: URIs as direct children of a
 * cachebackend folder in the app's cache directory, using java.io streams and File operations.
 * Every operation resolves its URI through toFile. Writes and renames create the folder first when
 * it is missing.
 */
package com.google.android.libraries.storage.file.backends;

import android.content.Context;
import android.net.Uri;

import com.google.android.libraries.storage.file.spi.Backend;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Serves opaque {@code cache:<name>} URIs from a folder of the app's cache directory. The size
 * limit of its config is kept; the platform deletes cache files when it needs room.
 */
public final class CacheBackend implements Backend {
  public static final String SCHEME = "cache";
  private final File root;
  public final CacheBackend$Config config;

  public CacheBackend(CacheBackend$Builder builder) {
    this.root = new File(builder.context.getCacheDir(), "cachebackend");
    this.config = builder.primary;
  }

  @Override
  public String name() {
    return SCHEME;
  }

  @Override
  public File toFile(Uri uri) throws IOException {
    String name = uri.getSchemeSpecificPart();
    // The name must be a single non-empty path element. For example, cache:photo is accepted, but
    // cache:a/b and an empty name are refused.
    if (!SCHEME.equals(uri.getScheme()) || name == null || name.isEmpty() || name.contains("/")) {
      throw new IOException("Not a cache file: " + uri);
    }
    return new File(root, name);
  }

  @Override
  public InputStream openForRead(Uri uri) throws IOException {
    return new FileInputStream(toFile(uri));
  }

  @Override
  public OutputStream openForWrite(Uri uri) throws IOException {
    // The folder may be missing, so it is made before each write; a FileOutputStream cannot create
    // its parent directory.
    if (!root.isDirectory() && !root.mkdirs()) {
      throw new IOException("Can't make directory " + root);
    }
    return new FileOutputStream(toFile(uri));
  }

  @Override
  public void deleteFile(Uri uri) throws IOException {
    File file = toFile(uri);
    // A missing file and a directory both give FileNotFoundException before delete is tried.
    if (!file.isFile()) {
      throw new FileNotFoundException(uri.toString());
    }
    if (!file.delete()) {
      throw new IOException("Can't delete " + uri);
    }
  }

  @Override
  public void rename(Uri from, Uri to) throws IOException {
    if (!root.isDirectory() && !root.mkdirs()) {
      throw new IOException("Can't make directory " + root);
    }
    // Both names resolve into the same folder, so a rename only changes the file's name inside it.
    if (!toFile(from).renameTo(toFile(to))) {
      throw new IOException("Can't rename " + from + " to " + to);
    }
  }

  @Override
  public boolean exists(Uri uri) throws IOException {
    return toFile(uri).exists();
  }
}
