// Stand-in for the builder of protobuf's well-known Duration message.
package com.google.protobuf;

/**
 * Sets Duration's seconds or nanos after copyOnWrite, without range checks.
 */
public final class Duration$Builder extends GeneratedMessageLite$Builder<Duration, Duration$Builder> implements MessageLiteOrBuilder {
  Duration$Builder() {
    super(Duration.DEFAULT_INSTANCE);
  }

  public Duration$Builder setSeconds(long value) {
    copyOnWrite();
    instance.seconds_ = value;
    return this;
  }

  public Duration$Builder setNanos(int value) {
    copyOnWrite();
    instance.nanos_ = value;
    return this;
  }
}
