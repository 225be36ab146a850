package unnamed;

/** Checks of ids an edition is made from. */
public final class Validators {
  private Validators() {}

  /** Rejects a null or empty id. */
  public static void validate(String id) {
    if (id == null || id.isEmpty()) {
      throw new IllegalArgumentException("Empty id");
    }
  }
}
