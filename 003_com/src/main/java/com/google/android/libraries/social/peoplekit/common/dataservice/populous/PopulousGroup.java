package com.google.android.libraries.social.peoplekit.common.dataservice.populous;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.Group;
import com.google.android.libraries.social.populous.GroupMember;
import com.google.common.collect.ImmutableList$Builder;

/** Implementation of the group for Populous, stores the underlying Populous Group object. */
public final class PopulousGroup implements Parcelable {

  /**
   * A null group is allowed here, but toString then fails.
   */
  public PopulousGroup(PopulousGroup$Builder builder) {
    this.group = builder.group;
    parseGroupMembers(group);
  }

  private static void parseGroupMembers(Group group) {
    if (group == null) {
      return;
    }
    // The parsed members are built but not kept.
    ImmutableList$Builder groupMembersBuilder = new ImmutableList$Builder();
    // Each member snippet is wrapped as a PopulousPerson.
    for (GroupMember groupMember : group.getMembersSnippet()) {
      PopulousPerson$Builder personBuilder = new PopulousPerson$Builder();
      personBuilder.person = groupMember.getPerson();
      groupMembersBuilder.add$ar$ds$4f674a09_0(personBuilder.build());
    }
    groupMembersBuilder.build();
  }

  private final Group group;

  /** Returns the group id followed by the type of its first origin, or by "GROUP". */
  @Override
  public String toString() {
    // When origins exist, only the first origin's group type is shown.
    if (!group.getOrigins().isEmpty()) {
      return group.getGroupId() + ":" + group.getOrigins().get(0).getGroupType();
    } else {
      return group.getGroupId().concat(":GROUP");
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The parcel holds only the group. Parcel(Parcel) must read it back in the same way.
    dest.writeParcelable(group, flags);
  }

  public static final Parcelable.Creator<PopulousGroup> CREATOR = new PopulousGroup$1();

  public PopulousGroup(Parcel source) {
    // The Group class loader is passed so the parcelable can be instantiated.
    this.group =
        (Group) source.readParcelable(Group.class.getClassLoader());
    parseGroupMembers(group);
  }
}
