/*
 * Collects a group member's person and member type and builds a GroupMember, requiring the person.
 */
package com.google.android.libraries.social.populous;

/** Builder holding the fields of a {@link GroupMember}. */
public class $AutoValue_GroupMember$Builder extends GroupMember$Builder {
  public Person person;
  /**
   * Starts at 1; the no-argument setter switches it to 2, and being public it can also be assigned
   * directly.
   */
  public int memberType$ar$edu = 1;

  @Override
  public void setMemberType$ar$edu$ar$ds$cba32353_0() {
    this.memberType$ar$edu = 2;
  }

  @Override
  public GroupMember build() {
    if (person == null) {
      throw new IllegalStateException("Missing required property: person");
    }
    return new GroupMember(person, memberType$ar$edu);
  }
}
