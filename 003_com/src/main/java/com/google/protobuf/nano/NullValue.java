package com.google.protobuf.nano;

/**
 * Constants for `NullValue`.
 */
public interface NullValue {
  /**
   * Null value.
   */
  final public static int NULL_VALUE = 0;
}
