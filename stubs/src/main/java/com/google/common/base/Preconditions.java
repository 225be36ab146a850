// Stand-in for Guava's Preconditions: the members this program calls, including the shrinker's
// renamed forms (name$ar$ds...), which check the same way and return nothing.
package com.google.common.base;

public final class Preconditions {
  private Preconditions() {}

  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  public static <T> T checkNotNull(T reference, Object errorMessage) {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(errorMessage));
    }
    return reference;
  }

  public static <T> T checkNotNull(T reference, String template, Object... args) {
    if (reference == null) {
      throw new NullPointerException(Strings.lenientFormat(template, args));
    }
    return reference;
  }

  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  public static void checkArgument(boolean expression, Object errorMessage) {
    if (!expression) {
      throw new IllegalArgumentException(String.valueOf(errorMessage));
    }
  }

  public static void checkArgument(boolean expression, String template, Object... args) {
    if (!expression) {
      throw new IllegalArgumentException(Strings.lenientFormat(template, args));
    }
  }

  public static void checkArgument(boolean expression, String template, int arg) {
    if (!expression) {
      throw new IllegalArgumentException(Strings.lenientFormat(template, arg));
    }
  }

  public static void checkArgument(boolean expression, String template, Object arg) {
    if (!expression) {
      throw new IllegalArgumentException(Strings.lenientFormat(template, arg));
    }
  }

  public static void checkArgument(
      boolean expression, String template, Object arg1, Object arg2, Object arg3) {
    if (!expression) {
      throw new IllegalArgumentException(Strings.lenientFormat(template, arg1, arg2, arg3));
    }
  }

  public static void checkState(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }

  public static void checkState(boolean expression, Object errorMessage) {
    if (!expression) {
      throw new IllegalStateException(String.valueOf(errorMessage));
    }
  }

  public static void checkState(boolean expression, String template, Object... args) {
    if (!expression) {
      throw new IllegalStateException(Strings.lenientFormat(template, args));
    }
  }

  public static void checkState(boolean expression, String template, Object arg) {
    if (!expression) {
      throw new IllegalStateException(Strings.lenientFormat(template, arg));
    }
  }

  /**
   * Guava throws IllegalArgumentException for a negative size and words its messages otherwise
   * ("must not be negative", "must be less than size"); here a negative size just fails every
   * index with IndexOutOfBoundsException.
   */
  public static int checkElementIndex(int index, int size) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException("index " + index + " out of range for size " + size);
    }
    return index;
  }

  /**
   * As with checkElementIndex, Guava throws IllegalArgumentException for a negative size and uses
   * different message text.
   */
  public static int checkPositionIndex(int index, int size) {
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException("index " + index + " out of range for size " + size);
    }
    return index;
  }

  /**
   * Guava names which bound failed in its message, while this stub gives one combined message.
   */
  public static void checkPositionIndexes(int start, int end, int size) {
    if (start < 0 || end < start || end > size) {
      throw new IndexOutOfBoundsException(
          "start " + start + ", end " + end + " out of range for size " + size);
    }
  }

  public static void checkNotNull$ar$ds(Object reference) {
    checkNotNull(reference);
  }

  public static void checkNotNull$ar$ds(Object reference, Object errorMessage) {
    checkNotNull(reference, errorMessage);
  }

  public static void checkArgument$ar$ds(boolean expression, Object errorMessage) {
    checkArgument(expression, errorMessage);
  }

  public static void checkState$ar$ds(boolean expression, Object errorMessage) {
    checkState(expression, errorMessage);
  }
}
