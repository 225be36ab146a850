package unnamed;

import java.util.function.Function;

/**
 * Stand-in for the absent lifecycle-logging library's settings step (the library is not in this
 * program): each settings change is handed to the logger, which logs with it from then on.
 */
public final class LifecycleFlowCollector implements Function<Object, Object> {
  private final ActivityLifecycleLogger logger;

  public LifecycleFlowCollector(Object continuation, ActivityLifecycleLogger logger) {
    this.logger = logger;
  }

  @Override
  public Object apply(Object settings) {
    logger.settingsChanged(settings);
    return settings;
  }
}
