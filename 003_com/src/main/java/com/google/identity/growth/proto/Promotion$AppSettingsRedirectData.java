package com.google.identity.growth.proto;

import com.google.identity.boq.growth.common.proto.AndroidPermissionType$AndroidPermissionTypeVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Promotion$AppSettingsRedirectData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final Promotion$AppSettingsRedirectData DEFAULT_INSTANCE;
    public int bitField0_;
    public int type_;

    static {
        Promotion$AppSettingsRedirectData promotion$AppSettingsRedirectData = new Promotion$AppSettingsRedirectData();
        DEFAULT_INSTANCE = promotion$AppSettingsRedirectData;
        GeneratedMessageLite.registerDefaultInstance(Promotion$AppSettingsRedirectData.class, promotion$AppSettingsRedirectData);
    }

    private Promotion$AppSettingsRedirectData() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000", new Object[]{"bitField0_", "type_", AndroidPermissionType$AndroidPermissionTypeVerifier.INSTANCE});
            case 3:
                return new Promotion$AppSettingsRedirectData();
            case 4:
                return new Promotion$AppSettingsRedirectData$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Promotion$AppSettingsRedirectData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
