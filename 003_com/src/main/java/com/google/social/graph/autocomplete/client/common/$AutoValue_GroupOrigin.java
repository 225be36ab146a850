/*
 * Describes where a group came from: a type string, a name and a photo, as an immutable value. All
 * three are optional, and the nested Builder passes whatever was set, nulls included, to the
 * concrete class.
 */
package com.google.social.graph.autocomplete.client.common;

import com.google.common.base.Objects;

/** Immutable value holding the properties of a {@link GroupOrigin}. */
public abstract class $AutoValue_GroupOrigin extends GroupOrigin {
  private final String groupType;
  private final Name name;
  private final Photo photo;

  $AutoValue_GroupOrigin(
      String groupType,
      Name name,
      Photo photo) {
    // No property is validated. A fully empty GroupOrigin with three nulls is a valid instance.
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
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof GroupOrigin) {
      GroupOrigin other = (GroupOrigin) obj;
      // Each property matches only an equal value or a null paired with null on the other side.
      return Objects.equal(groupType, other.getGroupType())
          && Objects.equal(name, other.getName())
          && Objects.equal(photo, other.getPhoto());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes the three values in field order with null allowed.
    return Objects.hashCode(groupType, name, photo);
  }

  @Override
  public String toString() {
    return "GroupOrigin{"
        + "groupType=" + groupType + ", "
        + "name=" + name + ", "
        + "photo=" + photo
        + "}";
  }

  /** Builds the parcelable AutoValue_GroupOrigin; its non-null properties must be set. */
  public static final class Builder extends GroupOrigin.Builder {
    /**
     * Each field starts null. A setter called with null leaves the property unset, exactly as
     * skipping the call would.
     */
    private String groupType;
    private Name name;
    private Photo photo;

    public Builder() {}

    @Override
    public GroupOrigin.Builder setGroupType(String groupType) {
      this.groupType = groupType;
      return this;
    }

    @Override
    public GroupOrigin.Builder setName(Name name) {
      this.name = name;
      return this;
    }

    @Override
    public GroupOrigin.Builder setPhoto(Photo photo) {
      this.photo = photo;
      return this;
    }

    @Override
    public GroupOrigin build() {
      // Performs no checks, so an empty builder yields an instance with all three properties null.
      return new AutoValue_GroupOrigin(groupType, name, photo);
    }
  }
}
