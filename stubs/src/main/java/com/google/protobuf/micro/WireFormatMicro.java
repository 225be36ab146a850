// Stand-in for the protobuf micro runtime's WireFormatMicro: tag layout and wire types.
package com.google.protobuf.micro;

public final class WireFormatMicro {
  public static final int WIRETYPE_VARINT = 0;
  public static final int WIRETYPE_FIXED64 = 1;
  public static final int WIRETYPE_LENGTH_DELIMITED = 2;
  public static final int WIRETYPE_START_GROUP = 3;
  public static final int WIRETYPE_END_GROUP = 4;
  public static final int WIRETYPE_FIXED32 = 5;

  private WireFormatMicro() {}

  public static int getTagWireType(int tag) {
    return tag & 7;
  }

  public static int getTagFieldNumber(int tag) {
    return tag >>> 3;
  }

  public static int makeTag(int fieldNumber, int wireType) {
    return (fieldNumber << 3) | wireType;
  }
}
