package unnamed;

/** A crash's stack trace, carried in an action message's bag; its text is the trace. */
public class StackTraceData {
  public final String stackTrace;

  public StackTraceData(String stackTrace) {
    this.stackTrace = stackTrace;
  }

  @Override
  public String toString() {
    return stackTrace;
  }
}
