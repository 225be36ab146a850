/*
 * Supplies TraceConfigurations. It returns the value from the injected PrimesConfigurations when
 * present, otherwise a default with samplingProbability 0.5 and enablement$ar$edu 2. That default
 * is built, checked for missing properties and range-checked on every call, before Optional.or
 * makes its choice.
 */
package com.google.android.libraries.performance.primes;

import com.google.android.libraries.performance.primes.metrics.trace.AutoValue_TraceConfigurations;
import com.google.android.libraries.performance.primes.metrics.trace.AutoValue_TraceConfigurations$Builder;
import com.google.android.libraries.performance.primes.metrics.trace.TraceConfigurations;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternalModule_ProvideTraceConfigurationsFactory implements Factory<TraceConfigurations> {
  private final Provider<PrimesConfigurations> configurationsProvider;

  public InternalModule_ProvideTraceConfigurationsFactory(Provider<PrimesConfigurations> configurationsProvider) {
    this.configurationsProvider = configurationsProvider;
  }

  @Override
  public final TraceConfigurations get() {
    Optional<TraceConfigurations> traceConfigurations = configurationsProvider.get().traceConfigurations();
    AutoValue_TraceConfigurations$Builder builder = new AutoValue_TraceConfigurations$Builder();
    builder.samplingProbability = 0.5f;
    builder.enablement$ar$edu = 2;
    // samplingProbability is the only property checked here. It was just set, so concat stays
    // empty and nothing throws.
    String concat = builder.samplingProbability == null ? "".concat(" samplingProbability") : "";
    if (!concat.isEmpty()) {
      String valueOf = String.valueOf(concat);
      throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    }
    AutoValue_TraceConfigurations autoValue_TraceConfigurations = new AutoValue_TraceConfigurations(builder.enablement$ar$edu, builder.samplingProbability.floatValue());
    float f = autoValue_TraceConfigurations.samplingProbability;
    // Guava's checkState throws IllegalStateException unless 0 ≤ f ≤ 1, and the default of 0.5
    // passes. Only the default is checked this way, not a supplied configuration.
    Preconditions.checkState(0.0f <= f && f <= 1.0f, "Probability shall be between 0 and 1.");
    TraceConfigurations or = traceConfigurations.or(autoValue_TraceConfigurations);
    // Fully qualified because Guava's Preconditions is imported under the same simple name.
    dagger.internal.Preconditions.checkNotNull$ar$ds$40668187_3(or, "Cannot return null from a non-@Nullable @Provides method");
    return or;
  }
}
