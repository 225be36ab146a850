/*
 * Declares an image type that exposes an accessibility label as a PlatformString.
 */
package com.google.onegoogle.mobile.multiplatform.data;

public interface Image {
  PlatformString getA11yLabel();
}
