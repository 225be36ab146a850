package unnamed;

/**
 * Visual-element ids by element kind. The tree gives no id for the kinds, so each kind's id is its
 * ordinal plus one (0 stays "no id").
 */
public class VisualElementIds {
  public static int forType(CollectionType2 type) {
    return type.ordinal() + 1;
  }
}
