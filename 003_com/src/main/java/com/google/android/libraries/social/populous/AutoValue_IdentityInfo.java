/*
 * Holds an identity's source ids as one immutable list, rejecting null at construction, and uses
 * that list alone for equality, hashing, text and parcelling.
 */
package com.google.android.libraries.social.populous;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.core.SourceIdentity;
import com.google.common.collect.ImmutableList;

/** Parcelable identity info. */
public final class AutoValue_IdentityInfo extends IdentityInfo {
  public final ImmutableList sourceIds;

  public AutoValue_IdentityInfo(ImmutableList sourceIds) {
    // Rejecting null here lets equals, hashCode and writeToParcel use the list without checks; an
    // empty list is allowed.
    if (sourceIds == null) {
      throw new NullPointerException("Null sourceIdsList");
    }
    this.sourceIds = sourceIds;
  }

  @Override
  public ImmutableList getSourceIdsList() {
    return sourceIds;
  }

  @Override
  public boolean equals(Object o) {
    // Any IdentityInfo with an equal source id list is equal, whatever its class.
    return o instanceof IdentityInfo && sourceIds.equals(((IdentityInfo) o).getSourceIdsList());
  }

  @Override
  public int hashCode() {
    return sourceIds.hashCode();
  }

  @Override
  public String toString() {
    return "IdentityInfo{sourceIdsList=" + sourceIds + "}";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Elements must be SourceIdentity objects to fit the typed array; CREATOR reads them back with
    // SourceIdentity's class loader into a new ImmutableList.
    out.writeParcelableArray((Parcelable[]) sourceIds.toArray(new SourceIdentity[0]), 0);
  }

  public static final Parcelable.Creator<AutoValue_IdentityInfo> CREATOR =
      new Parcelable.Creator<AutoValue_IdentityInfo>() {
        @Override
        public AutoValue_IdentityInfo createFromParcel(Parcel in) {
          return new AutoValue_IdentityInfo(ImmutableList.copyOf(
              in.readParcelableArray(SourceIdentity.class.getClassLoader())));
        }

        @Override
        public AutoValue_IdentityInfo[] newArray(int size) {
          return new AutoValue_IdentityInfo[size];
        }
      };
}
