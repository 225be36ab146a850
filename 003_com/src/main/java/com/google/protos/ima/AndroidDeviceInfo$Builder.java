/*
 * Fills in the three string fields of an AndroidDeviceInfo message, starting from its shared
 * default instance.
 */
package com.google.protos.ima;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AndroidDeviceInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AndroidDeviceInfo$Builder() {
        super(AndroidDeviceInfo.DEFAULT_INSTANCE);
    }

    public final void setModel(String value) {
        // copyOnWrite must run before the write so the shared default instance and any message
        // already built keep their values.
        copyOnWrite();
        ((AndroidDeviceInfo) this.instance).model_ = value;
    }

    public final void setManufacturer(String value) {
        copyOnWrite();
        ((AndroidDeviceInfo) this.instance).manufacturer_ = value;
    }

    public final void setAndroidVersion(String value) {
        copyOnWrite();
        ((AndroidDeviceInfo) this.instance).androidVersion_ = value;
    }
}
