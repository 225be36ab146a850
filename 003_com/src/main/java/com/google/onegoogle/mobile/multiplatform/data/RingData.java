package com.google.onegoogle.mobile.multiplatform.data;

import java.util.Objects;

/**
 * The ring drawn around an account's avatar: its type number (2 is the G1 ring the avatar binding draws) and the
 * label read out for it, which may be null.
 */
public final class RingData {
  public final int ringType;
  public final PlatformString accessibilityLabel;

  public RingData(int ringType, PlatformString accessibilityLabel) {
    this.ringType = ringType;
    this.accessibilityLabel = accessibilityLabel;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RingData)) return false;
    RingData other = (RingData) o;
    return ringType == other.ringType && Objects.equals(accessibilityLabel, other.accessibilityLabel);
  }

  @Override
  public final int hashCode() {
    return ringType * 31 + (accessibilityLabel == null ? 0 : accessibilityLabel.hashCode());
  }

  @Override
  public final String toString() {
    return "RingData(ringType=" + this.ringType + ", accessibilityLabel=" + this.accessibilityLabel + ")";
  }
}
