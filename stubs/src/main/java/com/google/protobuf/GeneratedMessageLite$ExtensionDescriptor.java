// Stand-in for the protobuf lite runtime's GeneratedMessageLite.ExtensionDescriptor: number and
// type of an extension field.
package com.google.protobuf;

public final class GeneratedMessageLite$ExtensionDescriptor {
  final Internal$EnumLiteMap<?> enumTypeMap;
  final int number;
  final WireFormat$FieldType type;
  final boolean isRepeated;
  final boolean isPacked;

  GeneratedMessageLite$ExtensionDescriptor(Internal$EnumLiteMap<?> enumTypeMap, int number, WireFormat$FieldType type, boolean isRepeated, boolean isPacked) {
    this.enumTypeMap = enumTypeMap;
    this.number = number;
    this.type = type;
    this.isRepeated = isRepeated;
    this.isPacked = isPacked;
  }

  public int getNumber() {
    return number;
  }

  public WireFormat$FieldType getLiteType() {
    return type;
  }

  public boolean isRepeated() {
    return isRepeated;
  }

  public boolean isPacked() {
    return isPacked;
  }
}
