/*
 * Supplies the PrimesExperimentalConfigurations for injection. When the PrimesConfigurations from
 * configurationsProvider holds experimental configurations, those are returned. Otherwise the
 * result is a default whose only populated part is a CPU profiling configuration with fixed
 * values. The default is assembled and checked for missing properties on every get() call, before
 * the Optional is consulted.
 */
package com.google.android.libraries.performance.primes;

import com.google.android.libraries.performance.primes.metrics.cpuprofiling.AutoValue_CpuProfilingConfigurations;
import com.google.android.libraries.performance.primes.metrics.cpuprofiling.AutoValue_CpuProfilingConfigurations$Builder;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternalModule_ProvideExperimentalConfigurationsFactory implements Factory<PrimesExperimentalConfigurations> {
  private final Provider<PrimesConfigurations> configurationsProvider;

  public InternalModule_ProvideExperimentalConfigurationsFactory(Provider<PrimesConfigurations> configurationsProvider) {
    this.configurationsProvider = configurationsProvider;
  }

  @Override
  public final PrimesExperimentalConfigurations get() {
    Optional<PrimesExperimentalConfigurations> experimentalConfigurations = configurationsProvider.get().experimentalConfigurations();
    AutoValue_PrimesExperimentalConfigurations$Builder builder = new AutoValue_PrimesExperimentalConfigurations$Builder();
    AutoValue_CpuProfilingConfigurations$Builder builder2 = new AutoValue_CpuProfilingConfigurations$Builder();
    // Default profiling values are a buffer of 2097152 bytes (2 × 1024 × 1024), samples of 30000
    // ms with a 5000 ms skew, a sampleFrequencyMicro of 1000, and 5.0 samples per epoch.
    builder2.maxBufferSizeBytes = 2097152;
    builder2.sampleDurationMs = 30000;
    builder2.sampleDurationSkewMs = 5000;
    builder2.sampleFrequencyMicro = 1000;
    builder2.samplesPerEpoch = 5.0;
    builder2.enablement$ar$edu = 2;
    // Collects the name of each required property that is still null, each prefixed by a space.
    // With the values above it stays empty. If sampleDurationMs and samplesPerEpoch were unset,
    // the message would read "Missing required properties: sampleDurationMs samplesPerEpoch".
    String concat = builder2.maxBufferSizeBytes == null ? "".concat(" maxBufferSizeBytes") : "";
    if (builder2.sampleDurationMs == null) {
      concat = String.valueOf(concat).concat(" sampleDurationMs");
    }
    if (builder2.sampleDurationSkewMs == null) {
      concat = String.valueOf(concat).concat(" sampleDurationSkewMs");
    }
    if (builder2.sampleFrequencyMicro == null) {
      concat = String.valueOf(concat).concat(" sampleFrequencyMicro");
    }
    if (builder2.samplesPerEpoch == null) {
      concat = String.valueOf(concat).concat(" samplesPerEpoch");
    }
    if (!concat.isEmpty()) {
      String valueOf5 = String.valueOf(concat);
      throw new IllegalStateException(valueOf5.length() != 0 ? "Missing required properties:".concat(valueOf5) : new String("Missing required properties:"));
    }
    // The unboxing calls rely on the check above having ruled out null fields.
    builder.profilingConfigurations = new AutoValue_CpuProfilingConfigurations(builder2.enablement$ar$edu, builder2.maxBufferSizeBytes.intValue(), builder2.sampleDurationMs.intValue(), builder2.sampleDurationSkewMs.intValue(), builder2.sampleFrequencyMicro.intValue(), builder2.samplesPerEpoch.doubleValue());
    String concat2 = builder.profilingConfigurations == null ? " profilingConfigurations" : "";
    if (concat2.isEmpty()) {
      // Optional.or returns the supplied configurations when present. In the default, the strict
      // mode configurations and both startup providers are whatever the builder holds, since
      // nothing here sets them.
      PrimesExperimentalConfigurations or = experimentalConfigurations.or(new AutoValue_PrimesExperimentalConfigurations(builder.profilingConfigurations, builder.strictModeConfigurations, builder.startupMetricExtensionProvider, builder.startupMetricCustomTimestampProvider));
      Preconditions.checkNotNull$ar$ds$40668187_3(or, "Cannot return null from a non-@Nullable @Provides method");
      return or;
    }
    String valueOf6 = String.valueOf(concat2);
    throw new IllegalStateException(valueOf6.length() != 0 ? "Missing required properties:".concat(valueOf6) : new String("Missing required properties:"));
  }
}
