/*
 * Identifies a person within one container by the container's type number, an id and an optional
 * device contact lookup key. Values come from the abstract getters, which
 * $AutoValue_SourceIdentity$Builder supplies. Equality, hashing and parceling all use the same
 * three values, and CREATOR rebuilds an identity by filling that builder in the order
 * writeToParcel writes them.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * An id of a person in one container (a profile, a contact, a device contact...), with the
 * container type as its number (see {@link Container}).
 */
public abstract class SourceIdentity implements Parcelable {
  public abstract int getContainerType$ar$edu();

  public abstract String getId();

  /** The lookup key of a device contact, or null. */
  public abstract String getDeviceContactLookupKey();

  /**
   * Same number as getContainerType$ar$edu; the two names return one value.
   */
  public final int getContainerType() {
    return getContainerType$ar$edu();
  }

  /**
   * Callers fill the builder and call build to get the concrete identity.
   */
  public static SourceIdentity$Builder builder() {
    return new $AutoValue_SourceIdentity$Builder();
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof SourceIdentity)) {
      return false;
    }
    SourceIdentity that = (SourceIdentity) o;
    // The type is compared as an int; the id and lookup key compare null-safe, so two nulls match.
    return getContainerType$ar$edu() == that.getContainerType$ar$edu()
        && Objects.equals(getId(), that.getId())
        && Objects.equals(getDeviceContactLookupKey(), that.getDeviceContactLookupKey());
  }

  @Override
  public int hashCode() {
    return Objects.hash(getContainerType$ar$edu(), getId(), getDeviceContactLookupKey());
  }

  @Override
  public String toString() {
    // The lookup key is left out, so identities differing only in it print alike.
    return "SourceIdentity{containerType=" + getContainerType$ar$edu() + ", id=" + getId() + "}";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Written as the int, then the id, then the lookup key; createFromParcel reads them back in
    // this order.
    out.writeInt(getContainerType$ar$edu());
    out.writeString(getId());
    out.writeString(getDeviceContactLookupKey());
  }

  public static final Parcelable.Creator<SourceIdentity> CREATOR =
      new Parcelable.Creator<SourceIdentity>() {
        @Override
        public SourceIdentity createFromParcel(Parcel in) {
          // The builder's fields are set directly, with no setter, and build makes the identity.
          $AutoValue_SourceIdentity$Builder builder = new $AutoValue_SourceIdentity$Builder();
          builder.containerType$ar$edu = in.readInt();
          builder.id = in.readString();
          builder.deviceContactLookupKey = in.readString();
          return builder.build();
        }

        @Override
        public SourceIdentity[] newArray(int size) {
          return new SourceIdentity[size];
        }
      };
}
