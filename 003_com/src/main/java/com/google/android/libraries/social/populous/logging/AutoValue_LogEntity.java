/*
 * Immutable logged entity that Android can send through a Parcel. writeToParcel writes the
 * twenty-three fields in declaration order, and CREATOR reads them back in that order into a fresh
 * builder before calling the constructor, so the two must change together: a field moved in one
 * shifts every later read. Booleans travel as the ints 1 and 0, nullable numbers through
 * writeValue, and each provenance set as an array of enum ordinals. The constructor takes its
 * values from a builder, either one that autoBuild has checked or one that the parcel reader has
 * filled.
 */
package com.google.android.libraries.social.populous.logging;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.libraries.social.populous.core.Provenance;
import java.util.EnumSet;
import social.logs.SocialAffinityProto$SocialAffinityExtension$SmartAddressEntityMetadata;

/** A logged entity; parcelled field by field in declaration order. */
public final class AutoValue_LogEntity extends LogEntity {
  public static final Parcelable.Creator<AutoValue_LogEntity> CREATOR =
      new Parcelable.Creator<AutoValue_LogEntity>() {
        @Override
        public AutoValue_LogEntity createFromParcel(Parcel in) {
          // Fills the builder's fields directly and skips autoBuild's checks; every Integer and
          // Boolean field except callbackLatency is read from an int, so none of them is left null
          // for the constructor to unbox.
          $AutoValue_LogEntity$Builder b = new $AutoValue_LogEntity$Builder();
          b.affinityVersion = in.readInt();
          // readValue pairs with writeValue, which also carries null, so a latency that was never
          // set comes back as null; focusContactId works the same way.
          b.callbackLatency = (Integer) in.readValue(null);
          b.displayName = in.readString();
          b.email = in.readString();
          b.encodedProfileId = in.readString();
          b.entityType$ar$edu = in.readInt();
          b.fieldLevelPosition = in.readInt();
          b.fieldLoggingId = in.readString();
          b.focusContactId = (Long) in.readValue(null);
          // Any int other than 1 reads as false; writeToParcel writes only 1 or 0.
          b.hasAvatar = in.readInt() == 1;
          b.hasDisplayNameMatches = in.readInt() == 1;
          b.hasFieldMatches = in.readInt() == 1;
          b.isExternalEventSource = in.readInt() == 1;
          b.isPlaceholder = in.readInt() == 1;
          b.personEntityType$ar$edu = in.readInt();
          b.personLevelPosition = in.readInt();
          b.personLoggingId = in.readString();
          // Person provenance is read before the phone and entity provenance after it, matching
          // the write order.
          b.personProvenance = readProvenance(in);
          b.phone = in.readString();
          b.provenance = readProvenance(in);
          b.query = in.readString();
          // Nullable proto read with the shared helper and the message's default instance;
          // writeToParcel calls the matching writer at the same position.
          b.smartAddressEntityMetadata = (SocialAffinityProto$SocialAffinityExtension$SmartAddressEntityMetadata) com.google.android.libraries.social.populous.android.autovalue.ParcelableUtil.readNullableProto(in, SocialAffinityProto$SocialAffinityExtension$SmartAddressEntityMetadata.DEFAULT_INSTANCE);
          b.boosted = in.readInt() == 1;
          return new AutoValue_LogEntity(b);
        }

        @Override
        public AutoValue_LogEntity[] newArray(int size) {
          return new AutoValue_LogEntity[size];
        }
      };

  /**
   * Primitive fields back required properties, which the constructor unboxes from the builder.
   */
  private final int affinityVersion;
  private final Integer callbackLatency;
  private final String displayName;
  private final String email;
  private final String encodedProfileId;
  private final int entityType$ar$edu;
  private final int fieldLevelPosition;
  private final String fieldLoggingId;
  private final Long focusContactId;
  private final boolean hasAvatar;
  private final boolean hasDisplayNameMatches;
  private final boolean hasFieldMatches;
  private final boolean isExternalEventSource;
  private final boolean isPlaceholder;
  private final int personEntityType$ar$edu;
  private final int personLevelPosition;
  private final String personLoggingId;
  private final EnumSet<Provenance> personProvenance;
  private final String phone;
  private final EnumSet<Provenance> provenance;
  private final String query;
  private final SocialAffinityProto$SocialAffinityExtension$SmartAddressEntityMetadata smartAddressEntityMetadata;
  private final boolean boosted;

  /**
   * Unboxing a null Integer or Boolean would throw NullPointerException; autoBuild rules this out
   * by checking each one and CREATOR by reading each one first.
   */
  AutoValue_LogEntity($AutoValue_LogEntity$Builder b) {
    this.affinityVersion = b.affinityVersion;
    this.callbackLatency = b.callbackLatency;
    this.displayName = b.displayName;
    this.email = b.email;
    this.encodedProfileId = b.encodedProfileId;
    this.entityType$ar$edu = b.entityType$ar$edu;
    this.fieldLevelPosition = b.fieldLevelPosition;
    this.fieldLoggingId = b.fieldLoggingId;
    this.focusContactId = b.focusContactId;
    this.hasAvatar = b.hasAvatar;
    this.hasDisplayNameMatches = b.hasDisplayNameMatches;
    this.hasFieldMatches = b.hasFieldMatches;
    this.isExternalEventSource = b.isExternalEventSource;
    this.isPlaceholder = b.isPlaceholder;
    this.personEntityType$ar$edu = b.personEntityType$ar$edu;
    this.personLevelPosition = b.personLevelPosition;
    this.personLoggingId = b.personLoggingId;
    this.personProvenance = b.personProvenance;
    this.phone = b.phone;
    this.provenance = b.provenance;
    this.query = b.query;
    this.smartAddressEntityMetadata = b.smartAddressEntityMetadata;
    this.boosted = b.boosted;
  }

  @Override public int getAffinityVersion() { return affinityVersion; }
  @Override public Integer getCallbackLatency() { return callbackLatency; }
  @Override public String getDisplayName() { return displayName; }
  @Override public String getEmail() { return email; }
  @Override public String getEncodedProfileId() { return encodedProfileId; }
  @Override public int getEntityType$ar$edu() { return entityType$ar$edu; }
  @Override public int getFieldLevelPosition() { return fieldLevelPosition; }
  @Override public String getFieldLoggingId() { return fieldLoggingId; }
  @Override public Long getFocusContactId() { return focusContactId; }
  @Override public boolean getHasAvatar() { return hasAvatar; }
  @Override public boolean getHasDisplayNameMatches() { return hasDisplayNameMatches; }
  @Override public boolean getHasFieldMatches() { return hasFieldMatches; }
  @Override public boolean getIsExternalEventSource() { return isExternalEventSource; }
  @Override public boolean getIsPlaceholder() { return isPlaceholder; }
  @Override public int getPersonEntityType$ar$edu() { return personEntityType$ar$edu; }
  @Override public int getPersonLevelPosition() { return personLevelPosition; }
  @Override public String getPersonLoggingId() { return personLoggingId; }
  @Override public EnumSet<Provenance> getPersonProvenance() { return personProvenance; }
  @Override public String getPhone() { return phone; }
  @Override public EnumSet<Provenance> getProvenance() { return provenance; }
  @Override public String getQuery() { return query; }
  @Override public SocialAffinityProto$SocialAffinityExtension$SmartAddressEntityMetadata getSmartAddressEntityMetadata() { return smartAddressEntityMetadata; }
  @Override public boolean isBoosted() { return boosted; }

  @Override
  public LogEntity$Builder toBuilder() {
    // Starts a builder with every property copied from this entity.
    return new $AutoValue_LogEntity$Builder(this);
  }

  /**
   * Rebuilds a set from its ordinals, and an empty array gives an empty set. Ordinals index
   * Provenance.values(), so both ends of the parcel need the same enum order; an ordinal past the
   * end throws ArrayIndexOutOfBoundsException.
   */
  private static EnumSet<Provenance> readProvenance(Parcel in) {
    EnumSet<Provenance> set = EnumSet.noneOf(Provenance.class);
    int[] ordinals = in.createIntArray();
    for (int ordinal : ordinals) {
      set.add(Provenance.values()[ordinal]);
    }
    return set;
  }

  /**
   * EnumSet iterates in ordinal order, so the array comes out ascending: a set holding the
   * constants with ordinals 0 and 3 is written as the length 2 followed by 0 and 3.
   */
  private static void writeProvenance(Parcel out, EnumSet<Provenance> set) {
    int[] ordinals = new int[set.size()];
    int i = 0;
    for (Provenance provenance : set) {
      ordinals[i++] = provenance.ordinal();
    }
    out.writeIntArray(ordinals);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // This order must match CREATOR's reads field for field.
    out.writeInt(affinityVersion);
    out.writeValue(callbackLatency);
    out.writeString(displayName);
    out.writeString(email);
    out.writeString(encodedProfileId);
    out.writeInt(entityType$ar$edu);
    out.writeInt(fieldLevelPosition);
    out.writeString(fieldLoggingId);
    out.writeValue(focusContactId);
    out.writeInt(hasAvatar ? 1 : 0);
    out.writeInt(hasDisplayNameMatches ? 1 : 0);
    out.writeInt(hasFieldMatches ? 1 : 0);
    out.writeInt(isExternalEventSource ? 1 : 0);
    out.writeInt(isPlaceholder ? 1 : 0);
    out.writeInt(personEntityType$ar$edu);
    out.writeInt(personLevelPosition);
    out.writeString(personLoggingId);
    writeProvenance(out, personProvenance);
    out.writeString(phone);
    writeProvenance(out, provenance);
    out.writeString(query);
    com.google.android.libraries.social.populous.android.autovalue.ParcelableUtil.writeNullableProto(out, smartAddressEntityMetadata);
    out.writeInt(boosted ? 1 : 0);
  }

  /**
   * No file descriptors are written, so there are no content flags.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public String toString() {
    // Shows six of the fields; ids, provenance, flags and metadata are left out.
    return "LogEntity{entityType=" + entityType$ar$edu + ", displayName=" + displayName + ", email="
        + email + ", phone=" + phone + ", personLevelPosition=" + personLevelPosition
        + ", fieldLevelPosition=" + fieldLevelPosition + "}";
  }
}
