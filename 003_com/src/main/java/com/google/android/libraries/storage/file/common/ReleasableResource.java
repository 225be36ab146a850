package com.google.android.libraries.storage.file.common;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes its resource when closed, unless the resource was released to a new owner first; lets a
 * try-with-resources block hand a resource on once nothing in it failed.
 */
public class ReleasableResource<T extends Closeable> implements Closeable {
  private T resource;

  public ReleasableResource(T resource) {
    this.resource = resource;
  }

  public final T get() {
    return resource;
  }

  /** Gives the resource up; closing this then leaves it open. */
  public final T release() {
    T released = resource;
    resource = null;
    return released;
  }

  @Override
  public void close() throws IOException {
    if (resource != null) {
      resource.close();
    }
  }
}
