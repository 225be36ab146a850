/*
 * Builds a Data$ActionBarConfig starting from the shared default instance. Its one setter stores
 * the title text resource id and marks that field as set.
 */
package com.google.android.libraries.social.sendkit.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

import java.util.List;

public final class Data$ActionBarConfig$Builder extends GeneratedMessageLite.Builder<Data$ActionBarConfig, Data$ActionBarConfig$Builder> implements MessageLiteOrBuilder {
    Data$ActionBarConfig$Builder() {
        super(Data$ActionBarConfig.DEFAULT_INSTANCE);
    }

    public final Data$ActionBarConfig$Builder setTitleTextResId(int resId) {
        // Gives this builder its own mutable instance before the write, so the default instance
        // and any message already built keep their values.
        copyOnWrite();
        Data$ActionBarConfig actionBarConfig = this.instance;
        // Mask 16 of bitField0_ marks the title as set, so a stored 0 can be told apart from a
        // field that was never set.
        actionBarConfig.bitField0_ |= 16;
        actionBarConfig.titleTextResId_ = resId;
        return this;
    }
}
