// Stand-in for the protobuf lite runtime's PrimitiveNonBoxingCollection: marks the primitive lists.
package com.google.protobuf;

public interface PrimitiveNonBoxingCollection {}
