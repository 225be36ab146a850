// Stand-in for the protobuf lite runtime's RawMessageInfo: the schema a generated message gives
// in newMessageInfo, as its string of field entries and its array of field names and classes.
package com.google.protobuf;

public final class RawMessageInfo {
  private final MessageLite defaultInstance;
  private final String info;
  private final Object[] objects;

  public RawMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.info = info;
    this.objects = objects;
  }

  public MessageLite getDefaultInstance() {
    return defaultInstance;
  }

  String getStringInfo() {
    return info;
  }

  Object[] getObjects() {
    return objects;
  }
}
