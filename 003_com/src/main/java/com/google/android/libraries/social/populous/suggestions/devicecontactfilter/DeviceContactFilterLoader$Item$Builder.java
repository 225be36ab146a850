/*
 * Declares an empty builder type whose only member is a public no-argument constructor, holding no
 * state.
 */
package com.google.android.libraries.social.populous.suggestions.devicecontactfilter;

public class DeviceContactFilterLoader$Item$Builder {
  public DeviceContactFilterLoader$Item$Builder() {
  }
}
