package com.google.android.libraries.social.sendkit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ThirdPartyAppSelection extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ThirdPartyAppSelection DEFAULT_INSTANCE = new ThirdPartyAppSelection();
    public int bitField0_;
    public int shareeUid_;
    public int sharerUid_;
    public String packageName_ = "";
    public String className_ = "";
    public String mimeType_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ThirdPartyAppSelection.class, DEFAULT_INSTANCE);
    }

    private ThirdPartyAppSelection() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object unusedArgument) {
        GeneratedMessageLite$MethodToInvoke memoizedMethod = GeneratedMessageLite$MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] messageInfoObjects = {"bitField0_", "packageName_", "className_", "mimeType_", "sharerUid_", "shareeUid_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1004\u0003\u0005\u1004\u0004", messageInfoObjects);
            case 3:
                return new ThirdPartyAppSelection();
            case 4:
                return new ThirdPartyAppSelection$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    Class<ThirdPartyAppSelection> cls = ThirdPartyAppSelection.class;
                    synchronized (cls) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
