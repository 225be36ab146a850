/*
 * Identifies a binding by a type paired with an optional annotation type, so one type can have
 * several bindings told apart by annotation. Equality and hashing both use the two fields and
 * accept null, so two keys built from the same classes find the same map entry.
 */
package com.google.apps.dots.android.modules.inject;

import com.google.common.base.Objects;

import java.util.Arrays;

/** Keys for dependency injection. */
public final class Key {
  private final Class type;
  private final Class annotationType;

  public Key(Class type, Class annotationType) {
    this.type = type;
    this.annotationType = annotationType;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Key)) {
      return false;
    }
    final Key key = (Key) o;
    return Objects.equal(type, key.type)
            && Objects.equal(annotationType, key.annotationType);
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode accepts null elements, so a key without an annotation still hashes
    // consistently with equals.
    return Arrays.hashCode(new Object[] { type, annotationType });
  }

  @Override
  public String toString() {
    return "Key{" + "type=" + type.toString()  + ", annotationType=" + annotationType + '}';
  }
}
