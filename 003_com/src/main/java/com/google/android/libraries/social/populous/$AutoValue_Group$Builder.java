/*
 * Collects a group's key, id, metadata, member snippet and origins, through setters or by
 * assigning the public fields, and build() creates an AutoValue_Group from them.
 */
package com.google.android.libraries.social.populous;

import com.google.android.libraries.social.populous.core.GroupMetadata;
import com.google.common.collect.ImmutableList;

/** Builder holding the fields of {@link AutoValue_Group}. */
public class $AutoValue_Group$Builder extends Group$Builder {
  public String key;
  public String groupId;
  /**
   * Has no setter here, so callers assign this field directly; build() requires it.
   */
  public GroupMetadata metadata;
  public ImmutableList membersSnippet;
  public ImmutableList origins;

  @Override
  public void setKey$ar$ds(String key) {
    this.key = key;
  }

  @Override
  public void setGroupId$ar$ds$21bb1e93_0(String groupId) {
    this.groupId = groupId;
  }

  @Override
  public void setMembersSnippet$ar$ds(ImmutableList members) {
    this.membersSnippet = members;
  }

  @Override
  public void setOrigins$ar$ds(ImmutableList origins) {
    this.origins = origins;
  }

  @Override
  public Group build() {
    // Key, group id and metadata must be set; the member snippet and origins may be left null.
    if (key == null || groupId == null || metadata == null) {
      throw new IllegalStateException("Missing required properties of Group");
    }
    return new AutoValue_Group(key, groupId, metadata, membersSnippet, origins);
  }
}
