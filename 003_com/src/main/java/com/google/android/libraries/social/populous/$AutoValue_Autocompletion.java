/*
 * Holds the person, group, custom result and matches of an autocompletion as final fields and
 * serves them to the Autocompletion accessors. Instances compare and hash by all four fields;
 * AutoValue_Autocompletion adds parcelling on top.
 */
package com.google.android.libraries.social.populous;

import com.google.android.libraries.social.populous.core.ObjectType;
import com.google.android.libraries.social.sendkit.proto.CustomResult;
import com.google.common.collect.ImmutableList;

import java.util.Objects;

/** Fields, accessors and value equality of {@link Autocompletion}. */
public abstract class $AutoValue_Autocompletion extends Autocompletion {
  public final Person person;
  public final Group group;
  public final CustomResult customResult;
  public final ImmutableList matchesList;

  $AutoValue_Autocompletion(Person person, Group group, CustomResult customResult, ImmutableList matchesList) {
    this.person = person;
    this.group = group;
    this.customResult = customResult;
    this.matchesList = matchesList;
  }

  @Override
  public Person getPerson() {
    return person;
  }

  @Override
  public Group getGroup() {
    return group;
  }

  @Override
  public CustomResult getCustomResult() {
    return customResult;
  }

  @Override
  public ImmutableList getMatchesList() {
    return matchesList;
  }

  /** A person, a group, or unknown for a custom result. */
  @Override
  public ObjectType getObjectType() {
    // The person takes precedence: when both person and group are set the type is PERSON, and with
    // neither set, as from a builder given only matches, it is UNKNOWN.
    return person != null ? ObjectType.PERSON : group != null ? ObjectType.GROUP : ObjectType.UNKNOWN;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Autocompletion)) {
      return false;
    }
    Autocompletion that = (Autocompletion) o;
    // The three optional parts are compared null-tolerantly, while matchesList is compared
    // directly because the builder will not build without it. Any Autocompletion counts, read
    // through its getters.
    return Objects.equals(person, that.getPerson()) && Objects.equals(group, that.getGroup())
        && Objects.equals(customResult, that.getCustomResult())
        && matchesList.equals(that.getMatchesList());
  }

  @Override
  public int hashCode() {
    return Objects.hash(person, group, customResult, matchesList);
  }

  @Override
  public String toString() {
    // Only person and group appear in the text; custom result and matches are not printed.
    return "Autocompletion{person=" + person + ", group=" + group + "}";
  }
}
