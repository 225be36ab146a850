package unnamed;

import javax.inject.Provider;

/**
 * The app's metrics, looked up through NSInject. Only the counter AuthRetryService uses is
 * declared; no file binds an instance.
 */
public final class AppMetrics {
  /** Counts the reasons the system gave for stopping a job. */
  public final Provider<MetricCounter> jobStopReasons;

  public AppMetrics(Provider<MetricCounter> jobStopReasons) {
    this.jobStopReasons = jobStopReasons;
  }
}
