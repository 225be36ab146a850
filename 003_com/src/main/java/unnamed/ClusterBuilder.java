package unnamed;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins clusters into one list: each enabled cluster's headers, its items (as their list holds them
 * now), then its footers. Separators and margins between clusters are not rows of their own here.
 */
public class ClusterBuilder {
  public boolean insertSeparators = true;
  public boolean insertMargins = true;
  private final List<ClusterSpec> specs = new ArrayList<>();
  private DataList result;

  public void addSpec(ClusterSpec spec) {
    specs.add(spec);
  }

  public void finish() {
    List<Data> rows = new ArrayList<>();
    int primaryKey = specs.isEmpty() ? 0 : specs.get(0).items.primaryKey;
    for (ClusterSpec spec : specs) {
      if (!spec.enabled) {
        continue;
      }
      rows.addAll(spec.headers);
      rows.addAll(spec.items.getSnapshot().list);
      rows.addAll(spec.footers);
    }
    result = new DataList(primaryKey, rows);
  }

  /** The joined list (null before finish()). */
  public DataList getResult() {
    return result;
  }
}
