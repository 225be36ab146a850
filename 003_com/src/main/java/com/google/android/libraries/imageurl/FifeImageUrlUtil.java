// The image URL library's FIFE helper: the exception the
// store catches when an image URL can't take a transform (its URI wrapper is the flat
// FifeImageUrlUtil$AndroidUriWrapper beside it).
package com.google.android.libraries.imageurl;

public final class FifeImageUrlUtil {
  private FifeImageUrlUtil() {}

  /** The URL is not a FIFE image URL that options can be put into. */
  public static class InvalidUrlException extends Exception {
    public InvalidUrlException(Throwable cause) {
      super(cause);
    }
  }
}
