/*
 * Immutable value for the cache info row: an id, a last-updated value, a contact count and the
 * affinity response context proto. Equality compares all four fields, and the proto goes through
 * Objects.equal so a null context is handled.
 */
package com.google.android.libraries.social.populous.storage;

import com.google.common.base.Objects;
import com.google.social.graph.wire.proto.peopleapi.AffinityResponseContext;

import java.util.Arrays;

public final class CacheInfoEntity {
  public final long id;

  public final long lastUpdated;

  public final long numContacts;

  public final AffinityResponseContext affinityResponseContext;

  public CacheInfoEntity(
      long id,
      long lastUpdated,
      long numContacts,
      AffinityResponseContext affinityResponseContext) {
    this.id = id;
    this.lastUpdated = lastUpdated;
    this.numContacts = numContacts;
    this.affinityResponseContext = affinityResponseContext;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CacheInfoEntity)) {
      return false;
    }
    CacheInfoEntity result = (CacheInfoEntity) o;
    return id == result.id
        && lastUpdated == result.lastUpdated
        && numContacts == result.numContacts
        && Objects.equal(affinityResponseContext, result.affinityResponseContext);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals uses, boxing the longs, so equal entities get equal
    // hash codes.
    return Arrays.hashCode(new Object[] {id, lastUpdated, numContacts, affinityResponseContext});
  }
}
