package com.google.social.graph.autocomplete.client;

import com.google.common.collect.ImmutableList;
import com.google.social.graph.autocomplete.client.common.SourceIdentity;

/** Represent multiple user identity info */
public abstract class IdentityInfo {

  /** Returns the source identities of this user. */
  abstract ImmutableList<SourceIdentity> getSourceIdsList();

  /**
   * Package-private constructor; instances come from IdentityInfo$Builder.
   */
  IdentityInfo() {}
}
