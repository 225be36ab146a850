package unnamed;

import javax.inject.Provider;

/** Gives the home controller its metrics logger. */
public class MetricsComponent {
  public Provider<MetricsLogger> metricsLogger;

  public MetricsComponent(Provider<MetricsLogger> metricsLogger) {
    this.metricsLogger = metricsLogger;
  }
}
