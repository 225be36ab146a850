package unnamed;

import java.util.List;

/** Turns list holders into plain lists. */
public final class ListConversions {
  private ListConversions() {}

  public static List toList(ListSnapshot snapshot) {
    return snapshot.items;
  }
}
