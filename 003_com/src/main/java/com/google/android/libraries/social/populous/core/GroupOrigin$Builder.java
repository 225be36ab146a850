/*
 * Declares the setters for a group's type, name and photo, with build producing the group origin.
 */
package com.google.android.libraries.social.populous.core;

/** Builder for {@link GroupOrigin}. */
public abstract class GroupOrigin$Builder {
  public abstract void setGroupType$ar$ds(String groupType);

  public abstract void setName$ar$ds(Name name);

  public abstract void setPhoto$ar$ds(Photo photo);

  public abstract GroupOrigin build();
}
