// Stand-in for the desugar library's j$.util.Objects: java.util.Objects under the desugared name.
package j$.util;

import java.util.Comparator;
import java.util.function.Supplier;

public final class Objects {
  private Objects() {}

  public static boolean equals(Object a, Object b) {
    return java.util.Objects.equals(a, b);
  }

  public static boolean deepEquals(Object a, Object b) {
    return java.util.Objects.deepEquals(a, b);
  }

  public static int hashCode(Object o) {
    return java.util.Objects.hashCode(o);
  }

  public static int hash(Object... values) {
    return java.util.Objects.hash(values);
  }

  public static String toString(Object o) {
    return java.util.Objects.toString(o);
  }

  public static String toString(Object o, String nullDefault) {
    return java.util.Objects.toString(o, nullDefault);
  }

  public static <T> int compare(T a, T b, Comparator<? super T> c) {
    return java.util.Objects.compare(a, b, c);
  }

  public static <T> T requireNonNull(T obj) {
    return java.util.Objects.requireNonNull(obj);
  }

  public static <T> T requireNonNull(T obj, String message) {
    return java.util.Objects.requireNonNull(obj, message);
  }

  public static <T> T requireNonNull(T obj, Supplier<String> messageSupplier) {
    return java.util.Objects.requireNonNull(obj, messageSupplier);
  }

  public static <T> T requireNonNullElse(T obj, T defaultObj) {
    return java.util.Objects.requireNonNullElse(obj, defaultObj);
  }

  public static <T> T requireNonNullElseGet(T obj, Supplier<? extends T> supplier) {
    return java.util.Objects.requireNonNullElseGet(obj, supplier);
  }

  public static boolean isNull(Object obj) {
    return obj == null;
  }

  public static boolean nonNull(Object obj) {
    return obj != null;
  }

  public static int checkIndex(int index, int length) {
    return java.util.Objects.checkIndex(index, length);
  }
}
