/*
 * Collects a group type, name and photo and passes them unchecked to the AutoValue_GroupOrigin
 * constructor on build, so unset fields go in as null.
 */
package com.google.android.libraries.social.populous.core;

/** Builder holding the fields of {@link AutoValue_GroupOrigin}. */
public class $AutoValue_GroupOrigin$Builder extends GroupOrigin$Builder {
  public String groupType;
  public Name name;
  public Photo photo;

  @Override
  public void setGroupType$ar$ds(String groupType) {
    this.groupType = groupType;
  }

  @Override
  public void setName$ar$ds(Name name) {
    this.name = name;
  }

  @Override
  public void setPhoto$ar$ds(Photo photo) {
    this.photo = photo;
  }

  @Override
  public GroupOrigin build() {
    return new AutoValue_GroupOrigin(groupType, name, photo);
  }
}
