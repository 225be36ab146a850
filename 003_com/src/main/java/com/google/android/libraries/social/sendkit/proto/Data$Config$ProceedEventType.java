/*
 * Maps the proceed event type's wire numbers 0 to 2 onto constants and back. Data$Config stores
 * the raw int and converts it through forNumber, falling back to UNKNOWN when the number has no
 * constant.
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

public enum Data$Config$ProceedEventType implements Internal$EnumLite {
    UNKNOWN(0),
    SEND(1),
    SAVE(2);
    
    /**
     * Wire number that protobuf reads and writes; getNumber returns it unchanged.
     */
    public final int value;

    Data$Config$ProceedEventType(int value) {
        this.value = value;
    }

    /**
     * Returns null rather than throwing for a number with no constant, such as 5; the verifier and
     * Data$Config's getter both depend on that null.
     */
    public static Data$Config$ProceedEventType forNumber(int number) {
        if (number == 0) {
            return UNKNOWN;
        }
        if (number == 1) {
            return SEND;
        }
        if (number != 2) {
            return null;
        }
        return SAVE;
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return Data$Config$ProceedEventType$ProceedEventTypeVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "<" + Data$Config$ProceedEventType.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.value + " name=" + name() + '>';
    }
}
