/*
 * Holds one scored contact: its id, affinity score, object type and serialized proto bytes, plus a
 * transient matchingTokens list that starts empty. The natural order ranks contacts by affinity,
 * highest first, then by ascending id. Equality and hashing use only id and proto bytes, not
 * affinity or type.
 */
package com.google.android.libraries.social.populous.storage;

import com.google.android.libraries.social.populous.core.ObjectType;
import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects$ToStringHelper;
import com.google.common.base.Objects;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Entity that holds a scored contact together with its proto bytes.
 */
public final class ContactEntity implements Comparable<ContactEntity> {
  /**
   * The contact's id.
   */
  public final long id;

  /**
   * The contact's affinity.
   */
  public final double affinity;

  /**
   * The contact's type.
   */
  public final ObjectType type;

  /**
   * The contact's proto bytes.
   */
  public final ByteString protoBytes;

  /**
   * Transient.
   */
  public final transient List matchingTokens;

  /**
   * Constructs a new ContactEntity instance without transient data.
   */
  public ContactEntity(long id, double affinity, ObjectType type, ByteString protoBytes) {
    this.id = id;
    this.affinity = affinity;
    this.type = type;
    this.protoBytes = protoBytes;
    // Each instance gets its own empty list, so tokens added to one contact aren't shared with
    // another.
    this.matchingTokens = new ArrayList<>();
  }

  @Override
  public int compareTo(ContactEntity result) {
    // Double.compare treats NaN as greater than any number, so with the arguments swapped a NaN
    // affinity sorts ahead of every numeric score.
    int scoreDelta = Double.compare(result.affinity, affinity);
    if (scoreDelta == 0) {
      // Ties on affinity fall back to ascending id: two contacts scored 0.5 with ids 7 and 3 order
      // 3 before 7.
      return id < result.id ? -1 : id == result.id ? 0 : 1;
    } else {
      // Reversed so that higher affinity sorts first.
      return scoreDelta;
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof ContactEntity)) {
      return false;
    }

    ContactEntity result = (ContactEntity) o;
    return this.id == result.id && Objects.equal(this.protoBytes, result.protoBytes);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {id, protoBytes});
  }

  @Override
  public String toString() {
    MoreObjects$ToStringHelper helper = MoreObjects.toStringHelper(this);
    helper.add$ar$ds$3eedd184_0("id", id);
    helper.add$ar$ds$ea47676a_0("affinity", affinity);
    helper.addHolder$ar$ds$765292d4_0("type", type);
    // The bytes are converted with toByteArray so the helper prints their contents.
    helper.addHolder$ar$ds$765292d4_0("protoBytes", protoBytes.toByteArray());
    return helper.toString();
  }
}
