package unnamed;

/** Logs a keyed metric value (the home activity logs its font-size bucket under key 1). */
public interface MetricsLogger {
  void log(long key, String value);
}
