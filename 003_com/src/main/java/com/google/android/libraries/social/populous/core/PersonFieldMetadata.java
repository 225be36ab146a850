/*
 * Holds per-field metadata for a person (affinity, positions, flags, match, edge-key and container
 * lists, provenance, and container identity) and carries it across Android Parcels. Instances come
 * from the field constructor or builder(). mergeFrom and addProvenance then grow the edge keys and
 * provenance of the kept instance in place. writeToParcel and the Parcel constructor must use the
 * same field order: booleans as 0/1 ints, the container type shifted down by one, and each
 * nullable trailing value behind a 1/0 presence int.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.android.autovalue.ParcelableUtil;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.contrib.android.ProtoParsers;
import com.google.social.graph.wire.proto.peoplestack.PeopleStackFieldExtendedData;

import java.util.Arrays;
import java.util.EnumSet;

/** Extra information about particular field associated with its person. */
public final class PersonFieldMetadata implements Parcelable {
  public PeopleApiAffinity peopleApiAffinity;
  public double mergedAffinity;
  public int personLevelPosition;
  public int fieldLevelPosition;
  public boolean hasAvatar;
  public boolean isBoosted;
  public ImmutableList matchInfos;
  /**
   * Kept sorted by the Parcel constructor and by mergeFrom, so two instances with the same keys
   * compare equal regardless of merge order.
   */
  public ImmutableList edgeKeyInfos;
  /**
   * A mutable EnumSet, because addProvenance and mergeFrom add to it in place rather than
   * replacing it.
   */
  public EnumSet provenance;
  public ImmutableList containerInfos;
  public final boolean isPrimary;
  public final boolean isVerified;
  public final boolean isAzList;
  public final boolean isPersonal;
  public final boolean isGoogleGroup;
  public final boolean isSelf;
  /**
   * Zero is treated as unset: equals (once the earlier fields match), hashCode and writeToParcel
   * all throw a NullPointerException through throw null when it is 0.
   */
  public final int containerType$ar$edu;
  public final String encodedContainerId;
  public final String query;
  public final Long querySessionId;
  public final PeopleStackFieldExtendedData peopleStackFieldExtendedData;
  /**
   * Not a constructor argument, so the field constructor leaves it null; only the Parcel
   * constructor or a direct assignment sets it.
   */
  public Integer numOfPreSelectedContacts;

  /**
   * Stores every argument by reference without copying, so the passed provenance set is the same
   * one later changed by addProvenance and mergeFrom.
   */
  public PersonFieldMetadata(PeopleApiAffinity peopleApiAffinity, double mergedAffinity,
      int personLevelPosition, int fieldLevelPosition, boolean hasAvatar, boolean isBoosted,
      ImmutableList matchInfos, ImmutableList edgeKeyInfos, EnumSet provenance,
      ImmutableList containerInfos, boolean isPrimary, boolean isVerified, boolean isAzList,
      boolean isPersonal, boolean isGoogleGroup, boolean isSelf, int containerType,
      String encodedContainerId, String query, Long querySessionId,
      PeopleStackFieldExtendedData peopleStackFieldExtendedData) {
    this.peopleApiAffinity = peopleApiAffinity;
    this.mergedAffinity = mergedAffinity;
    this.personLevelPosition = personLevelPosition;
    this.fieldLevelPosition = fieldLevelPosition;
    this.hasAvatar = hasAvatar;
    this.isBoosted = isBoosted;
    this.matchInfos = matchInfos;
    this.edgeKeyInfos = edgeKeyInfos;
    this.provenance = provenance;
    this.containerInfos = containerInfos;
    this.isPrimary = isPrimary;
    this.isVerified = isVerified;
    this.isAzList = isAzList;
    this.isPersonal = isPersonal;
    this.isGoogleGroup = isGoogleGroup;
    this.isSelf = isSelf;
    this.containerType$ar$edu = containerType;
    this.encodedContainerId = encodedContainerId;
    this.query = query;
    this.querySessionId = querySessionId;
    this.peopleStackFieldExtendedData = peopleStackFieldExtendedData;
  }

  public static PersonFieldMetadata$Builder builder() {
    return new PersonFieldMetadata$Builder();
  }

  public int getContainerType() {
    return containerType$ar$edu;
  }

  public String getEncodedContainerId() {
    return encodedContainerId;
  }

  /** The container id when the field comes from a profile, else null. */
  public String getEncodedProfileId() {
    // Yields the id only when the type is set and the Container check accepts it; a type of 0
    // short-circuits to null before that check runs.
    return containerType$ar$edu != 0 && Container.isInProfileCategory$ar$edu(containerType$ar$edu)
        ? encodedContainerId : null;
  }

  public boolean getIsPrimary() {
    return isPrimary;
  }

  /**
   * Takes in the other metadata's edge keys and provenance (unions, edge keys kept sorted). Used
   * when two fields with the same key are merged into the one kept.
   */
  public final void mergeFrom(PersonFieldMetadata otherMetadata) {
    // A null argument leaves this instance unchanged.
    if (otherMetadata != null) {
      // Goes through a HashSet so keys present in both lists appear once. For example, [a, c]
      // merged with [b, c] gives [a, b, c] after the sorted copy.
      java.util.Set edgeKeysSet = new java.util.HashSet(edgeKeyInfos);
      edgeKeysSet.addAll(otherMetadata.edgeKeyInfos);
      this.edgeKeyInfos = ImmutableList.sortedCopyOf(edgeKeysSet);
      // Mutates the existing EnumSet rather than building a new one.
      provenance.addAll(otherMetadata.provenance);
    }
  }

  /**
   * Returns this so calls can be chained, for example right after construction.
   */
  public final PersonFieldMetadata addProvenance(Provenance provenance) {
    this.provenance.add(provenance);
    return this;
  }

  /**
   * Reads values in exactly the order writeToParcel writes them; changing either side alone shifts
   * every later read.
   */
  public PersonFieldMetadata(Parcel in) {
    PeopleApiAffinity peopleApiAffinity = (PeopleApiAffinity) in.readParcelable((PeopleApiAffinity.class.getClassLoader()));
    double mergedAffinity = in.readDouble();
    int personLevelPosition = in.readInt();
    int fieldLevelPosition = in.readInt();
    int hasAvatarInt = in.readInt();
    int isBoostedInt = in.readInt();
    ImmutableList matchInfos = ParcelableUtil.readParcelableList(in, MatchInfo[].class);
    ImmutableList edgeKeyInfos = ParcelableUtil.readParcelableList(in, EdgeKeyInfo[].class);
    // Provenance arrives as a list and is turned into an EnumSet further down, which drops
    // duplicates.
    ImmutableList enums = ParcelableUtil.readEnumList(in, Provenance.class);
    ImmutableList containerInfos = ParcelableUtil.readParcelableList(in, ContainerInfo[].class);
    int isPrimaryInt = in.readInt();
    int isVerifiedInt = in.readInt();
    int isAzListInt = in.readInt();
    int isPersonalInt = in.readInt();
    int isGoogleGroupInt = in.readInt();
    int isSelfInt = in.readInt();
    int containerType;
    // Maps the written value n back to n + 1, undoing the minus one in writeToParcel. For example,
    // a stored type 5 is written as 4 and read back as 5.
    switch (in.readInt()) {
      case 0:
        containerType = 1;
        break;
      case 1:
        containerType = 2;
        break;
      case 2:
        containerType = 3;
        break;
      case 3:
        containerType = 4;
        break;
      case 4:
        containerType = 5;
        break;
      case 5:
        containerType = 6;
        break;
      case 6:
        containerType = 7;
        break;
      case 7:
        containerType = 8;
        break;
      case 8:
        containerType = 9;
        break;
      case 9:
        containerType = 10;
        break;
      case 10:
        containerType = 11;
        break;
      case 11:
        containerType = 12;
        break;
      case 13:
        containerType = 14;
        break;
      case 14:
        containerType = 15;
        break;
      case 15:
        containerType = 16;
        break;
      case 17:
        containerType = 18;
        break;
      case 18:
        containerType = 19;
        break;
      // Values with no case, including 12 and 16, become 0. A type that arrives this way makes
      // later hashCode or writeToParcel calls throw.
      default:
        containerType = 0;
        break;
    }
    String encodedContainerId = in.readString();
    String query = in.readString();
    // A presence int of 1 means a long follows; any other value leaves the id null and reads
    // nothing more for it.
    Long querySessionId = (in.readInt() == 1) ? in.readLong() : null;
    PeopleStackFieldExtendedData peopleStackFieldExtendedData = null;
    // Same presence-flag scheme for the proto, parsed with the generated extension registry.
    if (in.readInt() == 1) {
      ExtensionRegistryLite er = ExtensionRegistryLite.getGeneratedRegistry();
      try {
        peopleStackFieldExtendedData =
            ProtoParsers.get(
                in, PeopleStackFieldExtendedData.DEFAULT_INSTANCE, er);
      } catch (InvalidProtocolBufferException e) {
        // A malformed proto aborts unparcelling with an unchecked exception instead of yielding a
        // partial object.
        throw new RuntimeException(e);
      }
    }
    // The last field in the parcel, guarded by its own presence flag.
    Integer pre_selected_contacts = null;
    if (in.readInt() == 1) {
      pre_selected_contacts = in.readInt();
    }
    // Any value other than 1 decodes as false.
    boolean isSelf = (isSelfInt == 1);
    boolean isGoogleGroup = (isGoogleGroupInt == 1);
    boolean isPersonal = (isPersonalInt == 1);
    boolean isAzList = (isAzListInt == 1);
    boolean isVerified = (isVerifiedInt == 1);
    boolean isPrimary = (isPrimaryInt == 1);
    boolean isBoosted = (isBoostedInt == 1);
    boolean hasAvatar = (hasAvatarInt == 1);
    this.peopleApiAffinity = peopleApiAffinity;
    this.mergedAffinity = mergedAffinity;
    this.personLevelPosition = personLevelPosition;
    this.fieldLevelPosition = fieldLevelPosition;
    this.hasAvatar = hasAvatar;
    this.isBoosted = isBoosted;
    this.matchInfos = ImmutableList.copyOf(matchInfos);
    // Sorts on read, keeping the same ordering rule that mergeFrom keeps.
    this.edgeKeyInfos = ImmutableList.sortedCopyOf(edgeKeyInfos);
    // Starts empty so an empty provenance list yields an empty, still mutable set.
    EnumSet enumSet = EnumSet.noneOf(Provenance.class);
    Iterables.addAll(enumSet, enums);
    this.provenance = enumSet;
    this.containerInfos = ImmutableList.copyOf(containerInfos);
    this.isPrimary = isPrimary;
    this.isVerified = isVerified;
    this.isAzList = isAzList;
    this.isPersonal = isPersonal;
    this.isGoogleGroup = isGoogleGroup;
    this.isSelf = isSelf;
    this.containerType$ar$edu = containerType;
    this.encodedContainerId = encodedContainerId;
    this.query = query;
    this.querySessionId = querySessionId;
    this.peopleStackFieldExtendedData =
        peopleStackFieldExtendedData;
    this.numOfPreSelectedContacts = pre_selected_contacts;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof PersonFieldMetadata) {
      PersonFieldMetadata other = (PersonFieldMetadata) obj;
      // Doubles are compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ, matching
      // the Double hash used in hashCode.
      if (Objects.equal(peopleApiAffinity, other.peopleApiAffinity)
          && Double.doubleToLongBits(mergedAffinity)
              == Double.doubleToLongBits(other.mergedAffinity)
          && personLevelPosition == other.personLevelPosition
          && fieldLevelPosition == other.fieldLevelPosition
          && hasAvatar == other.hasAvatar
          && isBoosted == other.isBoosted
          && Objects.equal(matchInfos, other.matchInfos)
          && Objects.equal(edgeKeyInfos, other.edgeKeyInfos)
          && Objects.equal(provenance, other.provenance)
          && Objects.equal(containerInfos, other.containerInfos)
          && isPrimary == other.isPrimary
          && isVerified == other.isVerified
          && isAzList == other.isAzList
          && isPersonal == other.isPersonal
          && isGoogleGroup == other.isGoogleGroup
          && isSelf == other.isSelf) {
        // Reached only after the preceding fields match. A non-zero type here is then compared
        // with the other's, so another instance with type 0 simply fails the comparison.
        if (containerType$ar$edu == 0) {
          throw null;
        }
        if (containerType$ar$edu == other.containerType$ar$edu
            && Objects.equal(encodedContainerId, other.encodedContainerId)
            && Objects.equal(query, other.query)
            && Objects.equal(querySessionId, other.querySessionId)
            && Objects.equal(
                peopleStackFieldExtendedData, other.peopleStackFieldExtendedData)
            && Objects.equal(numOfPreSelectedContacts, other.numOfPreSelectedContacts)) {
          return true;
        }
      }
      return false;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Throws before hashing, so an unset container type cannot be used as a hash key.
    if (containerType$ar$edu == 0) {
      throw null;
    }
    // Covers the same fields that equals compares, so equal instances hash alike.
    return Arrays.hashCode(
        new Object[] {
            peopleApiAffinity,
            Double.valueOf(mergedAffinity),
            Integer.valueOf(personLevelPosition),
            Integer.valueOf(fieldLevelPosition),
            Boolean.valueOf(hasAvatar),
            Boolean.valueOf(isBoosted),
            matchInfos,
            edgeKeyInfos,
            provenance,
            containerInfos,
            Boolean.valueOf(isPrimary),
            Boolean.valueOf(isVerified),
            Boolean.valueOf(isAzList),
            Boolean.valueOf(isPersonal),
            Boolean.valueOf(isGoogleGroup),
            Boolean.valueOf(isSelf),
            Integer.valueOf(containerType$ar$edu),
            encodedContainerId,
            query,
            querySessionId,
            peopleStackFieldExtendedData,
            numOfPreSelectedContacts
        });
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Written first because the Parcel constructor reads it first.
    dest.writeParcelable(peopleApiAffinity, 0);
    dest.writeDouble(mergedAffinity);
    dest.writeInt(personLevelPosition);
    dest.writeInt(fieldLevelPosition);
    dest.writeInt(hasAvatar ? 1 : 0);
    dest.writeInt(isBoosted ? 1 : 0);
    ParcelableUtil.writeParcelableList(dest, matchInfos, new MatchInfo[0]);
    ParcelableUtil.writeParcelableList(dest, edgeKeyInfos, new EdgeKeyInfo[0]);
    ParcelableUtil.writeEnumList(dest, provenance);
    ParcelableUtil.writeParcelableList(dest, containerInfos, new ContainerInfo[0]);
    dest.writeInt(isPrimary ? 1 : 0);
    dest.writeInt(isVerified ? 1 : 0);
    dest.writeInt(isAzList ? 1 : 0);
    dest.writeInt(isPersonal ? 1 : 0);
    dest.writeInt(isGoogleGroup ? 1 : 0);
    dest.writeInt(isSelf ? 1 : 0);
    // A type of 0 cannot be written; every other value is stored minus one.
    int i = containerType$ar$edu;
    if (i == 0) {
      throw null;
    }
    // For example, type 1 is written as 0 and becomes 1 again on read.
    dest.writeInt(i - 1);
    dest.writeString(encodedContainerId);
    dest.writeString(query);
    // Writes a 1/0 presence flag before the optional value so the reader knows whether to consume
    // a long.
    dest.writeInt(querySessionId != null ? 1 : 0);
    if (querySessionId != null) {
      dest.writeLong(querySessionId);
    }
    // Same presence-flag pattern for the proto and then for the pre-selected count.
    dest.writeInt(peopleStackFieldExtendedData != null ? 1 : 0);
    if (peopleStackFieldExtendedData != null) {
      ProtoParsers.put(dest, peopleStackFieldExtendedData);
    }
    dest.writeInt(numOfPreSelectedContacts != null ? 1 : 0);
    if (numOfPreSelectedContacts != null) {
      dest.writeInt(numOfPreSelectedContacts);
    }
  }

  /**
   * The Creator that Android uses to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<PersonFieldMetadata> CREATOR =
      new PersonFieldMetadata$1();
}
