/*
 * Builds Direction messages; each new builder starts from the default instance that Direction
 * registers.
 */
package com.google.android.libraries.logging.ve.core.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Direction$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Direction$Builder() {
        super(Direction.DEFAULT_INSTANCE);
    }
}
