package unnamed;

import java.util.Collections;
import java.util.List;

/** Small lists. */
public final class ListFactory {
  private ListFactory() {}

  /** The one-item list of the item. */
  public static <T> List<T> of(T item) {
    return Collections.singletonList(item);
  }
}
