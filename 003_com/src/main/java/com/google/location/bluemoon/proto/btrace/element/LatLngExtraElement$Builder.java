/*
 * Builder for LatLngExtraElement messages; it is seeded with LatLngExtraElement's shared default
 * instance, so every field begins unset.
 */
package com.google.location.bluemoon.proto.btrace.element;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LatLngExtraElement$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public LatLngExtraElement$Builder() {
        super(LatLngExtraElement.DEFAULT_INSTANCE);
    }
}
