package com.google.apps.dots.shared;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

/** Ids of a post's item fields. */
public final class FieldIds {
  private FieldIds() {}

  /**
   * The fields whose images are not the post's media (the image lists skip them). No file names
   * such a field, so the set is empty.
   */
  public static final Set<String> NON_MEDIA_FIELDS = ImmutableSet.of();
}
