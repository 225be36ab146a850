/*
 * Declares the metadata setters that a generated subclass implements, and keeps the position among
 * results itself.
 */
package com.google.android.libraries.social.populous.core;

import java.util.Set;

/** Builder for {@link GroupMetadata}. */
public abstract class GroupMetadata$Builder {
  public int personLevelPosition;

  public abstract void setCanExpandMembers$ar$ds(boolean canExpandMembers);

  public abstract void setQuerySessionId$ar$ds(long querySessionId);

  public abstract void setQuery$ar$ds(String query);

  public abstract void setPeopleApiAffinity$ar$ds(PeopleApiAffinity peopleApiAffinity);

  public abstract void setProvenances$ar$ds(Set provenances);

  protected abstract GroupMetadata autoBuild();

  /**
   * personLevelPosition is not set through autoBuild, so build copies it onto the new metadata
   * afterwards; if left unset it is 0.
   */
  public final GroupMetadata build() {
    GroupMetadata metadata = autoBuild();
    metadata.personLevelPosition = personLevelPosition;
    return metadata;
  }
}
