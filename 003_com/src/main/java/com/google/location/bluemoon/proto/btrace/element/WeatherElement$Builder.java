/*
 * Builder for WeatherElement messages; it is seeded with WeatherElement's shared default instance,
 * so every field begins unset.
 */
package com.google.location.bluemoon.proto.btrace.element;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WeatherElement$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public WeatherElement$Builder() {
        super(WeatherElement.DEFAULT_INSTANCE);
    }
}
