package com.google.android.libraries.social.populous;

/** Builder for {@link GroupMember}. */
public abstract class GroupMember$Builder {
  /** Marks the member as a person. */
  public abstract void setMemberType$ar$edu$ar$ds$cba32353_0();

  public abstract GroupMember build();
}
