// Stand-in for the Play library's boolean Gservices flag.
package com.google.android.play.utils.config;

public final class GservicesValue$1 extends GservicesValue<Boolean> {
  public GservicesValue$1(String key, Boolean defaultValue) {
    super(key, defaultValue);
  }
}
