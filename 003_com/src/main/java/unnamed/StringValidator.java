package unnamed;

/** Builds ids from others. */
public final class StringValidator {
  private StringValidator() {}

  /** The id with the suffix appended. */
  public static String appendSuffix(String id, String suffix) {
    return id + suffix;
  }
}
