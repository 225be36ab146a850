/*
 * Reads the current application's PackageInfo through its PackageManager, using the context's own
 * package name, and packs versionName and versionCode into one value that the name and code
 * factories then split. A NameNotFoundException is logged at warning level with the package name
 * and then swallowed, so get() does not throw for that case.
 */
package com.google.android.libraries.performance.primes.metrics.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.libraries.performance.primes.PrimesLoggerHolder;
import com.google.common.flogger.GoogleLogger$Api;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Provides the application's version name and code, falling back to a null name and a zero code
 * when the package info can't be read.
 */
public final class PrimesCoreMetricDaggerModule_ProvideVersionNameAndCodeFactory
    implements Factory<PrimesCoreMetricDaggerModule$VersionNameAndCode> {

  private final Provider<Context> applicationProvider;

  public PrimesCoreMetricDaggerModule_ProvideVersionNameAndCodeFactory(
      Provider<Context> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PrimesCoreMetricDaggerModule$VersionNameAndCode get() {
    Context application = applicationProvider.get();
    PackageManager packageManager = application.getPackageManager();
    String packageName = application.getPackageName();
    try {
      // Flags of 0 request no optional sections, since only the basic version fields are read.
      PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
      return new PrimesCoreMetricDaggerModule$VersionNameAndCode(
          packageInfo.versionName, packageInfo.versionCode);
    } catch (PackageManager.NameNotFoundException e) {
      // The log call carries the exception as its cause, so the stack trace is kept alongside the
      // package name.
      PrimesLoggerHolder.singletonLogger.atWarning()
                          .withCause(e)
                  .withInjectedLogSite(
                      "com/google/android/libraries/performance/primes/metrics/core/PrimesCoreMetricDaggerModule",
                      "provideVersionNameAndCode",
                      92,
                      "PrimesCoreMetricDaggerModule.java")
          .log("Failed to get PackageInfo for: %s", packageName);
    }
    // Reached only when the lookup threw, because the try block returns. For example, if the
    // package is not found, the name factory then yields null and the code factory yields 0.
    return new PrimesCoreMetricDaggerModule$VersionNameAndCode(null, 0);
  }
}
