// Stand-in for the protobuf nano runtime's WireFormatNano: tag layout, empty arrays and the
// helpers the generated nano messages call.
package com.google.protobuf.nano;

import java.io.IOException;

public final class WireFormatNano {
  public static final int WIRETYPE_VARINT = 0;
  public static final int WIRETYPE_FIXED64 = 1;
  public static final int WIRETYPE_LENGTH_DELIMITED = 2;
  public static final int WIRETYPE_START_GROUP = 3;
  public static final int WIRETYPE_END_GROUP = 4;
  public static final int WIRETYPE_FIXED32 = 5;
  static final int TAG_TYPE_BITS = 3;

  public static final int[] EMPTY_INT_ARRAY = {};
  public static final long[] EMPTY_LONG_ARRAY = {};
  public static final float[] EMPTY_FLOAT_ARRAY = {};
  public static final double[] EMPTY_DOUBLE_ARRAY = {};
  public static final boolean[] EMPTY_BOOLEAN_ARRAY = {};
  public static final String[] EMPTY_STRING_ARRAY = {};
  public static final byte[][] EMPTY_BYTES_ARRAY = {};
  public static final byte[] EMPTY_BYTES = {};

  private WireFormatNano() {}

  public static int getTagWireType(int tag) {
    return tag & 7;
  }

  public static int getTagFieldNumber(int tag) {
    return tag >>> TAG_TYPE_BITS;
  }

  public static int makeTag(int fieldNumber, int wireType) {
    return (fieldNumber << TAG_TYPE_BITS) | wireType;
  }

  /** Skips the field of the tag just read; false if the tag ends a group. */
  public static boolean parseUnknownField(CodedInputByteBufferNano input, int tag) throws IOException {
    return input.skipField(tag);
  }

  /**
   * How many fields with this tag follow one another from the one whose tag was just read, the
   * current one included. The input is left where it was.
   */
  public static int getRepeatedFieldArrayLength(CodedInputByteBufferNano input, int tag) throws IOException {
    int arrayLength = 1;
    int startPos = input.getPosition();
    input.skipField(tag);
    while (input.readTag() == tag) {
      input.skipField(tag);
      arrayLength++;
    }
    input.rewindToPosition(startPos);
    return arrayLength;
  }
}
