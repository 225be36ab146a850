// Stand-in for Room's TableInfo: a table's name and columns as the schema check reads them.
package androidx.room.util;

import java.util.Map;

public final class TableInfo {
  public final String name;
  public final Map<String, ?> columns;

  public TableInfo(String name, Map<String, ?> columns) {
    this.name = name;
    this.columns = columns;
  }
}
