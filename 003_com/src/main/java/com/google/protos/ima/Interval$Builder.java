/*
 * Sets the start and end millisecond fields of an Interval message, beginning from its shared
 * default instance.
 */
package com.google.protos.ima;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Interval$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Interval$Builder() {
        super(Interval.DEFAULT_INSTANCE);
    }

    public final void setStartMs(long value) {
        // Copy before writing so the shared default instance stays unchanged.
        copyOnWrite();
        ((Interval) this.instance).startMs_ = value;
    }

    public final void setEndMs(long value) {
        copyOnWrite();
        ((Interval) this.instance).endMs_ = value;
    }
}
