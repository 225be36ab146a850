// Stand-in for the builder of protobuf's well-known Timestamp message.
package com.google.protobuf;

public final class Timestamp$Builder extends GeneratedMessageLite$Builder<Timestamp, Timestamp$Builder> implements MessageLiteOrBuilder {
  Timestamp$Builder() {
    super(Timestamp.DEFAULT_INSTANCE);
  }

  public Timestamp$Builder setSeconds(long value) {
    copyOnWrite();
    instance.seconds_ = value;
    return this;
  }

  public Timestamp$Builder setNanos(int value) {
    copyOnWrite();
    instance.nanos_ = value;
    return this;
  }
}
