package com.google.social.graph.autocomplete.client;

import com.google.auto.value.AutoValue;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.social.graph.autocomplete.client.common.ContactMethodField;
import com.google.android.libraries.social.populous.core.ObjectType;

/**
 * A single autocompletion result, holding either a {@link Person} or a {@link Group},
 * together with the contact method fields that were matched.
 */
@AutoValue
@SuppressWarnings({"AutoValueConstructorOrderChecker", "AutoValueImmutableFields"})
public abstract class Autocompletion {
  // Caches the results of getMatches to ensure it always returns the same array.
  private ContactMethodField[] cachedMatches = null;
  // Caches the results of getSortedContactMethods to ensure it always returns the same array.
  private ContactMethodField[] cachedSortedContactMethods = null;

  Autocompletion() {
  }

  /**
   * Returns the {@link Person} matching this autocompletion.
   */
  public abstract Person getPerson();

  /**
   * Returns the {@link Group} matching this autocompletion.
   */
  public abstract Group getGroup();

  /**
   * Returns a list of contact method fields that were matched by the query.
   */
  abstract ImmutableList<ContactMethodField> getMatchesList();

  // Set only by Builder.build, from whichever of person or group is present.
  public abstract ObjectType getObjectType();

  /**
   * Returns the contact method fields that were matched by the query.
   *
   * <p>The array is constructed once and the results of the first call are reused in future
   * calls.</p>
   */
  public final ContactMethodField[] getMatches() {
    if (cachedMatches == null) {
      // Every caller gets the same array, so changing its contents affects later callers.
      cachedMatches = getMatchesList().toArray(new ContactMethodField[0]);
    }
    return cachedMatches;
  }

  /**
   * Returns the sorted contact methods of the underlying person, or an empty array for a group.
   *
   * <p>The array is constructed once and the results of the first call are reused in future
   * calls.</p>
   */
  public final ContactMethodField[] getSortedContactMethods() {
    if (cachedSortedContactMethods == null) {
      // A group always yields an empty array.
      cachedSortedContactMethods = getObjectType() == ObjectType.PERSON
          ? getPerson().getSortedContactMethods().toArray(new ContactMethodField[0])
          : new ContactMethodField[0];
    }
    return cachedSortedContactMethods;
  }

  public static Builder builder() {
    // Matches default to empty, so results built without setMatchesList still have a list.
    return new $AutoValue_Autocompletion.Builder()
        .setMatchesList(ImmutableList.of());
  }

  /**
   * Builder class for {@link Autocompletion}.
   */
  @AutoValue.Builder
  public abstract static class Builder {
    Builder() {
    }

    /**
     * Sets the {@link Person} component of the autocompletion.
     */
    public abstract Builder setPerson(Person person);

    /**
     * Sets the {@link Group} component of the autocompletion.
     */
    public abstract Builder setGroup(Group group);

    /**
     * Sets the list of contact method fields that were matched by the query.
     */
    public abstract Builder setMatchesList(ImmutableList<ContactMethodField> matches);

    protected abstract Builder setObjectType(ObjectType objectType);

    protected abstract Person getPerson();
    protected abstract Group getGroup();

    protected abstract Autocompletion autoBuild();

    public final Autocompletion build() {
      // Exactly one of person or group must be set. Both or neither throws IllegalStateException.
      Preconditions.checkState(
          (getPerson() != null) ^ (getGroup() != null),
          "Autocompletions must only contain one of: person or group.");

      // The object type is derived here rather than set by callers, so it always agrees with the
      // component present.
      if (getPerson() != null) {
        setObjectType(ObjectType.PERSON);
      } else if (getGroup() != null) {
        setObjectType(ObjectType.GROUP);
      }
      return autoBuild();
    }
  }
}
