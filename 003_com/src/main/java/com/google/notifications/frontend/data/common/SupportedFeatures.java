package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The features a client reports it supports when it registers: rich formats, the raw and compressed
 * push payload, action ordering and the custom UI types it can render. Field numbers are the
 * has-bit positions plus one (the custom UI types after them); no file gives the schema. The
 * in-app, custom tabs, reply action and tray management flags take the lowest numbers the others
 * leave (2 to 5, in the order the app component contributes them): plain choices.
 */
public final class SupportedFeatures extends GeneratedMessageLite<SupportedFeatures, SupportedFeatures$Builder> implements MessageLiteOrBuilder {
    public static final SupportedFeatures DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public SupportedFeatures$RichFormat richFormat_;
    public boolean inAppSupported_;
    public boolean customTabsSupported_;
    public boolean replyActionSupported_;
    public boolean trayManagementSupported_;
    public boolean androidRawAndCompressedPayloadSupported_;
    public boolean actionOrderingSupported_;
    public Internal$IntList supportedCustomUiTypes_ = emptyIntList();
    static {
        SupportedFeatures defaultInstance = new SupportedFeatures();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SupportedFeatures.class, defaultInstance);
    }

    private SupportedFeatures() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\001\010\000\001\001\017\010\000\001\000\001\011\000\002\007\001\003\007\002\004\007\003\005\007\004\011\007\010\016\007\015\017\036", new Object[]{"bitField0_", "richFormat_", "inAppSupported_", "customTabsSupported_", "replyActionSupported_", "trayManagementSupported_", "androidRawAndCompressedPayloadSupported_", "actionOrderingSupported_", "supportedCustomUiTypes_", CustomUiTypes$CustomUiType.internalGetVerifier()});
            case 3:
                return new SupportedFeatures();
            case 4:
                return new SupportedFeatures$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SupportedFeatures.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
