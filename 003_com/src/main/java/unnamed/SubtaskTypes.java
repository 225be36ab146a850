package unnamed;

/**
 * Names of a contextual subtask's selection state (the int type of SubtaskLayoutState), as its
 * parcel holds them. The numbers are the ones AutoValue_SubtaskLayoutState's creator reads back for
 * each name: 1 UNSET, 2 DESELECTED, 3 SELECTED.
 */
public final class SubtaskTypes {
  private SubtaskTypes() {}

  public static String toName(int type) {
    switch (type) {
      case 1:
        return "UNSET";
      case 2:
        return "DESELECTED";
      case 3:
        return "SELECTED";
      default:
        // The creator accepts no other name either.
        throw new IllegalArgumentException("Unknown subtask type " + type);
    }
  }
}
