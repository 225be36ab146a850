/*
 * A lite protobuf message holding one repeated enum field of native ad request types, stored as
 * raw ints. dynamicMethod answers the runtime's requests: it builds the message info from the
 * field name and the request-type verifier, makes instances and builders, and lazily creates one
 * parser shared by all threads. Callers get a builder from newBuilder, add types through it, and
 * read them back as enums with getRequestTypeList.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.Internal$IntListAdapter;
import com.google.protobuf.Internal$IntListAdapter$IntConverter;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The configuration of a native ad; the program reads and writes it whole.
 */
public final class DotsShared$AdFormatConfig$NativeAdFormatConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * The empty message registered in the static block; builders start from it, and AdFormatConfig
     * returns it when no native config is set.
     */
    public static final DotsShared$AdFormatConfig$NativeAdFormatConfig DEFAULT_INSTANCE;
    /**
     * Created on first request in dynamicMethod; it is volatile so that the double-checked lock
     * publishes a fully built parser.
     */
    private static volatile Parser PARSER;
    // The ad request types to ask for (NativeAdRequestType numbers); no copy in the tree numbers the
    // field: 1 here.
    public static final Internal$IntListAdapter$IntConverter<DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType> requestType_converter_ = new Internal$IntListAdapter$IntConverter<DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType>() {
        @Override
        public final DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType convert(int i) {
            DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType type = DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType.forNumber(i);
            // Any number that forNumber does not know, such as 7, reads as NATIVE_APP_INSTALL_AD,
            // so the converter never returns null.
            return type == null ? DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType.NATIVE_APP_INSTALL_AD : type;
        }
    };
    /**
     * Starts as the shared empty list, which the builder swaps for a mutable copy before adding.
     */
    public Internal$IntList requestType_ = emptyIntList();


    static {
        DotsShared$AdFormatConfig$NativeAdFormatConfig message = new DotsShared$AdFormatConfig$NativeAdFormatConfig();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$AdFormatConfig$NativeAdFormatConfig.class, message);
    }

    private DotsShared$AdFormatConfig$NativeAdFormatConfig() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The verifier lets the runtime check each parsed number against the known request
                // types.
                Object[] objects = {"requestType_", DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType$NativeAdRequestTypeVerifier.INSTANCE};
                return newMessageInfo(DEFAULT_INSTANCE, "\004\001\000\000\001\001\001\000\001\000\001\u081e", objects);
            case 3:
                return new DotsShared$AdFormatConfig$NativeAdFormatConfig();
            case 4:
                return new DotsShared$AdFormatConfig$NativeAdFormatConfig$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The unlocked read skips the lock once a parser exists; the second read under the
                // lock stops two threads from each creating one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$AdFormatConfig$NativeAdFormatConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

  /** A builder of this message (the lite message's newBuilder()). */
  public static DotsShared$AdFormatConfig$NativeAdFormatConfig$Builder newBuilder() {
    // The cast holds because the builder request in dynamicMethod returns this builder type.
    return (DotsShared$AdFormatConfig$NativeAdFormatConfig$Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public java.util.List<DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType> getRequestTypeList() {
    // Wraps the stored ints with the converter, so each element becomes an enum as it is read.
    return new Internal$IntListAdapter<>(requestType_, requestType_converter_);
  }
}
