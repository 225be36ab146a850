/*
 * Application details taking any package name, with fixed default priority 1 and initial share
 * network 12.
 */
package com.google.apps.dots.android.modules.share;

public final class KnownApplications$CopyToClipboardKnownApplicationDetails extends KnownApplications$KnownApplicationDetails {
  public KnownApplications$CopyToClipboardKnownApplicationDetails(String packageName) {
    super(packageName, 1, 12);
  }
}
