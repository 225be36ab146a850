package com.google.android.libraries.play.widget.fireball.data;

import java.util.Set;

/**
 * Stand-in for the play fireball widget library's exclusion set (the library is not in the tree;
 * README names it): ids of tags that exclude one another.
 */
public final class ExclusionSet {
  private final Set<String> tagIds;

  private ExclusionSet(Set<String> tagIds) {
    this.tagIds = tagIds;
  }

  public static ExclusionSet create(Set<String> tagIds) {
    return new ExclusionSet(tagIds);
  }
}
