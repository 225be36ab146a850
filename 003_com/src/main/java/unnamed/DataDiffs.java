package unnamed;

import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.Diff;
import com.google.android.libraries.bind.data.Snapshot;
import java.util.Collections;
import java.util.List;

/** Finds where a list's shown rows and the rows to show first differ. */
public final class DataDiffs {
  private DataDiffs() {}

  /**
   * The change from the shown rows to the next ones: null when they are the same (by the
   * comparator), else a change from the first differing position to the end of the longer list.
   */
  public static Diff findChange(
      DataList list, Snapshot shown, DataSnapshot next, DataComparators comparator) {
    List<?> oldRows = shown == null || shown.list == null ? Collections.emptyList() : shown.list;
    List<?> newRows = next.rows == null ? Collections.emptyList() : next.rows;
    int common = Math.min(oldRows.size(), newRows.size());
    for (int i = 0; i < common; i++) {
      if (!comparator.same(shown.list.get(i), next.rows.get(i))) {
        return new Diff(Diff.CHANGED, i, Math.max(oldRows.size(), newRows.size()) - 1);
      }
    }
    if (oldRows.size() != newRows.size()) {
      int end = Math.max(oldRows.size(), newRows.size()) - 1;
      return new Diff(newRows.size() > oldRows.size() ? Diff.INSERTED : Diff.REMOVED, common, end);
    }
    return null;
  }
}
