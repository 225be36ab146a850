/*
 * Value class holding a latitude and longitude as strings, both required non-null. Equality and
 * hashing use both strings, and equality accepts any LocationHelper$CoordinateStrings, not just
 * this class.
 */
package com.google.apps.dots.android.modules.system;

public final class AutoValue_LocationHelper_CoordinateStrings extends LocationHelper$CoordinateStrings {
  public final String latitude;
  public final String longitude;

  public AutoValue_LocationHelper_CoordinateStrings(String latitude, String longitude) {
    if (latitude == null) {
      throw new NullPointerException("Null latitude");
    }
    this.latitude = latitude;
    if (longitude == null) {
      throw new NullPointerException("Null longitude");
    }
    this.longitude = longitude;
  }

  @Override
  public String latitude() {
    return latitude;
  }

  @Override
  public String longitude() {
    return longitude;
  }

  @Override
  public String toString() {
    return "CoordinateStrings{"
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors, so another subclass with equal strings counts
    // as equal to this one.
    if (o instanceof LocationHelper$CoordinateStrings) {
      LocationHelper$CoordinateStrings that = (LocationHelper$CoordinateStrings) o;
      return this.latitude.equals(that.latitude())
          && this.longitude.equals(that.longitude());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Multiplying by 1000003 before each XOR means swapped strings usually hash differently; int
    // overflow simply wraps.
    h *= 1000003;
    h ^= latitude.hashCode();
    h *= 1000003;
    h ^= longitude.hashCode();
    return h;
  }
}
