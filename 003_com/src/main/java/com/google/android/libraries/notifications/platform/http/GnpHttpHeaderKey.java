/*
 * Wraps a header name so that keys differing only in case are equal and hash alike; each of() call
 * makes a new instance, so keys must be compared with equals, not identity.
 */
package com.google.android.libraries.notifications.platform.http;

import java.util.Locale;

/** An HTTP header name, compared case-insensitively. */
public final class GnpHttpHeaderKey {
  public static final GnpHttpHeaderKey SHERLOG_DEVICE_ID = of("X-Sherlog-Device-Id");
  public static final GnpHttpHeaderKey SHERLOG_DEBUG_OVERRIDES = of("X-Sherlog-Debug-Overrides");

  public final String name;

  private GnpHttpHeaderKey(String name) {
    this.name = name;
  }

  public static GnpHttpHeaderKey of(String name) {
    return new GnpHttpHeaderKey(name);
  }

  public String getName() {
    return name;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof GnpHttpHeaderKey
        && ((GnpHttpHeaderKey) o).name.equalsIgnoreCase(name);
  }

  @Override
  public int hashCode() {
    // Lower-cases with Locale.ROOT so "X-Sherlog-Device-Id" and "x-sherlog-device-id" hash the
    // same, as equals needs.
    return name.toLowerCase(Locale.ROOT).hashCode();
  }

  @Override
  public String toString() {
    return name;
  }
}
