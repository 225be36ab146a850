// Stand-in for Tink's primitive constructor: the key type, the primitive type and the function that
// makes the one from the other.
package com.google.crypto.tink.internal;

public final class PrimitiveConstructor$1 {
  final Class<?> keyClass;
  final Class<?> primitiveClass;
  final PrimitiveConstructor$PrimitiveConstructionFunction function;

  public PrimitiveConstructor$1(Class<?> keyClass, Class<?> primitiveClass, PrimitiveConstructor$PrimitiveConstructionFunction function) {
    this.keyClass = keyClass;
    this.primitiveClass = primitiveClass;
    this.function = function;
  }
}
