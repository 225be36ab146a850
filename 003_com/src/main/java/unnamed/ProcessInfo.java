package unnamed;

/**
 * Per-process facts the application works out once at its start: whether this is an auxiliary
 * process that only gets the base setup, and the process name's suffix after the package (":name",
 * or "" in the main process). Both stay null until the application sets them.
 */
public final class ProcessInfo {
  public static Boolean isSecondaryProcess;
  public static String processSuffix;

  private ProcessInfo() {}
}
