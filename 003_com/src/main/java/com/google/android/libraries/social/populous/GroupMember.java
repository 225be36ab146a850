/*
 * A parcelable group member that pairs a Person with an int member type, made through a builder.
 * Equality, hashing and parcelling all use exactly these two fields, so two members with equal
 * persons and types are interchangeable in sets, maps and across a parcel round trip.
 */
package com.google.android.libraries.social.populous;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** A member of a group result: a person, of a member type (1 unknown, 2 person). */
public final class GroupMember implements Parcelable {
  public final Person person;
  public final int memberType$ar$edu;

  GroupMember(Person person, int memberType) {
    this.person = person;
    this.memberType$ar$edu = memberType;
  }

  public static GroupMember$Builder builder() {
    return new $AutoValue_GroupMember$Builder();
  }

  public Person getPerson() {
    return person;
  }

  public int getMemberType$ar$edu() {
    return memberType$ar$edu;
  }

  /**
   * Compares the person with Objects.equals, so two members whose person is null and whose types
   * match are equal; hashCode below uses the same two fields.
   */
  @Override
  public boolean equals(Object o) {
    return o instanceof GroupMember && Objects.equals(person, ((GroupMember) o).person)
        && memberType$ar$edu == ((GroupMember) o).memberType$ar$edu;
  }

  @Override
  public int hashCode() {
    return Objects.hash(person, memberType$ar$edu);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes the person and then the type; createFromParcel reads them back in this same order, so a
   * change to one must be matched in the other.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeParcelable(person, 0);
    out.writeInt(memberType$ar$edu);
  }

  public static final Parcelable.Creator<GroupMember> CREATOR =
      new Parcelable.Creator<GroupMember>() {
        @Override
        public GroupMember createFromParcel(Parcel in) {
          // The member's class loader is passed so the Person parcelable can be found when the
          // parcel is read in another process.
          return new GroupMember((Person) in.readParcelable(GroupMember.class.getClassLoader()), in.readInt());
        }

        @Override
        public GroupMember[] newArray(int size) {
          return new GroupMember[size];
        }
      };
}
