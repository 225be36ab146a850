package unnamed;

/** An event that logs itself. */
public interface LoggableEvent {
  void log(long delayMs, boolean immediate);
}
