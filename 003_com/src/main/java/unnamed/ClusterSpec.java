package unnamed;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;

import java.util.ArrayList;
import java.util.List;

/** One cluster of a list: its items, with header rows above and footer rows below. */
public class ClusterSpec {
  public boolean enabled;
  public final DataList items;
  public final List<Data> headers = new ArrayList<>();
  public final List<Data> footers = new ArrayList<>();

  public ClusterSpec(DataList items) {
    this.items = items;
  }

  /** Drops the headers and footers. */
  public void reset() {
    headers.clear();
    footers.clear();
  }
}
