/*
 * Collects an autocompletion's parts in public fields that callers assign directly, then build()
 * passes them to the AutoValue_Autocompletion constructor.
 */
package com.google.android.libraries.social.populous;

import com.google.android.libraries.social.sendkit.proto.CustomResult;
import com.google.common.collect.ImmutableList;

/** Builder holding the fields of {@link AutoValue_Autocompletion}; exactly one of them is set. */
public class $AutoValue_Autocompletion$Builder extends Autocompletion$Builder {
  public Person person;
  public Group group;
  public CustomResult customResult;
  public ImmutableList matchesList;

  @Override
  public Autocompletion build() {
    // Only the matches list is required; person, group and custom result pass through even when
    // null.
    if (matchesList == null) {
      throw new IllegalStateException("Missing required property: matchesList");
    }
    return new AutoValue_Autocompletion(person, group, customResult, matchesList);
  }
}
