package unnamed;

/** Stand-in for the absent flow library's defaults (the library is not in this program). */
public final class FlowDefaults {
  public static final int DEFAULT_BUFFER_SIZE = 64;

  private FlowDefaults() {}
}
