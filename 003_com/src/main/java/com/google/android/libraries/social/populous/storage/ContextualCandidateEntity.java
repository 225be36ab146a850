/*
 * Pairs a contextual candidate's string id with its serialized proto bytes. Ordering uses only the
 * id, while equality and hashing use id and bytes together. compareTo and equals both dereference
 * id directly, so they need it non-null.
 */
package com.google.android.libraries.social.populous.storage;

import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects$ToStringHelper;
import com.google.common.base.Objects;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Entity that holds a contextual candidate's id and proto bytes.
 */
public final class ContextualCandidateEntity implements Comparable<ContextualCandidateEntity> {
  /**
   * The candidate's id.
   */
  public final String id;

  /**
   * The candidate's proto.
   */
  public final ByteString protoBytes;

  /**
   * Constructs a new ContextualCandidateEntity instance.
   */
  public ContextualCandidateEntity(String id, ByteString protoBytes) {
    this.id = id;
    this.protoBytes = protoBytes;
    new ArrayList<>();
  }

  @Override
  public int compareTo(ContextualCandidateEntity result) {
    // The comparison is lexicographic by character, so "a10" sorts before "a9".
    return id.compareTo(result.id);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof ContextualCandidateEntity)) {
      return false;
    }

    ContextualCandidateEntity result = (ContextualCandidateEntity) o;
    // Two candidates with the same id but different bytes are unequal, even though compareTo
    // returns 0 for them.
    return this.id.equals(result.id) && Objects.equal(this.protoBytes, result.protoBytes);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {id, protoBytes});
  }

  @Override
  public String toString() {
    MoreObjects$ToStringHelper helper = MoreObjects.toStringHelper(this);
    helper.addHolder$ar$ds$765292d4_0("id", id);
    helper.addHolder$ar$ds$765292d4_0("protoBytes", protoBytes.toByteArray());
    return helper.toString();
  }
}
