/*
 * Sets single experiment flags on an ExperimentFlagsConfig before it is built. Each setter first
 * calls copyOnWrite, so the instance it edits is not one already built and shared. It then sets
 * the field's presence bit, stores the value and returns the builder so calls can be chained. The
 * presence bits are split across bitField0_ and bitField1_, and each setter's mask must match the
 * one the message's has-method reads.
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

public final class Data$ExperimentFlagsConfig$Builder extends GeneratedMessageLite.Builder<Data$ExperimentFlagsConfig, Data$ExperimentFlagsConfig$Builder> implements MessageLiteOrBuilder {
    Data$ExperimentFlagsConfig$Builder() {
        // Starts from the shared default instance; the first copyOnWrite replaces it with a
        // private copy.
        super(Data$ExperimentFlagsConfig.DEFAULT_INSTANCE);
    }

    public final Data$ExperimentFlagsConfig$Builder setCorrectPhoneNumbers(boolean value) {
        copyOnWrite();
        Data$ExperimentFlagsConfig experimentFlagsConfig = this.instance;
        // Bit 64 of bitField1_ is the mask hasCorrectPhoneNumbers reads, so it reports true even
        // when value is false.
        experimentFlagsConfig.bitField1_ |= 64;
        experimentFlagsConfig.correctPhoneNumbers_ = value;
        return this;
    }

    public final Data$ExperimentFlagsConfig$Builder setHorizontalScrolling(boolean value) {
        copyOnWrite();
        Data$ExperimentFlagsConfig experimentFlagsConfig = this.instance;
        experimentFlagsConfig.bitField0_ |= 64;
        experimentFlagsConfig.horizontalScrolling_ = value;
        return this;
    }

    public final Data$ExperimentFlagsConfig$Builder setMinViewSend(boolean value) {
        copyOnWrite();
        Data$ExperimentFlagsConfig experimentFlagsConfig = this.instance;
        experimentFlagsConfig.bitField1_ |= 2;
        experimentFlagsConfig.minViewSend_ = value;
        return this;
    }

    public final Data$ExperimentFlagsConfig$Builder setShowShareHintTooltip(boolean value) {
        copyOnWrite();
        Data$ExperimentFlagsConfig experimentFlagsConfig = this.instance;
        experimentFlagsConfig.bitField1_ |= 16;
        experimentFlagsConfig.showShareHintTooltip_ = value;
        return this;
    }
}
