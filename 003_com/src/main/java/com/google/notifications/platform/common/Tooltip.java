package com.google.notifications.platform.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Tooltip extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Tooltip DEFAULT_INSTANCE = new Tooltip();
    private static volatile Parser PARSER;
    public int bitField0_;
    public FeatureEducation featureEducation_;
    public boolean isHtmlBodyText_;
    public int placement_;

    private Tooltip() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"bitField0_", "featureEducation_", "placement_", Tooltip$Placement$PlacementVerifier.INSTANCE, "isHtmlBodyText_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1009\0\u0002\u180c\u0001\u0003\u1007\u0002", objArr);
            case 3:
                return new Tooltip();
            case 4:
                return new Tooltip$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Tooltip.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(Tooltip.class, DEFAULT_INSTANCE);
    }
}
