package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.List;

/** Unchanging lists of the given items. */
public final class ImmutableLists {
  private ImmutableLists() {}

  public static <E> List<E> of(E item) {
    return ImmutableList.of(item);
  }
}
