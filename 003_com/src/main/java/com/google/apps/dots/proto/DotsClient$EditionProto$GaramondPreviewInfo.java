package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsClient$EditionProto$GaramondPreviewInfo extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsClient$EditionProto$GaramondPreviewInfo DEFAULT_INSTANCE = new DotsClient$EditionProto$GaramondPreviewInfo();
    public int bitField0_;
    public String appFamilyId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsClient$EditionProto$GaramondPreviewInfo.class, DEFAULT_INSTANCE);
    }

    private DotsClient$EditionProto$GaramondPreviewInfo() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u1008\u0000", new Object[]{"bitField0_", "appFamilyId_"});
            case 3:
                return new DotsClient$EditionProto$GaramondPreviewInfo();
            case 4:
                return new DotsClient$EditionProto$GaramondPreviewInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsClient$EditionProto$GaramondPreviewInfo.class) {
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
