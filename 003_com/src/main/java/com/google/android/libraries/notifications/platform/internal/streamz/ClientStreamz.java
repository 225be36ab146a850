/*
 * Builds the metric set for the "gnp_android" streamz factory and routes increments to it. Each
 * counter or event metric sits behind a Guava memoized supplier, so it is registered with
 * metricFactory only on the first get() and the same instance is returned after that. Inline
 * lambdas give a metric path and an ordered Field array, and every later increment must pass its
 * values in that order. Public suppliers are read by callers directly, while the private ones are
 * reached only through the increment methods at the bottom. The constructor ends by attaching an
 * increment listener to the factory, reusing one the factory already holds.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import android.app.Application;

import com.google.android.libraries.streamz.ClearcutStreamzLogger;
import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.EventMetric;
import com.google.android.libraries.streamz.Field;
import com.google.android.libraries.streamz.IncrementListener;
import com.google.android.libraries.streamz.MetricFactory;
import com.google.android.libraries.streamz.StreamzTransportCoordinator;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.concurrent.ScheduledExecutorService;

/** {@link ClientStreamz} is the central controller for logging streamz. */
public final class ClientStreamz {
  /**
   * The one factory every lambda here registers its metrics with; the constructor's last step also
   * reads its incrementListener to decide whether a coordinator must be created.
   */
  public final MetricFactory metricFactory;

  /**
   * Assigned once, at the very end of the constructor, to either a new StreamzTransportCoordinator
   * or the listener the factory already carried.
   */
  private final IncrementListener incrementListener;

  /**
   * Public suppliers let callers fetch the metric and call it themselves, so those callers must
   * supply values in exactly the field order declared in the matching lambda below.
   */
  public final Supplier<EventMetric> promotionExpirationOverdueSupplier;
  public final Supplier<Counter> promotionShownCounterSupplier;
  public final Supplier<Counter> promotionExpiredCounterSupplier;
  public final Supplier<Counter> triggerAppliedCounterSupplier;
  public final Supplier<Counter> targetingAppliedCounterSupplier;
  public final Supplier<Counter> promotionFilteringStartCounterSupplier;
  public final Supplier<Counter> promotionPassedUiSupportFilterCounterSupplier;
  public final Supplier<Counter> promotionPassedEventTriggeringFilterCounterSupplier;
  /**
   * Raw Supplier fields return Object from get(), so a caller has to cast the result to Counter or
   * EventMetric before using it, as the two chime account storage increment methods below do.
   */
  public final Supplier trayInstructionsProcessingCountSupplier;
  public final Supplier decompressionLatencySupplier;
  public final Supplier promotionPassedCappingFilterCounterSupplier;

  /**
   * Private suppliers have no outside reader; the increment methods below are the only way their
   * counters get updated.
   */
  private final Supplier<Counter> growthkitStartedCounterSupplier;
  private final Supplier<Counter> growthkitLoggingCounterSupplier;
  private final Supplier<Counter> growthkitImpressionsCounterSupplier;
  private final Supplier<Counter> growthkitNetworkLibraryCounterSupplier;
  public final Supplier<Counter> growthkitPromotionsFetchedSupplier;
  public final Supplier growthkitEventsLoggedSupplier;
  public final Supplier growthkitEventProcessingLatencySupplier;
  public final Supplier growthkitEventQueueTimeSupplier;
  private final Supplier<Counter> chimeJobCountSupplier;
  private final Supplier<Counter> gnpJobCountSupplier;
  private final Supplier<Counter> gnpJobSchedulingInputBuilderResultCountSupplier;
  public final Supplier<Counter> rpcHttpRpcExecutorCountSupplier;
  public final Supplier gnpHttpClientRequestCountSupplier;
  public final Supplier registrationRequestBuilderCountSupplier;
  public final Supplier gnpRegistrationRequestsCountSupplier;
  public final Supplier requestBuilderWithEncryptionKeyCountSupplier;

  private final Supplier<Counter> gnpRegistrationMultiLoginUpdateTotalAccountsCountSupplier;
  private final Supplier<Counter> gnpRegistrationMultiLoginUpdateRequestCountSupplier;
  private final Supplier<Counter> gnpRegistrationAccountIdMatchingSupplier;

  public final Supplier decryptionRequestCountSupplier;
  public final Supplier uiExecutorExecuteCallingThreadCountSupplier;
  public final Supplier chimeAccountStorageFacadeStorageComparisonCountSupplier;
  public final Supplier chimeAccountStorageFacadeInsertAccountToBothStoragesCountSupplier;
  public final Supplier chimeAccountStorageFacadeRemoveAccountFromBothStoragesCountSupplier;
  public final Supplier chimeAccountStorageFacadeUpdateAccountOnBothStoragesCountSupplier;
  public final Supplier decryptionLatencySupplier;
  public final Supplier crossAppCappingReadLatencySupplier;
  public final Supplier<EventMetric> crossAppCappingWriteLatencySupplier;
  public final Supplier<Counter> usernameChangeResultSupplier;
  public final Supplier<Counter> accountRemovalResultSupplier;
  public final Supplier accountStorageConstraintExceptionSupplier;
  private final Supplier<Counter> customTabLaunchCountSupplier;
  private final Supplier<Counter> growthKitBrowserRedirectCountSupplier;

  /**
   * The constructor only wires suppliers together: memoize does not call a delegate until the
   * first get(), and no supplier is read here, so no metric is created during construction.
   */
  public ClientStreamz(
      ScheduledExecutorService scheduledExecutorService,
      ClearcutStreamzLogger streamzLogger,
      Application application) {
    // Obtained through getOrCreate by name, so the factory may already exist and carry a listener,
    // which the branch at the end of the constructor handles.
    metricFactory = MetricFactory.getOrCreate("gnp_android");

    // Memoized but never stored.
    chimeAccountStorageFacadeStorageComparisonCountSupplier = Suppliers.memoize(new ChimegnpStorageComparisonSupplier(this));
    chimeAccountStorageFacadeInsertAccountToBothStoragesCountSupplier = Suppliers.memoize(new InsertAccountToBothStoragesCountSupplier(this));
    chimeAccountStorageFacadeRemoveAccountFromBothStoragesCountSupplier = Suppliers.memoize(new RemoveAccountFromBothStoragesCountSupplier(this));
    chimeAccountStorageFacadeUpdateAccountOnBothStoragesCountSupplier = Suppliers.memoize(new UpdateAccountOnBothStoragesCountSupplier(this));

    // The only inline lambda that builds an EventMetric rather than a Counter, keyed by
    // package_name and account_type.
    promotionExpirationOverdueSupplier =
        Suppliers.memoize(
            () -> {
              // The array order is the argument order: a later call supplies the package name
              // first and the account type second.
              Field[] fields = {
                new Field("package_name", String.class),
                new Field("account_type", String.class)
              };
              EventMetric metric =
                  metricFactory.getEventMetric(
                      "/client_streamz/gnp_android/promotion_expiration_overdue", fields);
              // Every metric built in this constructor has disableArgChecking called on it before
              // it is returned, including those built through getCounter.
              metric.disableArgChecking();
              return metric;
            });

    // Counts promotions shown, split by package and promotion type, in that order.
    promotionShownCounterSupplier =
        Suppliers.memoize(
            () -> {
              Field[] fields = {
                new Field("package_name", String.class),
                new Field("promotion_type", String.class)
              };
              Counter counter =
                  metricFactory.getCounter(
                      "/client_streamz/gnp_android/promotion_shown_count", fields);
              counter.disableArgChecking();
              return counter;
            });

    // Same two fields as the overdue event metric above, but counted rather than recorded as
    // events.
    promotionExpiredCounterSupplier =
        Suppliers.memoize(
            () -> {
              Field[] fields = {
                new Field("package_name", String.class),
                new Field("account_type", String.class)
              };
              Counter counter =
                  metricFactory.getCounter(
                      "/client_streamz/gnp_android/promotion_expired_count", fields);
              counter.disableArgChecking();
              return counter;
            });

    triggerAppliedCounterSupplier =
        Suppliers.memoize(
            () -> {
              // A single field, so an increment on this counter takes just the package name
              // string.
              Field[] fields = {new Field("package_name", String.class)};
              Counter counter =
                  metricFactory.getCounter(
                      "/client_streamz/gnp_android/trigger_applied_count", fields);
              counter.disableArgChecking();
              return counter;
            });

    targetingAppliedCounterSupplier =
        Suppliers.memoize(
            () -> {
              Field[] fields = {new Field("package_name", String.class)};
              Counter counter =
                  metricFactory.getCounter(
                      "/client_streamz/gnp_android/targeting_applied_count", fields);
              counter.disableArgChecking();
              return counter;
            });

    // Keyed by package and account type, unlike the three single-field filter counters around it.
    promotionFilteringStartCounterSupplier =
        Suppliers.memoize(
            () -> {
              Field[] fields = {
                new Field("package_name", String.class),
                new Field("account_type", String.class)
              };
              Counter counter =
                  metricFactory.getCounter(
                      "/client_streamz/gnp_android/promotion_filtering_start_count", fields);
              counter.disableArgChecking();
              return counter;
            });

    // The long metric path is split across lines only for width; the lambda is the same shape as
    // the others.
    promotionPassedUiSupportFilterCounterSupplier =
        Suppliers.memoize(
            () -> {
              Field[] fields = {new Field("package_name", String.class)};
              Counter counter =
                  metricFactory.getCounter(
                      "/client_streamz/gnp_android/promotion_passed_ui_support_filter_count",
                      fields);
              counter.disableArgChecking();
              return counter;
            });

    promotionPassedEventTriggeringFilterCounterSupplier =
        Suppliers.memoize(
            () -> {
              Field[] fields = {new Field("package_name", String.class)};
              Counter counter =
                  metricFactory.getCounter(
                      "/client_streamz/gnp_android/promotion_passed_event_triggering_filter_count",
                      fields);
              counter.disableArgChecking();
              return counter;
            });

    // Delegate classes are handed this before construction finishes; they are safe to rely on the
    // fields above only because memoize defers them until a caller's first get().
    promotionPassedCappingFilterCounterSupplier = Suppliers.memoize(new PromotionPassedCappingFilterCountSupplier(this));

    trayInstructionsProcessingCountSupplier = Suppliers.memoize(new TrayInstructionsProcessingCountSupplier(this));

    decompressionLatencySupplier = Suppliers.memoize(new PushDecompressionLatencySupplier(this));

    // The third field is an Integer, so a call looks like increment(packageName, "/v1/path", 200),
    // with the HTTP status as a number and not a string.
    rpcHttpRpcExecutorCountSupplier =
        Suppliers.memoize(
            () -> {
              Field[] fields = {
                new Field("app_package_name", String.class),
                new Field("path", String.class),
                new Field("status_code", Integer.class)
              };
              Counter counter =
                  metricFactory.getCounter(
                      "/client_streamz/gnp_android/rpc/http_rpc_executor/count", fields);
              counter.disableArgChecking();
              return counter;
            });

    gnpHttpClientRequestCountSupplier = Suppliers.memoize(new HttpRequestCountSupplier(this));

    // The cast to raw Supplier lets the lambda fit the untyped field; the counter is built through
    // getCounter, so it also gets arg checking disabled.
    registrationRequestBuilderCountSupplier = Suppliers.memoize((Supplier) () -> getCounter("/client_streamz/gnp_android/registration/request_builder_count", new Field[] {new Field("app_package_name", String.class), new Field("status", String.class)}));

    // The second field is a Boolean, so callers pass true or false for whether an encryption key
    // was present.
    requestBuilderWithEncryptionKeyCountSupplier = Suppliers.memoize((Supplier) () -> getCounter("/client_streamz/gnp_android/registration/request_builder_with_encryption_key_count", new Field[] {new Field("app_package_name", String.class), new Field("has_encryption_key", Boolean.class)}));

    // Two string fields; incrementGnpRegistrationMultiLoginUpdateTotalAccountsCountBy fills them
    // after the count it adds.
    gnpRegistrationMultiLoginUpdateTotalAccountsCountSupplier =
        (Supplier)
            Suppliers.memoize(
                (Supplier<Counter>)
                    () ->
                        getCounter(
                            "/client_streamz/gnp_android/gnp/registration/multi_login_update_total_accounts_count",
                            new Field[] {
                              new Field("app_package_name", String.class),
                              new Field("status", String.class),
                            }));

    // Four string fields, filled in this order by
    // incrementGnpRegistrationMultiLoginUpdateRequestCount.
    gnpRegistrationMultiLoginUpdateRequestCountSupplier =
        (Supplier)
            Suppliers.memoize(
                (Supplier<Counter>)
                    () ->
                        getCounter(
                            "/client_streamz/gnp_android/gnp/registration/multi_login_update_request_count",
                            new Field[] {
                              new Field("app_package_name", String.class),
                              new Field("status", String.class),
                              new Field("registration_reason", String.class),
                              new Field("target_type", String.class),
                            }));

    // Both push decryption suppliers delegate to classes that receive this, so their paths and
    // fields are set there.
    decryptionRequestCountSupplier = Suppliers.memoize(new PushDecryptionRequestCountSupplier(this));

    decryptionLatencySupplier = Suppliers.memoize(new PushDecryptionLatencySupplier(this));

    // Three string fields: package, status, and registration reason.
    gnpRegistrationRequestsCountSupplier = Suppliers.memoize((Supplier) () -> getCounter("/client_streamz/gnp_android/gnp/registration/registration_requests_count", new Field[] {new Field("app_package_name", String.class), new Field("status", String.class), new Field("registration_reason", String.class)}));

    // Six fields mixing String, Integer and Boolean; incrementChimeJobCount fills them strictly by
    // position.
    chimeJobCountSupplier = Suppliers.memoize((Supplier) () -> getCounter("/client_streamz/gnp_android/chime/job_count", new Field[] {new Field("job_key", String.class), new Field("android_sdk_version", Integer.class), new Field("is_wrapper", Boolean.class), new Field("app_package_name", String.class), new Field("has_initial_backoff", Boolean.class), new Field("result", String.class)}));

    // Five fields; incrementGnpJobCount passes its parameters in this same order, package name
    // first.
    gnpJobCountSupplier =
        Suppliers.memoize(
            () -> {
              Field[] fields = {
                new Field("app_package_name", String.class),
                new Field("android_sdk_version", Integer.class),
                new Field("job_key", String.class),
                new Field("result", String.class),
                new Field("failure_type", String.class)
              };
              Counter counter =
                  metricFactory.getCounter("/client_streamz/gnp_android/gnp_job_count", fields);
              counter.disableArgChecking();
              return counter;
            });

    // Keyed by job key and a Boolean success flag.
    gnpJobSchedulingInputBuilderResultCountSupplier = Suppliers.memoize((Supplier) () -> getCounter("/client_streamz/gnp_android/gnp/job/scheduling_input_builder_result_count", new Field[] {new Field("job_key", String.class), new Field("is_success", Boolean.class)}));

    // The middle field, logging_library, is not chosen by callers:
    // incrementGrowthkitLoggingCounter$ar$ds always passes "Clearcut" for it.
    growthkitLoggingCounterSupplier = Suppliers.memoize((Supplier) () -> getCounter("/client_streamz/gnp_android/growthkit_logging_count", new Field[] {new Field("status", String.class), new Field("logging_library", String.class), new Field("event_name", String.class)}));

    // Two string fields, package name then status, filled by incrementGrowthkitStartedCounter.
    growthkitStartedCounterSupplier =
        Suppliers.memoize(
            () -> {
              Field[] fields = {
                new Field("package_name", String.class),
                new Field("status", String.class)
              };
              Counter counter =
                  metricFactory.getCounter("/client_streamz/gnp_android/growthkit_started_count", fields);
              counter.disableArgChecking();
              return counter;
            });

    // Memoized but never stored.
    Suppliers.memoize(
        () -> {
          Field[] fields = {
            new Field("package_name", String.class),
            new Field("job_tag", String.class),
            new Field("status", String.class)
          };
          Counter counter =
              metricFactory.getCounter("/client_streamz/gnp_android/growthkit_job_count", fields);
          counter.disableArgChecking();
          return counter;
        });

    // The remaining growthkit suppliers all delegate to classes given this, so their field lists
    // live in those classes.
    growthkitImpressionsCounterSupplier = Suppliers.memoize(new GrowthkitImpressionsCountSupplier(this));

    growthkitNetworkLibraryCounterSupplier = Suppliers.memoize(new GrowthkitNetworkLibraryCountSupplier(this));

    growthkitPromotionsFetchedSupplier = Suppliers.memoize(new GrowthkitPromotionsFetchedSupplier(this));

    growthkitEventsLoggedSupplier = Suppliers.memoize(new GrowthkitEventLoggedSupplier(this));

    growthkitEventProcessingLatencySupplier = Suppliers.memoize(new GrowthkitEventProcessingLatencySupplier(this));

    growthkitEventQueueTimeSupplier = Suppliers.memoize(new GrowthkitEventQueueTimeSupplier(this));

    // Memoized but never stored.
    uiExecutorExecuteCallingThreadCountSupplier = Suppliers.memoize(new UiExecutorExecuteCallingThreadSupplier(this));

    // Read latency and write latency for cross-app capping each get their own supplier; the write
    // one is typed as EventMetric.
    crossAppCappingReadLatencySupplier = Suppliers.memoize(new InappCrossAppCappingReadLatencySupplier(this));

    crossAppCappingWriteLatencySupplier = Suppliers.memoize(new InappCrossAppCappingWriteLatencySupplier(this));

    // Read only by incrementGnpRegistrationAccountIdMatching, which passes two string values.
    gnpRegistrationAccountIdMatchingSupplier = Suppliers.memoize(new RegistrationAccountIdMatchingSupplier(this));

    usernameChangeResultSupplier = Suppliers.memoize(new UsernameChangeResultSupplier(this));

    accountRemovalResultSupplier = Suppliers.memoize(new AccountRemovalResultSupplier(this));

    accountStorageConstraintExceptionSupplier = Suppliers.memoize(new AccountStorageConstraintExceptionSupplier(this));

    customTabLaunchCountSupplier = Suppliers.memoize(new CustomtabLaunchCountSupplier(this));

    growthKitBrowserRedirectCountSupplier = Suppliers.memoize(new GrowthkitBrowserRedirectCountSupplier(this));

    // A factory that already has a listener keeps it, so a second coordinator is not created for
    // the same factory.
    if (metricFactory.incrementListener == null) {
      // The new coordinator receives the logger, scheduler, factory and application together.
      incrementListener =
          StreamzTransportCoordinator.create$ar$class_merging$d43f5293_0(streamzLogger, scheduledExecutorService, metricFactory, application);
    } else {
      // Reusing the listener assumes it is a StreamzTransportCoordinator; any other
      // IncrementListener type would make the cast throw ClassCastException. The logger from this
      // constructor then replaces the one the coordinator held.
      incrementListener = metricFactory.incrementListener;
      ((StreamzTransportCoordinator) incrementListener).streamzLogger$ar$class_merging = streamzLogger;
    }
  }

  /**
   * Shared builder for the one-line lambdas above: registers the path and fields with
   * metricFactory and disables arg checking, matching what the longer inline lambdas do.
   */
  private final Counter getCounter(String path, Field[] fields) {
    Counter counter =
        metricFactory.getCounter(
            path, fields);
    counter.disableArgChecking();
    return counter;
  }

  /**
   * Each increment method fetches its counter through the memoized supplier, so the first call
   * registers the metric and later calls reuse it.
   */
  public final void incrementCustomTabLaunchCount(String accountType, String packageName) {
    customTabLaunchCountSupplier.get().increment(accountType, packageName);
  }

  /**
   * The supplier is a raw type, so the result is cast to Counter before incrementing with the
   * package name and Boolean flag.
   */
  public final void incrementChimeAccountStorageFacadeInsertAccountToBothStoragesCount(String packageName, boolean idMatched) {
    ((Counter) chimeAccountStorageFacadeInsertAccountToBothStoragesCountSupplier.get()).increment(packageName, idMatched);
  }

  /**
   * Same cast pattern as the insert method; the Boolean is passed as the second value.
   */
  public final void incrementChimeAccountStorageFacadeUpdateAccountOnBothStoragesCount(String packageName, boolean updated) {
    ((Counter) chimeAccountStorageFacadeUpdateAccountOnBothStoragesCountSupplier.get()).increment(packageName, updated);
  }

  /**
   * Passes the two values in the order given, a string then a Boolean.
   */
  public final void incrementGrowthKitBrowserRedirectCount(String accountWithPackage, boolean accountCacheValid) {
    growthKitBrowserRedirectCountSupplier.get().increment(accountWithPackage, accountCacheValid);
  }

  /**
   * Values go to the four string fields in declared order: package, status, registration reason,
   * target type.
   */
  public final void incrementGnpRegistrationMultiLoginUpdateRequestCount(
      String appPackage, String status, String registrationReason, String targetType) {
    gnpRegistrationMultiLoginUpdateRequestCountSupplier.get().increment(appPackage, status, registrationReason, targetType);
  }

  /**
   * Uses incrementBy, so the counter grows by count rather than by one; a count of 3 adds three to
   * the series for that package and status.
   */
  public final void incrementGnpRegistrationMultiLoginUpdateTotalAccountsCountBy(
      int count, String appPackage, String status) {
    gnpRegistrationMultiLoginUpdateTotalAccountsCountSupplier.get().incrementBy(count, appPackage, status);
  }

  /**
   * Despite the parameter names, values go by position to whatever fields the delegate class
   * declared.
   */
  public final void incrementGnpRegistrationAccountIdMatching(String accountId, String status) {
    gnpRegistrationAccountIdMatchingSupplier.get().increment(accountId, status);
  }

  /**
   * Two string values in the order given, account type first.
   */
  public final void incrementGrowthkitImpressionsCounter(String accountType, String packageName) {
    growthkitImpressionsCounterSupplier.get().increment(accountType, packageName);
  }

  /**
   * The Boolean fills the is_success field declared in the lambda.
   */
  public final void incrementGnpJobSchedulingInputBuilderResultCount(
      String jobKey, boolean isSuccess) {
    gnpJobSchedulingInputBuilderResultCountSupplier.get().increment(jobKey, isSuccess);
  }

  /**
   * Parameters map one to one onto the five declared fields, package name first, then SDK version,
   * key, result and failure type.
   */
  public final void incrementGnpJobCount(String packageName, int androidSdkVersion, String jobKey, String result, String failureType) {
    gnpJobCountSupplier.get().increment(packageName, androidSdkVersion, jobKey, result, failureType);
  }

  /**
   * Values fill fields by position: is24Hour goes to is_wrapper, isFirstLaunched to
   * has_initial_backoff, and value to result.
   */
  public final void incrementChimeJobCount(String jobKey, int androidSdkVersion, boolean is24Hour, String packageName, boolean isFirstLaunched, String value) {
    chimeJobCountSupplier.get().increment(jobKey, androidSdkVersion, is24Hour, packageName, isFirstLaunched, value);
  }

  /**
   * Callers supply only status and event name; the logging library field is fixed to "Clearcut" in
   * between them.
   */
  public final void incrementGrowthkitLoggingCounter$ar$ds(String status, String name) {
    growthkitLoggingCounterSupplier.get().increment(status, "Clearcut", name);
  }

  /**
   * Package name and status fill the two declared fields in order.
   */
  public final void incrementGrowthkitStartedCounter(String packageName, String status) {
    growthkitStartedCounterSupplier.get().increment(packageName, status);
  }

  /**
   * Five values are sent: a fixed "GnpHttpClient_ExperimentGroup" string is placed second, between
   * the account type and the package name.
   */
  public final void incrementGrowthkitNetworkLibraryCounter$ar$ds(String accountType, String packageName, String status, String statusMessage) {
    growthkitNetworkLibraryCounterSupplier.get().increment(accountType, "GnpHttpClient_ExperimentGroup", packageName, status, statusMessage);
  }
}
