/*
 * An immutable pair of an application's version name and code, which the separate name and code
 * factories each read one field from.
 */
package com.google.android.libraries.performance.primes.metrics.core;

final class PrimesCoreMetricDaggerModule$VersionNameAndCode {

  public final String versionName;
  public final int versionCode;

  public PrimesCoreMetricDaggerModule$VersionNameAndCode(String versionName, int versionCode) {
    this.versionName = versionName;
    this.versionCode = versionCode;
  }
}
