/*
 * Argument, null and state checks that build the matching exception and pass it to throwMain. On
 * the main thread throwMain throws it at once; on any other thread it posts the throw to the main
 * looper and lets the caller return. The checkNotNull forms return the checked reference, while
 * the $ar$ds forms drop that result. Message templates are filled by format, which substitutes
 * only %s. The forms taking runOnMainThread let a caller throw on its own thread instead.
 */
package com.google.apps.dots.android.modules.util.preconditions;

import android.os.Handler;
import android.os.Looper;

public final class Preconditions {
  public static void checkArgument(boolean expression) {
    if (!expression) {
      throwMain(new IllegalArgumentException());
    }
  }

  /** The checked reference (Guava's contract), so a caller may assign it. */
  public static <T> T checkNotNull(T obj, Object errorMessage) {
    if (obj == null) {
      // A message that is not a String makes this cast throw ClassCastException on the calling
      // thread, before any check exception is built; a null message gives an exception with no
      // message.
      throwMain(new NullPointerException((String) errorMessage));
    }
    // Off the main thread, throwMain returns after posting, so a null obj is returned here and the
    // caller goes on running.
    return obj;
  }

  public static <T> T checkNotNull(T obj, String errorTemplate, Object... errorArgs) {
    if (obj == null) {
      throwMain(new NullPointerException(format(errorTemplate, errorArgs)));
    }
    return obj;
  }

  public static <T> T checkNotNull(T obj) {
    if (obj == null) {
      throwMain(new NullPointerException());
    }
    return obj;
  }

  // Shrunk forms of checkNotNull that the callers use.
  public static void checkNotNull$ar$ds$ca384cd1_3(Object obj) {
    checkNotNull(obj);
  }

  public static void checkNotNull$ar$ds$ca384cd1_4(Object obj) {
    checkNotNull(obj);
  }

  public static void checkNotNull$ar$ds$ca384cd1_5(Object obj) {
    checkNotNull(obj);
  }

  public static void checkNotNull$ar$ds$ca384cd1_6(Object obj) {
    checkNotNull(obj);
  }

  public static void checkNotNull$ar$ds$ca384cd1_8(Object obj) {
    checkNotNull(obj);
  }

  public static void checkNotNull$ar$ds$4e7b8cd1_2(Object obj, Object errorMessage) {
    checkNotNull(obj, errorMessage);
  }

  public static void checkNotNull$ar$ds$4e7b8cd1_3(Object obj, Object errorMessage) {
    checkNotNull(obj, errorMessage);
  }

  public static void checkNotNull$ar$ds$4e7b8cd1_4(Object obj, Object errorMessage) {
    checkNotNull(obj, errorMessage);
  }

  public static void checkNotNull$ar$ds$6d33923_0(Object obj, String errorTemplate, Object... errorArgs) {
    checkNotNull(obj, errorTemplate, errorArgs);
  }

  public static void checkState(boolean expression) {
    // Passing true sends a failure through throwMain, as the single-argument checks do.
    checkState(expression, true);
  }

  public static String format(String template, Object... args) {
    StringBuilder builder = new StringBuilder(template.length() + (16 * args.length));

    int templateStart = 0;
    int i = 0;
    int placeholderStart;
    // Fills each %s in order while arguments remain, and any surplus placeholders stay as literal
    // text: format("a %s b %s", 1) gives "a 1 b %s".
    while (i < args.length && (placeholderStart = template.indexOf("%s", templateStart)) != -1) {
      builder.append(template.substring(templateStart, placeholderStart)).append(args[i++]);
      templateStart = placeholderStart + 2;
    }
    builder.append(template.substring(templateStart));

    // Arguments left after the placeholders run out are appended in brackets: format("x %s", 1, 2,
    // 3) fills "x 1", then adds " [2", ", 3" and "]" to give "x 1 [2, 3]".
    if (i < args.length) {
      builder.append(" [").append(args[i++]);
      while (i < args.length) {
        builder.append(", ").append(args[i++]);
      }
      builder.append(']');
    }

    return builder.toString();
  }

  public static void checkArgument(
      boolean expression, Object errorMessage) {
    checkArgument(expression, true, errorMessage);
  }

  public static void checkState(
      boolean expression, Object errorMessage) {
    if (!expression) {
      throwMain(new IllegalStateException((String) errorMessage));
    }
  }


  public static void checkArgument(boolean expression, String errorTemplate, Object... errorArgs) {
    if (!expression) {
      throwMain(new IllegalArgumentException(format(errorTemplate, errorArgs)));
    }
  }

  public static void checkState(boolean expression, boolean runOnMainThread) {
    if (!expression) {
      IllegalStateException e = new IllegalStateException();
      if (runOnMainThread) {
        throwMain(e);
      } else {
        // With runOnMainThread false, the exception is thrown on the calling thread, whatever
        // thread that is.
        throw e;
      }
    }
  }

  public static void checkArgument(boolean expression,
      boolean runOnMainThread,
      Object errorMessage) {
    if (!expression) {
      IllegalArgumentException e = new IllegalArgumentException((String) errorMessage);
      if (runOnMainThread) {
        throwMain(e);
      } else {
        throw e;
      }
    }
  }

  public static void throwMain(final Throwable throwable) {
    Looper mainLooper = Looper.getMainLooper();
    // Compares the main looper's thread with the current one to choose between throwing now and
    // posting.
    if (mainLooper.getThread() == Thread.currentThread()) {
      // Already on the main thread, so throw directly
      throw rethrow(throwable);
    }
    // Make sure we invoke the throwing on the main thread
    Handler handler = new Handler(Looper.getMainLooper());
    // A new Handler on the main looper queues the throw and this method then returns normally, so
    // the exception surfaces later on the main thread and not in the caller's stack.
    handler.post(
        new Runnable() {
          @Override
          public void run() {
            throw rethrow(throwable);
          }
        });
  }

  // Throws any Throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    // The unchecked cast to the inferred T lets checked throwables through without a throws
    // clause. The RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) throwable;
  }
}
