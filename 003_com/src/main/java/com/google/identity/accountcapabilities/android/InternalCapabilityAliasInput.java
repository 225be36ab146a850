package com.google.identity.accountcapabilities.android;

// Input used to construct a CapabilityAlias.
public final class InternalCapabilityAliasInput {
  public final String alias;

  /**
   * The alias is stored unchecked, so null or empty values pass.
   */
  public InternalCapabilityAliasInput(String alias) {
    this.alias = alias;
  }
}
