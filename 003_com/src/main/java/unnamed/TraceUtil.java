package unnamed;

/** Trace-name helpers. */
public final class TraceUtil {
  private TraceUtil() {}

  /** The name with every character other than letters, digits and '_' replaced by '_'. */
  public static String sanitize(String name) {
    return name.replaceAll("[^A-Za-z0-9_]", "_");
  }
}
