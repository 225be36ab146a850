// Stand-in for protobuf's Android contrib ProtoParsers.InternalDontUse: the Parcelable that holds a
// message, or the bytes of one read back from a Parcel until the caller names its type.
package com.google.protobuf.contrib.android;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

public final class ProtoParsers$InternalDontUse<T extends MessageLite> implements ProtoParsers$ParcelableProto<T> {
  public static final Parcelable.Creator<ProtoParsers$InternalDontUse<?>> CREATOR =
      new Parcelable.Creator<ProtoParsers$InternalDontUse<?>>() {
        @Override
        public ProtoParsers$InternalDontUse<?> createFromParcel(Parcel in) {
          return new ProtoParsers$InternalDontUse<>(in.createByteArray(), null);
        }

        @Override
        public ProtoParsers$InternalDontUse<?>[] newArray(int size) {
          return new ProtoParsers$InternalDontUse<?>[size];
        }
      };

  private byte[] bytes;
  private T message;

  public ProtoParsers$InternalDontUse(byte[] bytes, T message) {
    this.bytes = bytes;
    this.message = message;
  }

  @Override
  public T getMessage(T defaultInstance, ExtensionRegistryLite registry) {
    try {
      return getMessageUnsafe(defaultInstance, registry);
    } catch (InvalidProtocolBufferException e) {
      throw new IllegalStateException(e);
    }
  }

  public T getMessageUnsafe(T defaultInstance, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    if (message == null) {
      message = ProtoParsers.parse(bytes, defaultInstance, registry);
    }
    return message;
  }

  private byte[] bytes() {
    if (bytes == null) {
      bytes = message.toByteArray();
    }
    return bytes;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByteArray(bytes());
  }
}
