// Stand-in for Room's StringUtil: builds SQL with argument placeholders.
package androidx.room.util;

public final class StringUtil {
  public static StringBuilder newStringBuilder() {
    return new StringBuilder();
  }

  /** Appends count placeholders separated by commas: "?,?,?". */
  public static void appendPlaceholders(StringBuilder builder, int count) {
    for (int i = 0; i < count; i++) {
      builder.append('?');
      if (i < count - 1) {
        builder.append(',');
      }
    }
  }

  private StringUtil() {}
}
