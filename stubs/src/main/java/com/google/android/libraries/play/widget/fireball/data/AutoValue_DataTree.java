package com.google.android.libraries.play.widget.fireball.data;

import java.util.List;
import java.util.Set;

/**
 * Stand-in for the AutoValue class of the play fireball widget library's {@link DataTree} (the
 * library is not in the tree; README names it); Java callers read its {@code id} field.
 */
public final class AutoValue_DataTree extends DataTree {
  public final String id;
  public final List<Dimension> dimensions;
  public final Set<ExclusionSet> exclusionSets;

  AutoValue_DataTree(String id, List<Dimension> dimensions, Set<ExclusionSet> exclusionSets) {
    this.id = id;
    this.dimensions = dimensions;
    this.exclusionSets = exclusionSets;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public List<Dimension> dimensions() {
    return dimensions;
  }
}
