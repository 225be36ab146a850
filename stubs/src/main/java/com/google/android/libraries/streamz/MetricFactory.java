// Stand-in for streamz (a metrics back end): the metrics of one namespace, kept in memory.
package com.google.android.libraries.streamz;

import java.util.concurrent.ConcurrentHashMap;

public final class MetricFactory {
  private static final ConcurrentHashMap<String, MetricFactory> FACTORIES = new ConcurrentHashMap<>();

  public final String namespace;
  public IncrementListener incrementListener;
  private final ConcurrentHashMap<String, Object> metrics = new ConcurrentHashMap<>();

  private MetricFactory(String namespace) {
    this.namespace = namespace;
  }

  public static MetricFactory getOrCreate(String namespace) {
    return FACTORIES.computeIfAbsent(namespace, MetricFactory::new);
  }

  public Counter getCounter(String name, Field... fields) {
    return (Counter) metrics.computeIfAbsent(name, Counter::new);
  }

  public EventMetric getEventMetric(String name, Field... fields) {
    return (EventMetric) metrics.computeIfAbsent(name, EventMetric::new);
  }
}
