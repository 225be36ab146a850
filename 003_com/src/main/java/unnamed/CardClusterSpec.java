package unnamed;

import com.google.android.libraries.bind.data.DataList;

/** The cluster of a cluster card's nested list. */
public class CardClusterSpec extends ClusterSpec {
  public CardClusterSpec(DataList items) {
    super(items);
  }
}
