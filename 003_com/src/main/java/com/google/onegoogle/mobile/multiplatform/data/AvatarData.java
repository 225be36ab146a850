/*
 * Value type for avatar styling whose equality and hash cover alpha, ring and badge together, so a
 * change in any one gives an unequal value.
 */
package com.google.onegoogle.mobile.multiplatform.data;

import java.util.Objects;

/** How an account's avatar is drawn: its alpha, its ring (may be null) and its badge (may be null). */
public final class AvatarData {
  public final float alpha;
  public final RingData ringData;
  public final BadgeData badgeData;

  public AvatarData(float alpha, RingData ringData, BadgeData badgeData) {
    this.alpha = alpha;
    this.ringData = ringData;
    this.badgeData = badgeData;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AvatarData)) return false;
    AvatarData other = (AvatarData) o;
    // Float.compare rather than ==, so a NaN alpha equals NaN while 0.0f and -0.0f are unequal,
    // which matches the boxed Float hash below.
    return Float.compare(alpha, other.alpha) == 0
        && Objects.equals(ringData, other.ringData)
        && Objects.equals(badgeData, other.badgeData);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(alpha, ringData, badgeData);
  }

  @Override
  public final String toString() {
    return "AvatarData(alpha=" + this.alpha + ", ringData=" + this.ringData + ", badgeData=" + this.badgeData + ")";
  }
}
