// Stand-in for Room's TableInfo helpers: the text the schema-mismatch message shows.
package androidx.room.util;

public final class TableInfoKt {
  private TableInfoKt() {}

  public static String toStringCommon(TableInfo info) {
    return "TableInfo {\n    name = '" + info.name + "',\n    columns = " + info.columns + "\n}";
  }
}
