package com.google.protos.ima;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AndroidDeviceInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AndroidDeviceInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public String androidVersion_ = "";
    public String model_ = "";
    public String manufacturer_ = "";

    private AndroidDeviceInfo() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            Object newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ", new Object[]{"androidVersion_", "manufacturer_", "model_"});
            return newMessageInfo;
        }
        if (ordinal == 3) {
            return new AndroidDeviceInfo();
        }
        if (ordinal == 4) {
            return new AndroidDeviceInfo$Builder();
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            throw null;
        }
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (AndroidDeviceInfo.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    static {
        AndroidDeviceInfo androidDeviceInfo = new AndroidDeviceInfo();
        DEFAULT_INSTANCE = androidDeviceInfo;
        GeneratedMessageLite.registerDefaultInstance(AndroidDeviceInfo.class, androidDeviceInfo);
    }

    public static AndroidDeviceInfo$Builder newBuilder() {
        return (AndroidDeviceInfo$Builder) DEFAULT_INSTANCE.createBuilder();
    }
}
