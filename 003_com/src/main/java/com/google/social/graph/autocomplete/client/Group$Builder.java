/*
 * Abstract builder for Group values, with one setter per Group field. The package-private
 * constructor limits subclasses to this package, and each setter returns the builder so calls can
 * be chained before build().
 */
package com.google.social.graph.autocomplete.client;

import com.google.common.collect.ImmutableList;
import com.google.social.graph.autocomplete.client.common.GroupMetadata;
import com.google.social.graph.autocomplete.client.common.GroupOrigin;

public abstract class Group$Builder {

  Group$Builder() {}

  public abstract Group build();

  public abstract Group$Builder setMetadata(GroupMetadata value);

  public abstract Group$Builder setGroupId(String value);

  public abstract Group$Builder setKey(String value);

  public abstract Group$Builder setOrigins(ImmutableList<GroupOrigin> value);

  public abstract Group$Builder setMembersSnippet(ImmutableList<GroupMember> value);
}
