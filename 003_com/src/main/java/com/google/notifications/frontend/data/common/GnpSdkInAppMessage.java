package com.google.notifications.frontend.data.common;

import com.google.notifications.platform.common.GnpInAppRenderableContent;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GnpSdkInAppMessage extends GeneratedMessageLite implements
        MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final GnpSdkInAppMessage DEFAULT_INSTANCE;
    public GnpInAppRenderableContent content_;
    public int bitField0_;

    static {
        GnpSdkInAppMessage gnpSdkInAppMessage = new GnpSdkInAppMessage();
        DEFAULT_INSTANCE = gnpSdkInAppMessage;
        GeneratedMessageLite.registerDefaultInstance(GnpSdkInAppMessage.class, gnpSdkInAppMessage);
    }

    private GnpSdkInAppMessage() {
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke invoke, Object firstArg, Object secondArg) {
        Parser lockedParser;
        switch(invoke.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] objects = {"bitField0_", "content_"};
                return GeneratedMessageLite.newMessageInfo(GnpSdkInAppMessage.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objects);
            }
            case 3: {
                return new GnpSdkInAppMessage();
            }
            case 4: {
                return new GnpSdkInAppMessage$Builder();
            }
            case 5: {
                return GnpSdkInAppMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = GnpSdkInAppMessage.PARSER;
                if(parser != null) {
                    return parser;
                }
                synchronized(GnpSdkInAppMessage.class) {
                    lockedParser = GnpSdkInAppMessage.PARSER;
                    if(lockedParser == null) {
                        lockedParser = new GeneratedMessageLite$DefaultInstanceBasedParser(GnpSdkInAppMessage.DEFAULT_INSTANCE);
                        GnpSdkInAppMessage.PARSER = lockedParser;
                    }
                }
                return lockedParser;
            }
            default: {
                throw null;
            }
        }
    }
}
