/*
 * Immutable person metadata: autocompletion type, identity info, owner id and a set of
 * provenances, with value equality and hashing over all four and Parcelable support. Provenances
 * are parcelled as a count followed by enum ordinals, with -1 as the count for a null set, and
 * CREATOR reads the fields back in the order they were written.
 */
package com.google.android.libraries.social.populous;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.core.Provenance;
import com.google.common.collect.ImmutableSet;

import java.util.Objects;

/** Parcelable person metadata. */
public final class AutoValue_PersonMetadata extends PersonMetadata {
  private final int autocompletionType;
  private final IdentityInfo identityInfo;
  private final String ownerId;
  private final ImmutableSet provenances;

  AutoValue_PersonMetadata(int autocompletionType, IdentityInfo identityInfo, String ownerId, ImmutableSet provenances) {
    this.autocompletionType = autocompletionType;
    this.identityInfo = identityInfo;
    this.ownerId = ownerId;
    this.provenances = provenances;
  }

  @Override
  public int getAutocompletionType$ar$edu() {
    return autocompletionType;
  }

  @Override
  public IdentityInfo getIdentityInfo() {
    return identityInfo;
  }

  @Override
  public String getOwnerId() {
    return ownerId;
  }

  @Override
  public ImmutableSet getProvenances() {
    return provenances;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof PersonMetadata)) {
      return false;
    }
    PersonMetadata that = (PersonMetadata) o;
    // The type is compared as an int and the other three with Objects.equals, so fields that are
    // null on both sides count as equal.
    return autocompletionType == that.getAutocompletionType$ar$edu()
        && Objects.equals(identityInfo, that.getIdentityInfo())
        && Objects.equals(ownerId, that.getOwnerId())
        && Objects.equals(provenances, that.getProvenances());
  }

  @Override
  public int hashCode() {
    return Objects.hash(autocompletionType, identityInfo, ownerId, provenances);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeInt(autocompletionType);
    out.writeParcelable(identityInfo, 0);
    out.writeString(ownerId);
    // A count of -1 stands for a null set, keeping null apart from an empty set (count 0). For a
    // set of two provenances the parcel holds 2 and then their two ordinals.
    out.writeInt(provenances == null ? -1 : provenances.size());
    if (provenances != null) {
      for (Object provenance : provenances) {
        // Ordinals tie the parcel to the enum's declaration order; reordering Provenance constants
        // changes what an existing parcel decodes to.
        out.writeInt(((Provenance) provenance).ordinal());
      }
    }
  }

  public static final Parcelable.Creator<AutoValue_PersonMetadata> CREATOR =
      new Parcelable.Creator<AutoValue_PersonMetadata>() {
        @Override
        public AutoValue_PersonMetadata createFromParcel(Parcel in) {
          int type = in.readInt();
          IdentityInfo identityInfo = (IdentityInfo) in.readParcelable(AutoValue_PersonMetadata.class.getClassLoader());
          String ownerId = in.readString();
          int count = in.readInt();
          ImmutableSet provenances = null;
          // Any negative count gives null provenances; 0 gives an empty set.
          if (count >= 0) {
            ImmutableSet.Builder<Provenance> builder = ImmutableSet.builder();
            for (int i = 0; i < count; i++) {
              // An ordinal outside Provenance.values() throws ArrayIndexOutOfBoundsException.
              builder.add(Provenance.values()[in.readInt()]);
            }
            provenances = builder.build();
          }
          return new AutoValue_PersonMetadata(type, identityInfo, ownerId, provenances);
        }

        @Override
        public AutoValue_PersonMetadata[] newArray(int size) {
          return new AutoValue_PersonMetadata[size];
        }
      };
}
