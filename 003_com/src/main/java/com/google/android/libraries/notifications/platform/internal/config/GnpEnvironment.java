package com.google.android.libraries.notifications.platform.internal.config;

/**
 * The GnpSdk's server environments and their back end URLs. The order is the one the clearcut
 * logger maps to logged environment numbers.
 */
public enum GnpEnvironment {
  PRODUCTION("https://notifications-pa.googleapis.com"),
  AUTOPUSH("https://autopush-notifications-pa.sandbox.googleapis.com"),
  AUTOPUSH_QUAL_PLAYGROUND("https://autopush-qual-playground-notifications-pa.sandbox.googleapis.com"),
  STAGING("https://staging-notifications-pa.sandbox.googleapis.com"),
  STAGING_QUAL_QA("https://staging-qual-qa-notifications-pa.sandbox.googleapis.com"),
  DEV("https://dev-notifications-pa.sandbox.googleapis.com");

  public final String serverUrl;

  GnpEnvironment(String serverUrl) {
    this.serverUrl = serverUrl;
  }
}
