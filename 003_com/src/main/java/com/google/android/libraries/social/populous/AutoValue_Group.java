/*
 * Immutable group value with key, group id, metadata, member snippet and origins, implementing the
 * Group accessors, value equality and hashing over all five fields, and Parcelable. writeToParcel
 * and CREATOR must agree on the field order: key, id, metadata, members, origins.
 */
package com.google.android.libraries.social.populous;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.core.GroupMetadata;
import com.google.android.libraries.social.populous.core.GroupOrigin;
import com.google.common.collect.ImmutableList;

import java.util.Objects;

/** Parcelable group result. */
public final class AutoValue_Group extends Group {
  private final String key;
  private final String groupId;
  private final GroupMetadata metadata;
  private final ImmutableList membersSnippet;
  private final ImmutableList origins;

  AutoValue_Group(String key, String groupId, GroupMetadata metadata, ImmutableList membersSnippet, ImmutableList origins) {
    this.key = key;
    this.groupId = groupId;
    this.metadata = metadata;
    this.membersSnippet = membersSnippet;
    this.origins = origins;
  }

  @Override
  public String getKey() {
    return key;
  }

  @Override
  public String getGroupId() {
    return groupId;
  }

  @Override
  public GroupMetadata getMetadata() {
    return metadata;
  }

  @Override
  public ImmutableList getMembersSnippet() {
    return membersSnippet;
  }

  @Override
  public ImmutableList getOrigins() {
    return origins;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Group)) {
      return false;
    }
    Group that = (Group) o;
    // Compares against any Group implementation through its getters, so two groups with equal
    // fields are equal whatever their class.
    return key.equals(that.getKey()) && groupId.equals(that.getGroupId())
        && metadata.equals(that.getMetadata()) && membersSnippet.equals(that.getMembersSnippet())
        && origins.equals(that.getOrigins());
  }

  @Override
  public int hashCode() {
    // Objects.hash combines the same five fields that equals compares, so equal groups hash alike.
    return Objects.hash(key, groupId, metadata, membersSnippet, origins);
  }

  @Override
  public String toString() {
    // Only the key and id appear in the text.
    return "Group{key=" + key + ", groupId=" + groupId + "}";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(key);
    out.writeString(groupId);
    out.writeParcelable(metadata, 0);
    // The arrays are typed: members must be GroupMember instances and origins GroupOrigin
    // instances, or toArray throws ArrayStoreException.
    out.writeParcelableArray((Parcelable[]) membersSnippet.toArray(new GroupMember[0]), 0);
    out.writeParcelableArray((Parcelable[]) origins.toArray(new GroupOrigin[0]), 0);
  }

  public static final Parcelable.Creator<AutoValue_Group> CREATOR =
      new Parcelable.Creator<AutoValue_Group>() {
        @Override
        public AutoValue_Group createFromParcel(Parcel in) {
          // One class loader serves the metadata and both arrays; the two array reads follow the
          // write order, first members then origins.
          ClassLoader loader = AutoValue_Group.class.getClassLoader();
          return new AutoValue_Group(in.readString(), in.readString(),
              (GroupMetadata) in.readParcelable(loader),
              ImmutableList.copyOf(in.readParcelableArray(loader)),
              ImmutableList.copyOf(in.readParcelableArray(loader)));
        }

        @Override
        public AutoValue_Group[] newArray(int size) {
          return new AutoValue_Group[size];
        }
      };
}
