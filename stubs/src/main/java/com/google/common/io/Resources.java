// Stand-in for Guava's io.Resources: class path resources by name, read as byte sources.
package com.google.common.io;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class Resources {
  private Resources() {}

  /** The resource of this name on the context class loader, else on this class's loader. */
  public static URL getResource(String resourceName) {
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    if (loader == null) {
      loader = Resources.class.getClassLoader();
    }
    URL url = loader.getResource(resourceName);
    if (url == null) {
      throw new IllegalArgumentException("resource " + resourceName + " not found.");
    }
    return url;
  }

  public static ByteSource asByteSource(URL url) {
    java.util.Objects.requireNonNull(url);
    return new ByteSource() {
      @Override
      public InputStream openStream() throws IOException {
        return url.openStream();
      }

      @Override
      public String toString() {
        return "Resources.asByteSource(" + url + ")";
      }
    };
  }
}
