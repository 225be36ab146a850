package com.google.apps.dots.shared;

/** The kind of device, by screen size, that content is laid out for. */
public enum DeviceCategory {
  PHONE,
  SMALL_TABLET,
  NORMAL_TABLET;

  public boolean isTablet() {
    return this != PHONE;
  }
}
