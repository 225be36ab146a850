/*
 * Builds the Primes configuration bundle on demand, choosing among three set-ups from the global
 * local-mode preference and the latency flag. Local mode wires in providers that switch every
 * metric on. Otherwise the providers follow per-metric PrimesConfig flags, and when local mode and
 * the latency flag are both off, the NSPrimes timer is first removed from the LatencyMonitor.
 * Every branch attaches the same kind of transmitter provider, which reads the local-mode
 * preference again only when it is itself asked for a transmitter.
 */
package com.google.apps.dots.android.newsstand.primes;

import android.app.Application;

import com.google.android.libraries.performance.primes.$AutoValue_PrimesConfigurations$Builder;
import com.google.android.libraries.performance.primes.PrimesConfigurations$Builder;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.instrumentation.LatencyMonitor;
import com.google.apps.dots.android.modules.instrumentation.NSTimer;

import googledata.experiments.mobile.newsstand_android.features.PrimesConfig;

import javax.inject.Provider;

public final /* synthetic */ class NSPrimes$$ExternalSyntheticLambda0
    implements Provider {
  /**
   * NSPrimes whose prefs are read on each get(); it is also passed on to the transmitter provider.
   */
  public final NSPrimes primes;
  /**
   * Application handed to the transmitter provider, which needs it to build either transmitter.
   */
  public final Application application;

  public NSPrimes$$ExternalSyntheticLambda0(NSPrimes primes, Application application) {
    this.primes = primes;
    this.application = application;
  }

  public final Object get() {
    NSPrimes.LOGD.d("Called PrimesConfigurationsProvider.get()");
    NSPrimes primes = this.primes;
    Application application = this.application;
    // Local mode wins over the latency flag, and with local mode on the flag is not even
    // evaluated; for example, local mode off and latency on gives the flag-driven providers
    // without touching the timer.
    if (primes.prefs.global().getPrimesLocalModeEnabled() || PrimesConfig.enableLatencyMetric()) {
      // The transmitter provider is created here but only chooses between the local database and
      // Clearcut when its get() runs, so a preference change in between changes the transmitter.
      NSPrimes$$ExternalSyntheticLambda8 metricTransmitterProvider = new NSPrimes$$ExternalSyntheticLambda8(primes, application);
      if (primes.prefs.global().getPrimesLocalModeEnabled()) {
        PrimesConfigurations$Builder baseBuilder = new $AutoValue_PrimesConfigurations$Builder().setMetricTransmitterProvider(metricTransmitterProvider);
        baseBuilder.setMemoryConfigurationsProvider$ar$ds(new NSPrimes$$ExternalSyntheticLambda9());
        baseBuilder.setCrashConfigurationsProvider$ar$ds(new NSPrimes$$ExternalSyntheticLambda10());
        baseBuilder.setStorageConfigurationsProvider$ar$ds(new NSPrimes$$ExternalSyntheticLambda11());
        baseBuilder.setTimerConfigurationsProvider$ar$ds(new NSPrimes$$ExternalSyntheticLambda12());
        baseBuilder.setNetworkConfigurationsProvider$ar$ds(new NSPrimes$$ExternalSyntheticLambda13());
        baseBuilder.setJankConfigurationsProvider$ar$ds(new NSPrimes$$ExternalSyntheticLambda14());
        baseBuilder.setBatteryConfigurationsProvider$ar$ds(new NSPrimes$$ExternalSyntheticLambda15());
        return baseBuilder.build();
      } else {
        PrimesConfigurations$Builder baseBuilder2 = new $AutoValue_PrimesConfigurations$Builder().setMetricTransmitterProvider(metricTransmitterProvider);
        baseBuilder2.setMemoryConfigurationsProvider$ar$ds(new NSPrimes$$ExternalSyntheticLambda1());
        baseBuilder2.setCrashConfigurationsProvider$ar$ds(new NSPrimes$$ExternalSyntheticLambda2());
        baseBuilder2.setStorageConfigurationsProvider$ar$ds(new NSPrimes$$ExternalSyntheticLambda3());
        baseBuilder2.setTimerConfigurationsProvider$ar$ds(new NSPrimes$$ExternalSyntheticLambda4());
        baseBuilder2.setNetworkConfigurationsProvider$ar$ds(new NSPrimes$$ExternalSyntheticLambda5());
        baseBuilder2.setJankConfigurationsProvider$ar$ds(new NSPrimes$$ExternalSyntheticLambda6());
        baseBuilder2.setBatteryConfigurationsProvider$ar$ds(new NSPrimes$$ExternalSyntheticLambda7());
        return baseBuilder2.build();
      }
    } else {
      // With latency off and no local mode, the injected NSPrimes is removed as a timer from
      // LatencyMonitor; the cast needs that instance to be an NSTimer, or a ClassCastException
      // follows.
      NSInject.get(LatencyMonitor.class).removeTimer(((NSTimer) NSInject.get(NSPrimes.class)));
      NSPrimes$$ExternalSyntheticLambda8 metricTransmitterProvider2 = new NSPrimes$$ExternalSyntheticLambda8(primes, application);
      PrimesConfigurations$Builder baseBuilder3 = new $AutoValue_PrimesConfigurations$Builder().setMetricTransmitterProvider(metricTransmitterProvider2);
      baseBuilder3.setMemoryConfigurationsProvider$ar$ds(new NSPrimes$$ExternalSyntheticLambda1());
      baseBuilder3.setCrashConfigurationsProvider$ar$ds(new NSPrimes$$ExternalSyntheticLambda2());
      baseBuilder3.setStorageConfigurationsProvider$ar$ds(new NSPrimes$$ExternalSyntheticLambda3());
      baseBuilder3.setTimerConfigurationsProvider$ar$ds(new NSPrimes$$ExternalSyntheticLambda4());
      baseBuilder3.setNetworkConfigurationsProvider$ar$ds(new NSPrimes$$ExternalSyntheticLambda5());
      baseBuilder3.setJankConfigurationsProvider$ar$ds(new NSPrimes$$ExternalSyntheticLambda6());
      baseBuilder3.setBatteryConfigurationsProvider$ar$ds(new NSPrimes$$ExternalSyntheticLambda7());
      return baseBuilder3.build();
    }
  }
}
