/*
 * Holds one immutable, raw-typed empty list for callers to share.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** The shared empty list. */
public final class EmptyLists {
  private EmptyLists() {}

  public static final List EMPTY = Collections.emptyList();
}
