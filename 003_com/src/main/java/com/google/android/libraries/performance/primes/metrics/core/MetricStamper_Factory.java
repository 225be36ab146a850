/*
 * Builds a new MetricStamper on every get() call from nine injected providers. Seven of them are
 * resolved on the spot and cast to the types the constructor expects.
 * readCorrectProcStatusProvider and useTraceRecordFormatProvider are passed through unresolved, so
 * MetricStamper decides when to read them. The providers are raw, so a provider that yields the
 * wrong type fails with a ClassCastException only when get() runs.
 */
package com.google.android.libraries.performance.primes.metrics.core;

import android.content.Context;

import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MetricStamper_Factory implements Factory<MetricStamper> {

  private final Provider applicationProvider;
  private final Provider globalConfigurationsProvider;
  private final Provider installingPackageStamperProvider;
  private final Provider versionNameProvider;
  private final Provider readCorrectProcStatusProvider;
  private final Provider recentLogsProvider;
  private final Provider activeTraceProvider;
  private final Provider interactionContextProvider;
  private final Provider useTraceRecordFormatProvider;

  /**
   * The parameter order differs from the field order, with the version name third and the
   * installing package stamper fifth, so generated callers must pass arguments in exactly this
   * sequence.
   */
  public MetricStamper_Factory(
      Provider applicationProvider,
      Provider globalConfigurationsProvider,
      Provider versionNameProvider,
      Provider readCorrectProcStatusProvider,
      Provider installingPackageStamperProvider,
      Provider recentLogsProvider,
      Provider activeTraceProvider,
      Provider interactionContextProvider,
      Provider useTraceRecordFormatProvider) {
    this.applicationProvider = applicationProvider;
    this.globalConfigurationsProvider = globalConfigurationsProvider;
    this.versionNameProvider = versionNameProvider;
    this.readCorrectProcStatusProvider = readCorrectProcStatusProvider;
    this.installingPackageStamperProvider = installingPackageStamperProvider;
    this.recentLogsProvider = recentLogsProvider;
    this.activeTraceProvider = activeTraceProvider;
    this.interactionContextProvider = interactionContextProvider;
    this.useTraceRecordFormatProvider = useTraceRecordFormatProvider;
  }

  @Override
  public MetricStamper get() {
    // The argument order here must match MetricStamper's constructor; swapping two Optional or two
    // provider arguments would still compile but would mix up the values.
    return new MetricStamper((Context) applicationProvider.get(),
        (Optional) globalConfigurationsProvider.get(),
        (String) versionNameProvider.get(),
        readCorrectProcStatusProvider,
        (InstallingPackageStamper) installingPackageStamperProvider.get(),
        (Optional) recentLogsProvider.get(),
        (Optional) activeTraceProvider.get(),
        (Optional) interactionContextProvider.get(),
        useTraceRecordFormatProvider);
  }
}
