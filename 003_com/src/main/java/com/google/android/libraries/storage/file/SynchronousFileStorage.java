/*
 * Routes each URI-addressed file operation to the backend registered for the URI's scheme, and
 * throws UnsupportedFileStorageOperation when no backend is registered for it. The constructor
 * indexes the backends by name once. open wraps the storage, the chosen backend and the URI in an
 * OpenContext and passes it to the opener.
 */
package com.google.android.libraries.storage.file;

import android.net.Uri;

import com.google.android.libraries.storage.file.common.UnsupportedFileStorageOperation;
import com.google.android.libraries.storage.file.spi.Backend;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Files addressed by URI, each scheme served by its backend; every call blocks. */
public final class SynchronousFileStorage {
  private final Map<String, Backend> backends = new HashMap<>();

  public SynchronousFileStorage(List<? extends Backend> backends) {
    for (Backend backend : backends) {
      // A second backend with a name that is already taken makes construction fail, so each scheme
      // maps to exactly one backend.
      if (this.backends.put(backend.name(), backend) != null) {
        throw new IllegalArgumentException("Two backends for scheme " + backend.name());
      }
    }
  }

  public SynchronousFileStorage(Backend... backends) {
    this(Arrays.asList(backends));
  }

  private Backend backendFor(Uri uri) throws IOException {
    Backend backend = backends.get(uri.getScheme());
    if (backend == null) {
      throw new UnsupportedFileStorageOperation("No backend for " + uri);
    }
    return backend;
  }

  public <T> T open(Uri uri, Opener<T> opener) throws IOException {
    return opener.open(new OpenContext(this, backendFor(uri), uri));
  }

  /** The local file behind the URI (its backend's). */
  public java.io.File toFile(Uri uri) throws IOException {
    return backendFor(uri).toFile(uri);
  }

  public boolean exists(Uri uri) throws IOException {
    return backendFor(uri).exists(uri);
  }

  public void deleteFile(Uri uri) throws IOException {
    backendFor(uri).deleteFile(uri);
  }

  public void rename(Uri from, Uri to) throws IOException {
    Backend backend = backendFor(from);
    // Both URIs must resolve to the same backend instance. For example, a cache: source with an
    // android: target throws here before any file is touched.
    if (backend != backendFor(to)) {
      throw new UnsupportedFileStorageOperation("Can't rename across backends: " + from + ", " + to);
    }
    backend.rename(from, to);
  }
}
