/*
 * Counts GrowthKit client events as Streamz metrics named under /client_streamz/android_growthkit/
 * in the metric factory fetched by the name "gnp_android". Each metric sits behind a memoized
 * Guava supplier, so it is registered with the factory on its first get() and the same object is
 * returned afterwards. The constructor ties the factory to an increment listener: it reuses the
 * factory's existing listener and hands it the given logger, or creates a
 * StreamzTransportCoordinator when there is none. The increment methods look up their metric and
 * pass label values in the same order as the fields declared for it, and two of them fill one
 * label with a fixed string.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.streamz;

import android.app.Application;

import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.EventMetric;
import com.google.android.libraries.streamz.Field;
import com.google.android.libraries.streamz.IncrementListener;
import com.google.android.libraries.streamz.MetricFactory;
import com.google.android.libraries.streamz.StreamzLogger;
import com.google.android.libraries.streamz.StreamzTransportCoordinator;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.concurrent.ScheduledExecutorService;

/**
 * GrowthKit-client Streamz.
 */
public final class ClientStreamz {

  /**
   * The lambda reads this.metricFactory only when get() first runs, which is after construction,
   * so metricFactory being declared further down does not leave it null here.
   */
  private final Supplier<Counter> syncCounterSupplier =
      Suppliers.memoize(() -> {
        Counter counter =
            this.metricFactory.getCounter(
                "/client_streamz/android_growthkit/sync_count",
                Field.ofString("package_name"),
                Field.ofString("status"));
        // Applied once, before memoize caches the counter, so every later get() returns the
        // counter in this state.
        counter.disableArgChecking();
        return counter;
      });

  /**
   * Three labels, but incrementLoggingCounter takes only two arguments and supplies which_log
   * itself; since this supplier is private, that method is its only user in this class.
   */
  private final Supplier<Counter> loggingCounterSupplier =
      Suppliers.memoize(() -> {
        Counter counter =
            this.metricFactory.getCounter(
                "/client_streamz/android_growthkit/logging_count",
                Field.ofString("package_name"),
                Field.ofString("which_log"),
                Field.ofString("status"));
        counter.disableArgChecking();
        return counter;
      });

  /**
   * Two caller-supplied labels, package_name then status, in the order
   * incrementGrowthkitStartedCounter passes them.
   */
  private final Supplier<Counter> growthkitStartedCounterSupplier =
      Suppliers.memoize(() -> {
        Counter counter =
            this.metricFactory.getCounter(
                "/client_streamz/android_growthkit/growthkit_started_count",
                Field.ofString("package_name"),
                Field.ofString("status"));
        counter.disableArgChecking();
        return counter;
      });

  /**
   * All three labels come straight from incrementJobCounter's arguments, in declaration order.
   */
  private final Supplier<Counter> jobCounterSupplier =
      Suppliers.memoize(() -> {
        Counter counter =
            this.metricFactory.getCounter(
                "/client_streamz/android_growthkit/job_count",
                Field.ofString("package_name"),
                Field.ofString("job_tag"),
                Field.ofString("status"));
        counter.disableArgChecking();
        return counter;
      });

  /**
   * Public, with no increment method in this class; any use goes through the field, and the caller
   * must pass package_name and then promotion_type.
   */
  public final Supplier<Counter> promotionShownCounterSupplier =
      Suppliers.memoize(() -> {
        Counter counter =
            this.metricFactory.getCounter(
                "/client_streamz/android_growthkit/promotion_shown_count",
                Field.ofString("package_name"),
                Field.ofString("promotion_type"));
        counter.disableArgChecking();
        return counter;
      });

  /**
   * This counter and the four after it carry only package_name, so an increment on any of them
   * takes one value.
   */
  public final Supplier<Counter> triggerAppliedCounterSupplier =
      Suppliers.memoize(() -> {
        Counter counter =
              this.metricFactory.getCounter(
                  "/client_streamz/android_growthkit/trigger_applied_count",
                   Field.ofString("package_name"));
          counter.disableArgChecking();
          return counter;
      });

  public final Supplier<Counter> targetingAppliedCounterSupplier =
      Suppliers.memoize(() -> {
        Counter counter =
            this.metricFactory.getCounter(
                "/client_streamz/android_growthkit/targeting_applied_count",
                Field.ofString("package_name"));
        counter.disableArgChecking();
        return counter;
      });

  public final Supplier<Counter> promotionFilteringStartCounterSupplier =
      Suppliers.memoize(() -> {
        Counter counter =
            this.metricFactory.getCounter(
                "/client_streamz/android_growthkit/promotion_filtering_start_count",
                Field.ofString("package_name"));
        counter.disableArgChecking();
        return counter;
      });

  public final Supplier<Counter> promotionPassedUiSupportFilterCounterSupplier =
      Suppliers.memoize(() -> {
        Counter counter =
            this.metricFactory.getCounter(
                "/client_streamz/android_growthkit/promotion_passed_ui_support_filter_count",
                Field.ofString("package_name"));
        counter.disableArgChecking();
        return counter;
      });

  public final Supplier<Counter> promotionPassedEventTriggeringFilterCounterSupplier =
      Suppliers.memoize(() -> {
        Counter counter =
            this.metricFactory.getCounter(
                "/client_streamz/android_growthkit/promotion_passed_event_triggering_filter_count",
                Field.ofString("package_name"));
        counter.disableArgChecking();
        return counter;
      });

  public final Supplier<Counter> promotionPassedCappingFilterCounterSupplier =
      Suppliers.memoize(() -> {
        Counter counter =
            this.metricFactory.getCounter(
                "/client_streamz/android_growthkit/promotion_passed_capping_filter_count",
                Field.ofString("package_name"));
        counter.disableArgChecking();
        return counter;
      });

  /**
   * The user_action label takes whatever string incrementImpressionsCounter is given, with no
   * check on its values here.
   */
  private final Supplier<Counter> impressionsCounterSupplier =
      Suppliers.memoize(() -> {
        Counter counter =
            this.metricFactory.getCounter(
                "/client_streamz/android_growthkit/impressions_count",
                Field.ofString("package_name"),
                Field.ofString("user_action"));
        counter.disableArgChecking();
        return counter;
      });

  /**
   * The network_library label is always set to "GnpHttpClient_ExperimentGroup" by
   * incrementNetworkLibraryCounter, this private supplier's only user here.
   */
  private final Supplier<Counter> networkLibraryCounterSupplier =
      Suppliers.memoize(() -> {
        Counter counter =
            this.metricFactory.getCounter(
                "/client_streamz/android_growthkit/network_library_count",
                Field.ofString("package_name"),
                Field.ofString("network_library"),
                Field.ofString("status"));
        counter.disableArgChecking();
        return counter;
      });

  /**
   * An EventMetric rather than a Counter, labeled by one string and three booleans; recorded
   * values must carry those four labels in this order.
   */
  public final Supplier<EventMetric> eventProcessingLatencySupplier =
      Suppliers.memoize(() -> {
        EventMetric eventMetric =
            this.metricFactory.getEventMetric(
                "/client_streamz/android_growthkit/event_processing_latency",
                Field.ofString("package_name"),
                Field.ofBoolean("cache_enabled"),
                Field.ofBoolean("optimized_flow"),
                Field.ofBoolean("promo_shown"));
        eventMetric.disableArgChecking();
        return eventMetric;
      });

  /**
   * Uses the same four fields as the metric above, so the two can be read under the same label
   * combinations.
   */
  public final Supplier<EventMetric> eventQueueTimeSupplier =
      Suppliers.memoize(() -> {
        EventMetric eventMetric =
            this.metricFactory.getEventMetric(
                "/client_streamz/android_growthkit/event_queue_time",
                Field.ofString("package_name"),
                Field.ofBoolean("cache_enabled"),
                Field.ofBoolean("optimized_flow"),
                Field.ofBoolean("promo_shown"));
        eventMetric.disableArgChecking();
        return eventMetric;
      });

  /**
   * Read by the supplier lambdas at first get() and by the constructor, which may reuse or replace
   * parts of the listener this factory already holds.
   */
  public final MetricFactory metricFactory = MetricFactory.getOrCreate("gnp_android");
  /**
   * Either the factory's existing listener or a newly created coordinator; the provider factory
   * casts it to StreamzTransportCoordinator to set maxEventCount.
   */
  public final IncrementListener incrementListener;

  public ClientStreamz(
      ScheduledExecutorService executorService,
      StreamzLogger streamzLogger,
      Application application) {
    // The else branch casts the existing listener, so it must be a StreamzTransportCoordinator or
    // a ClassCastException follows; overwriting its streamzLogger means the logger passed to the
    // most recently built ClientStreamz is the one the shared listener holds.
    IncrementListener currentIncrementListener = metricFactory.incrementListener;
    if (currentIncrementListener == null) {
      // Create the streamz transport listener when the metric factory has none yet.
      incrementListener =
          StreamzTransportCoordinator.create(
              streamzLogger, executorService, metricFactory, application);
    } else {
      incrementListener = currentIncrementListener;
      ((StreamzTransportCoordinator) incrementListener).streamzLogger = streamzLogger;
    }
  }

  /**
   * Example: incrementGrowthkitStartedCounter("pkg", "OK") first builds the counter if needed,
   * then adds one at package_name=pkg, status=OK.
   */
  public final void incrementGrowthkitStartedCounter(String packageName, String status) {
    growthkitStartedCounterSupplier.get().increment(packageName, status);
  }

  public final void incrementImpressionsCounter(String packageName, String userAction) {
    impressionsCounterSupplier.get().increment(packageName, userAction);
  }

  /**
   * Example: incrementJobCounter("pkg", "tag", "FAILED") adds one to job_count at
   * package_name=pkg, job_tag=tag, status=FAILED.
   */
  public final void incrementJobCounter(String packageName, String jobTag, String status) {
    jobCounterSupplier.get().increment(packageName, jobTag, status);
  }

  public final void incrementLoggingCounter(String packageName, String status) {
    // Example: incrementLoggingCounter("pkg", "OK") increments logging_count at (pkg, Clearcut,
    // OK).
    loggingCounterSupplier.get().increment(packageName, "Clearcut", status);
  }

  public final void incrementNetworkLibraryCounter(String packageName, String status) {
    // The fixed middle value sits between the caller's two arguments to match the field order
    // package_name, network_library, status.
    networkLibraryCounterSupplier
        .get()
        .increment(packageName, "GnpHttpClient_ExperimentGroup", status);
  }

  public final void incrementSyncCounter(String packageName, String status) {
    syncCounterSupplier.get().increment(packageName, status);
  }
}
