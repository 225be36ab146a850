package com.google.android.libraries.onegoogle.common;

/** Names and causes of exceptions, for logs. */
public final class ExceptionHelper {
  private ExceptionHelper() {}

  /** The simple class name, or a fixed label for names that do not end in "Exception". */
  public static String getExceptionName(Throwable t) {
    String name = t.getClass().getSimpleName();
    return name.endsWith("Exception") ? name : "ObfuscatedException";
  }

  /** The throwable or the first of its causes of the given type, or null. */
  public static <T extends Throwable> T findCause(Throwable t, Class<T> type) {
    for (Throwable cause = t; cause != null; cause = cause.getCause()) {
      if (type.isInstance(cause)) {
        return type.cast(cause);
      }
      if (cause.getCause() == cause) {
        break;
      }
    }
    return null;
  }
}
