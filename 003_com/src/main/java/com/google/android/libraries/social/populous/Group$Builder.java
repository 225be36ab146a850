/*
 * Abstract builder for a Group: setters for its key, group id, member snippet and origins, with
 * build returning the Group made from whatever was set.
 */
package com.google.android.libraries.social.populous;

import com.google.common.collect.ImmutableList;

/** Builder for {@link Group}. */
public abstract class Group$Builder {
  public abstract void setKey$ar$ds(String key);

  public abstract void setGroupId$ar$ds$21bb1e93_0(String groupId);

  public abstract void setMembersSnippet$ar$ds(ImmutableList members);

  public abstract void setOrigins$ar$ds(ImmutableList origins);

  public abstract Group build();
}
