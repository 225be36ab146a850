/*
 * Parcelable form of a notification target: optional field metadata, a target type enum, an
 * optional list of originating contact fields and an optional value text. writeToParcel and the
 * Parcel constructor reached via CREATOR mirror each other field by field, with a presence byte
 * before each nullable part.
 */
package com.google.social.graph.autocomplete.client.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

public final class AutoValue_InAppNotificationTarget extends $AutoValue_InAppNotificationTarget implements Parcelable {
  private static final ClassLoader CLASS_LOADER = AutoValue_InAppNotificationTarget.class.getClassLoader();

  public static final Parcelable.Creator<AutoValue_InAppNotificationTarget> CREATOR = new Parcelable.Creator<AutoValue_InAppNotificationTarget>() {
    @Override
    public AutoValue_InAppNotificationTarget createFromParcel(Parcel in) {
      return new AutoValue_InAppNotificationTarget(in);
    }

    @Override
    public AutoValue_InAppNotificationTarget[] newArray(int size) {
      return new AutoValue_InAppNotificationTarget[size];
    }
  };

  AutoValue_InAppNotificationTarget(
      PersonFieldMetadata metadata,
      TargetType targetType,
      ImmutableList<ContactMethodField> originatingFields,
      CharSequence value) {
    super(metadata, targetType, originatingFields, value);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByte((byte) (getMetadata() == null ? 0 : 1));
    if (getMetadata() != null) {
      dest.writeParcelable((Parcelable) getMetadata(), 0);
    }
    // The enum travels as its ordinal and is restored by indexing values(), so both ends need the
    // same constant order. The target type must be non-null because ordinal() is called on it.
    dest.writeInt(getTargetType().ordinal());
    dest.writeByte((byte) (getOriginatingFields() == null ? 0 : 1));
    if (getOriginatingFields() != null) {
      // The list is written as a Parcelable array, so every element must be Parcelable at run
      // time.
      dest.writeParcelableArray(getOriginatingFields().toArray(new Parcelable[0]), 0);
    }
    dest.writeByte((byte) (getValue() == null ? 0 : 1));
    if (getValue() != null) {
      // Only the text of the CharSequence survives: it is written with toString and read back as a
      // plain String.
      dest.writeString(getValue() == null ? "" : getValue().toString());
    }
  }

  AutoValue_InAppNotificationTarget(Parcel in) {
    // The contact fields come back as a Parcelable array read with ContactMethodField's class
    // loader. They are copied into a ContactMethodField array and wrapped as an ImmutableList.
    this(
      (in.readByte() != 1) ? null : (PersonFieldMetadata) in.readParcelable(CLASS_LOADER),
      TargetType.values()[in.readInt()],
      (in.readByte() != 1) ? null : ImmutableList.copyOf(ImmutableList.copyOf(in.readParcelableArray(ContactMethodField.class.getClassLoader())).toArray(new ContactMethodField[0])),
      (in.readByte() != 1) ? null : in.readString());
  }

}
