/*
 * Holds one alias string copied from an InternalCapabilityAliasInput and compares instances by
 * that string alone, so equal aliases give equal hash codes.
 */
package com.google.identity.accountcapabilities.android;

import j$.util.Objects;

public final class CapabilityAlias {
  public final String alias;

  public CapabilityAlias(InternalCapabilityAliasInput input) {
    alias = input.alias;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof CapabilityAlias) {
      CapabilityAlias other = (CapabilityAlias) o;
      // Objects.equals tolerates null, so two null aliases count as equal.
      return Objects.equals(this.alias, other.alias);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Objects.hashCode(alias);
  }

  @Override
  public final String toString() {
    return "CapabilityAlias{alias='" + alias + "'}";
  }
}
