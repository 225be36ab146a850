// Stand-in for protobuf's Android contrib ProtoParsers: the members this program calls. Messages
// cross a Parcel as their serialized bytes.
package com.google.protobuf.contrib.android;

import android.os.Parcel;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

public final class ProtoParsers {
  private ProtoParsers() {
  }

  public static <T extends MessageLite> ProtoParsers$ParcelableProto<T> asParcelable(T message) {
    return new ProtoParsers$InternalDontUse<>(null, message);
  }

  public static <T extends MessageLite> T get(ProtoParsers$ParcelableProto<T> parcelable, T defaultInstance,
      ExtensionRegistryLite registry) {
    return parcelable.getMessage(defaultInstance, registry);
  }

  /** Reads a message that {@link #put} wrote. */
  public static <T extends MessageLite> T get(Parcel in, T defaultInstance, ExtensionRegistryLite registry)
      throws InvalidProtocolBufferException {
    return parse(in.createByteArray(), defaultInstance, registry);
  }

  public static void put(Parcel dest, MessageLite message) {
    dest.writeByteArray(message.toByteArray());
  }

  @SuppressWarnings("unchecked")
  static <T extends MessageLite> T parse(byte[] bytes, T defaultInstance, ExtensionRegistryLite registry)
      throws InvalidProtocolBufferException {
    if (bytes == null) {
      throw new InvalidProtocolBufferException("No message bytes in the parcel");
    }
    return (T) defaultInstance.getParserForType().parseFrom(bytes, registry);
  }
}
