// Stand-in for Room's InvalidationTracker: the tables a database tracks for changes. No observer
// registers with it here, so it only holds the tracked table names.
package androidx.room;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class InvalidationTracker {
  final RoomDatabase database;
  final List<String> tableNames;

  public InvalidationTracker(
      RoomDatabase database,
      Map<String, String> shadowTablesMap,
      Map<String, Set<String>> viewTables,
      String... tableNames) {
    this.database = database;
    this.tableNames = Collections.unmodifiableList(Arrays.asList(tableNames));
  }
}
