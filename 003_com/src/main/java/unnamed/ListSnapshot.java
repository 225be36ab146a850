package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** An unchanging copy of a list as it was when taken. */
public final class ListSnapshot {
  final List items;

  public ListSnapshot(List items) {
    this.items = Collections.unmodifiableList(new ArrayList(items));
  }
}
