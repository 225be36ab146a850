// Stand-in for the ad shield options' generated value class: it holds the options it is given.
package com.google.android.gms.gass;

/**
 * Copies the five options as given and defines no equals, hashCode or toString, unlike an
 * AutoValue generated class.
 */
public final class AutoValue_AdShield2Options extends AdShield2Options {
  final String clientVersion;
  final boolean shouldGetAdvertisingId;
  final boolean isGooglePlayServicesAvailable;
  final long querySignalsTimeoutMs;
  final long querySignalsCacheTtlSeconds;

  public AutoValue_AdShield2Options(String clientVersion, boolean shouldGetAdvertisingId, boolean isGooglePlayServicesAvailable, long querySignalsTimeoutMs, long querySignalsCacheTtlSeconds) {
    this.clientVersion = clientVersion;
    this.shouldGetAdvertisingId = shouldGetAdvertisingId;
    this.isGooglePlayServicesAvailable = isGooglePlayServicesAvailable;
    this.querySignalsTimeoutMs = querySignalsTimeoutMs;
    this.querySignalsCacheTtlSeconds = querySignalsCacheTtlSeconds;
  }
}
