/*
 * Holds a group's type, name and photo, with value equality and hashing over the three.
 */
package com.google.android.libraries.social.populous.core;

import java.util.Objects;

/** Fields, accessors and value equality of {@link GroupOrigin}. */
public abstract class $AutoValue_GroupOrigin extends GroupOrigin {
  public final String groupType;
  public final Name name;
  public final Photo photo;

  $AutoValue_GroupOrigin(String groupType, Name name, Photo photo) {
    this.groupType = groupType;
    this.name = name;
    this.photo = photo;
  }

  @Override
  public String getGroupType() {
    return groupType;
  }

  @Override
  public Name getName() {
    return name;
  }

  @Override
  public Photo getPhoto() {
    return photo;
  }

  @Override
  public boolean equals(Object o) {
    // Accepts any GroupOrigin and compares through its getters with Objects.equals, so nulls in
    // matching fields count as equal.
    if (!(o instanceof GroupOrigin)) {
      return false;
    }
    GroupOrigin that = (GroupOrigin) o;
    return Objects.equals(groupType, that.getGroupType()) && Objects.equals(name, that.getName())
        && Objects.equals(photo, that.getPhoto());
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal origins, including ones with null fields,
    // hash alike.
    return Objects.hash(groupType, name, photo);
  }

  @Override
  public String toString() {
    return "GroupOrigin{groupType=" + groupType + ", name=" + name + ", photo=" + photo + "}";
  }
}
