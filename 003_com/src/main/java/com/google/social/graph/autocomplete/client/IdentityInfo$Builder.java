package com.google.social.graph.autocomplete.client;

import com.google.common.collect.ImmutableList;
import com.google.social.graph.autocomplete.client.common.SourceIdentity;

/** Builder used to create immutable instances of {@code IdentityInfo}. */
public abstract class IdentityInfo$Builder {

  /**
   * Package-private, so only classes in this package can subclass it and create builders.
   */
  IdentityInfo$Builder() {}

  public abstract IdentityInfo build();

  public abstract IdentityInfo$Builder setSourceIdsList(ImmutableList<SourceIdentity> value);
}
