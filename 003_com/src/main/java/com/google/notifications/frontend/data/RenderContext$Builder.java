/*
 * Builds a RenderContext through setters for deviceInfo, languageCode and timeZone, and getters
 * for the first two. The superclass is used raw, so instance is typed as the base message class
 * and every access casts it to RenderContext. Each setter copies on write, rejects null through
 * getClass, writes the field and sets presence bit 1, 2 or 4.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RenderContext$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public RenderContext$Builder() {
        super(RenderContext.DEFAULT_INSTANCE);
    }

    public final RenderContext$Builder setDeviceInfo(RenderContext$DeviceInfo value) {
        copyOnWrite();
        // The cast holds because the constructor starts the builder from
        // RenderContext.DEFAULT_INSTANCE.
        RenderContext message = (RenderContext) this.instance;
        value.getClass();
        message.deviceInfo_ = value;
        message.bitField0_ |= 1;
        return this;
    }

    public final RenderContext$Builder setLanguageCode(String value) {
        copyOnWrite();
        RenderContext message = (RenderContext) this.instance;
        value.getClass();
        message.languageCode_ = value;
        message.bitField0_ |= 2;
        return this;
    }

    public final RenderContext$Builder setTimeZone(String value) {
        copyOnWrite();
        RenderContext message = (RenderContext) this.instance;
        value.getClass();
        message.timeZone_ = value;
        message.bitField0_ |= 4;
        return this;
    }

    public final RenderContext$DeviceInfo getDeviceInfo() {
        return ((RenderContext) this.instance).getDeviceInfo();
    }

    public final String getLanguageCode() {
        return ((RenderContext) this.instance).getLanguageCode();
    }
}
