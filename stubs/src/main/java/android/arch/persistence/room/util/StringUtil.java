// Stand-in for the architecture components' StringUtil: androidx Room's under the older name.
package android.arch.persistence.room.util;

public final class StringUtil {
  private StringUtil() {}

  public static StringBuilder newStringBuilder() {
    return androidx.room.util.StringUtil.newStringBuilder();
  }

  public static void appendPlaceholders(StringBuilder builder, int count) {
    androidx.room.util.StringUtil.appendPlaceholders(builder, count);
  }
}
