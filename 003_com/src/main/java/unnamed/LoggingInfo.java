package unnamed;

/** The logging info a drawer item carries (NavDrawerEntry gives every item the value 0). */
public final class LoggingInfo {
  public final int value;

  public LoggingInfo(int value) {
    this.value = value;
  }
}
