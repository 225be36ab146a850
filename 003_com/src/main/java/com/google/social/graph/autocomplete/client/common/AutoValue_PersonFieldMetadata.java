/*
 * Parcelable form of per-field person metadata. writeToParcel first writes the seven constructor
 * properties. It then writes the mutable extras held by the parent: affinity, merged score, two
 * positions, match and edge-key lists, the provenance set and the container list. The Parcel
 * constructor passes the seven to the value constructor, then assigns the extras in the same
 * order. Each nullable part is preceded by a presence byte, and the reader must consume every byte
 * in sequence or all later fields shift.
 */
package com.google.social.graph.autocomplete.client.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

import java.util.EnumSet;

public final class AutoValue_PersonFieldMetadata extends $AutoValue_PersonFieldMetadata implements Parcelable {
  private static final ClassLoader CLASS_LOADER = AutoValue_PersonFieldMetadata.class.getClassLoader();

  public static final Parcelable.Creator<AutoValue_PersonFieldMetadata> CREATOR = new Parcelable.Creator<AutoValue_PersonFieldMetadata>() {
    @Override
    public AutoValue_PersonFieldMetadata createFromParcel(Parcel in) {
      return new AutoValue_PersonFieldMetadata(in);
    }

    @Override
    public AutoValue_PersonFieldMetadata[] newArray(int size) {
      return new AutoValue_PersonFieldMetadata[size];
    }
  };

  AutoValue_PersonFieldMetadata(
      boolean isPrimary,
      boolean isVerified,
      boolean isAzList,
      ContainerType containerType,
      String encodedContainerId,
      String query,
      Long querySessionId) {
    super(isPrimary, isVerified, isAzList, containerType, encodedContainerId, query, querySessionId);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(getIsPrimary());
    dest.writeValue(getIsVerified());
    dest.writeValue(getIsAzList());
    // The container type travels as its ordinal and is restored by indexing values(), so both ends
    // need the same constant order.
    dest.writeInt(getContainerType().ordinal());
    dest.writeString(getEncodedContainerId());
    dest.writeString(getQuery());
    // The session id is a boxed Long, so it gets a presence byte and is written only when set;
    // null writes just 0, while 42 writes 1 then the long 42.
    dest.writeByte((byte) (getQuerySessionId() == null ? 0 : 1));
    if (getQuerySessionId() != null) {
      dest.writeLong(getQuerySessionId());
    }
    // From here on the fields are read and written directly rather than through the constructor,
    // since they are not among its parameters.
    dest.writeByte((byte) (peopleApiAffinity == null ? 0 : 1));
    if (peopleApiAffinity != null) {
      dest.writeParcelable((Parcelable) peopleApiAffinity, 0);
    }
    dest.writeDouble(mergedAffinity);
    dest.writeInt(personLevelPosition);
    dest.writeInt(fieldLevelPosition);
    dest.writeByte((byte) (matchInfos == null ? 0 : 1));
    if (matchInfos != null) {
      // writeTypedArray stores elements without their class names, so the reader rebuilds them
      // with the matching CREATOR; copying into an AutoValue_MatchInfo array requires each element
      // to be of that class.
      dest.writeTypedArray(matchInfos.toArray(new AutoValue_MatchInfo[0]), 0);
    }
    dest.writeByte((byte) (edgeKeyInfos == null ? 0 : 1));
    if (edgeKeyInfos != null) {
      dest.writeTypedArray(edgeKeyInfos.toArray(new AutoValue_EdgeKeyInfo[0]), 0);
    }
    dest.writeByte((byte) (provenance == null ? 0 : 1));
    if (provenance != null) {
      // The provenance set goes through Java serialization rather than Parcelable, and it comes
      // back as a raw EnumSet cast.
      dest.writeSerializable(provenance);
    }
    dest.writeByte((byte) (containerInfos == null ? 0 : 1));
    if (containerInfos != null) {
      // Containers are written as a Parcelable array, which carries each element's class name with
      // it.
      dest.writeParcelableArray(containerInfos.toArray(new Parcelable[0]), 0);
    }
  }

  /**
   * The seven constructor properties are read first, matching the first writes, before the extra
   * fields are assigned.
   */
  AutoValue_PersonFieldMetadata(Parcel in) {
    this(
      (Boolean) in.readValue(CLASS_LOADER),
      (Boolean) in.readValue(CLASS_LOADER),
      (Boolean) in.readValue(CLASS_LOADER),
      ContainerType.values()[in.readInt()],
      in.readString(),
      in.readString(),
      (in.readByte() != 1) ? null : in.readLong());
      this.peopleApiAffinity = (in.readByte() != 1) ? null : (PeopleApiAffinity) in.readParcelable(CLASS_LOADER);
      this.mergedAffinity = in.readDouble();
      this.personLevelPosition = in.readInt();
      this.fieldLevelPosition = in.readInt();
      this.matchInfos = (in.readByte() != 1) ? null : ImmutableList.copyOf(in.createTypedArray(AutoValue_MatchInfo.CREATOR));
      // Edge keys are assigned through their setter rather than directly, unlike the neighbouring
      // fields.
      this.setEdgeKeyInfos((in.readByte() != 1) ? null : ImmutableList.copyOf(in.createTypedArray(AutoValue_EdgeKeyInfo.CREATOR)));
      this.provenance = (in.readByte() != 1) ? null : (EnumSet) in.readSerializable();
      // The container array is read with ContainerInfo's class loader, then copied into a
      // ContainerInfo array and wrapped as an ImmutableList.
      this.containerInfos = (in.readByte() != 1) ? null : ImmutableList.copyOf(ImmutableList.copyOf(in.readParcelableArray(ContainerInfo.class.getClassLoader())).toArray(new ContainerInfo[0]));
  }

}
