package com.google.android.libraries.social.populous;

import android.os.Parcelable;

import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.populous.core.ObjectType;
import com.google.android.libraries.social.sendkit.proto.CustomResult;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;

/**
 * An autocompletion option for a user to tap on and add. An Autocompletion may either represent a
 * {@link Person} or a {@link Group}.
 */
public abstract class Autocompletion implements Parcelable {

  /** Returns the {@link CustomResult} data associated with the suggestion. */
  public abstract CustomResult getCustomResult();

  /** Returns the Person object that this Autocompletion represents. */
  public abstract Person getPerson();

  /** Returns the Group object that this Autocompletion represents. */
  public abstract Group getGroup();

  /** Returns the matches that caused this entry to be returned for the given query. */
  public abstract ImmutableList getMatchesList();

  /** The matches list as an array of contact methods. */
  public final ContactMethodField[] getMatches() {
    return (ContactMethodField[]) getMatchesList().toArray(new ContactMethodField[0]);
  }

  /** The object type that this Autocompletion represents. */
  public abstract ObjectType getObjectType();

  /** The object type as the number its older callers use, counted from 1 (1 unknown, 2 person, 3 group). */
  public final int getObjectType$ar$edu() {
    return getObjectType().ordinal() + 1;
  }

  /**
   * Filled lazily by getSortedContactMethods; null means not computed yet.
   */
  private ContactMethodField[] cachedSortedContactMethods = null;

  /**
   * @return the person's sorted contact methods, or an empty array if this Autocompletion does not
   *     represent a person
   */
  public final ContactMethodField[] getSortedContactMethods() {
    // Computed once, and later calls return the same array instance. Callers therefore share it,
    // and a write into it is seen by every later caller. Any object type other than PERSON yields
    // an empty array, never null.
    if (cachedSortedContactMethods == null) {
      cachedSortedContactMethods =
          (getObjectType() == ObjectType.PERSON)
              ? (ContactMethodField[]) getPerson().sortedContactMethods.toArray(new ContactMethodField[0])
              : new ContactMethodField[0];
    }
    return cachedSortedContactMethods;
  }

  /** Create a builder for creating {@link Autocompletion} objects, with an empty matches list. */
  public static Autocompletion$Builder builder() {
    // The matches list is preset to empty, so callers only need to set it when there are matches.
    $AutoValue_Autocompletion$Builder builder = new $AutoValue_Autocompletion$Builder();
    ImmutableList matchesList = RegularImmutableList.EMPTY;
    if (matchesList == null) {
      throw new NullPointerException("Null matchesList");
    }
    builder.matchesList = matchesList;
    return builder;
  }
}
