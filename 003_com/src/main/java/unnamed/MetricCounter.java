package unnamed;

/** A counter metric with an int field (as AuthRetryService counts job stop reasons). */
public interface MetricCounter {
  void increment(long count, int field);
}
