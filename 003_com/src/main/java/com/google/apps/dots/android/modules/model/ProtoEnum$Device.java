package com.google.apps.dots.android.modules.model;

import com.google.apps.dots.proto.DotsDevice$Device;

/**
 * The device kinds the client reports in its device header; deviceType is the name of the matching
 * DotsDevice$Device value, as the older client's device header sends its device category by name.
 */
public enum ProtoEnum$Device {
  ANDROID(DotsDevice$Device.ANDROID),
  ANDROID_PAD(DotsDevice$Device.ANDROID_PAD);

  public final String deviceType;

  ProtoEnum$Device(DotsDevice$Device device) {
    this.deviceType = device.name();
  }
}
