package com.google.android.libraries.play.widget.fireball.data;

import java.util.List;
import java.util.Set;

/**
 * Stand-in for the play fireball widget library's data tree (the library is not in the tree; README
 * names it): what a fireball view shows, an id, its dimensions and the exclusion sets among its tags.
 * Made through {@link #create}; the Java callers read the id off {@link AutoValue_DataTree}.
 */
public abstract class DataTree {
  public static DataTree create(String id, List<Dimension> dimensions, Set<ExclusionSet> exclusionSets) {
    return new AutoValue_DataTree(id, dimensions, exclusionSets);
  }

  public abstract String id();

  public abstract List<Dimension> dimensions();
}
