/*
 * Defines production, staging, internal and demo base URIs for the main host and the
 * googleusercontent host. It exposes the resource endpoint for the environment selected by the
 * constant environmentType.
 */
package com.google.apps.dots.android.molecule.internal.http;

import android.net.Uri;

public final class ServerUris {
  private static final Uri PROD_BASE_URI =
      Uri.parse("https://newsstand.google.com/newsstand");
  private static final Uri STAGING_BASE_URI =
      Uri.parse("https://staging-newsstand.sandbox.google.com/newsstand");
  private static final Uri INTERNAL_BASE_URI =
      Uri.parse("https://internal-newsstand.sandbox.google.com/newsstand");
  private static final Uri DEMO_BASE_URI =
      Uri.parse("https://demo-newsstand.sandbox.google.com/newsstand");

  private static final Uri PROD_GUC_URI =
      Uri.parse("https://newsstand.googleusercontent.com/newsstand");
  private static final Uri STAGING_GUC_URI =
      Uri.parse("https://staging-newsstand-sandbox.googleusercontent.com/newsstand");
  private static final Uri INTERNAL_GUC_URI =
      Uri.parse("https://internal-newsstand-sandbox.googleusercontent.com/newsstand");
  private static final Uri DEMO_GUC_URI =
      Uri.parse("https://demo-newsstand-sandbox.googleusercontent.com/newsstand");

  /**
   * appendEncodedPath adds "api/v3/r" as already-encoded segments, so each resource URI ends in
   * newsstand/api/v3/r on the googleusercontent host.
   */
  private static final Uri PROD_RESOURCE_URI = PROD_GUC_URI.buildUpon().appendEncodedPath("api/v3/r").build();
  private static final Uri STAGING_RESOURCE_URI = STAGING_GUC_URI.buildUpon().appendEncodedPath("api/v3/r").build();
  private static final Uri INTERNAL_RESOURCE_URI = INTERNAL_GUC_URI.buildUpon().appendEncodedPath("api/v3/r").build();
  private static final Uri DEMO_RESOURCE_URI = DEMO_GUC_URI.buildUpon().appendEncodedPath("api/v3/r").build();

  // 0 = production, 1 = staging, 2 = demo, anything else = internal.
  private static final int environmentType = 3;

  /**
   * With environmentType fixed at 3, the switch always takes the default branch and returns the
   * internal resource URI.
   */
  public static Uri getResourceUri() {
    switch (environmentType) {
      case 0:
        return PROD_RESOURCE_URI;
      case 1:
        return STAGING_RESOURCE_URI;
      case 2:
        return DEMO_RESOURCE_URI;
      default:
        return INTERNAL_RESOURCE_URI;
    }
  }
}
