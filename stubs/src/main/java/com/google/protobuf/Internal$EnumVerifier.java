// Stand-in for the protobuf lite runtime's Internal.EnumVerifier: tells whether a number is a value
// of a closed enum; other numbers are kept as unknown fields when read.
package com.google.protobuf;

public interface Internal$EnumVerifier {
  boolean isInRange(int number);
}
