// Stand-in for the protobuf lite runtime's MapEntryLite: the key and value types of a map field,
// whose entries are written as messages with the key in field 1 and the value in field 2.
package com.google.protobuf;

public class MapEntryLite<K, V> {
  final WireFormat$FieldType keyType;
  final K defaultKey;
  final WireFormat$FieldType valueType;
  final V defaultValue;

  public MapEntryLite(WireFormat$FieldType keyType, K defaultKey, WireFormat$FieldType valueType, V defaultValue) {
    this.keyType = keyType;
    this.defaultKey = defaultKey;
    this.valueType = valueType;
    this.defaultValue = defaultValue;
  }

  public static <K, V> MapEntryLite<K, V> newDefaultInstance(WireFormat$FieldType keyType, K defaultKey, WireFormat$FieldType valueType, V defaultValue) {
    return new MapEntryLite<>(keyType, defaultKey, valueType, defaultValue);
  }
}
