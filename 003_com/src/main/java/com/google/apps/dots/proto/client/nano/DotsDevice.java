/*
 * Declares, inside a holder class that cannot be instantiated, a source-retention annotation whose
 * int constants number eight device and form-factor types from 0 to 7.
 */
package com.google.apps.dots.proto.client.nano;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class DotsDevice {

  private DotsDevice() {}

  /**
   * Identifies device and device form-factor types.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface Device {
    int WEB_BROWSER = 0;
    int ANDROID = 1;
    int ANDROID_PAD = 2;
    int IPHONE = 3;
    int IPAD = 4;
    int ANDROID_SMALL_PAD = 5;
    int ANDROID_HD_PAD = 6;
    int ANDROID_HD_SMALL_PAD = 7;
  }
}
