package com.google.internal.people.v2.minimal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CoreIdParams extends GeneratedMessageLite<CoreIdParams, CoreIdParams$Builder> implements MessageLiteOrBuilder {
    public static final CoreIdParams DEFAULT_INSTANCE;
    private static volatile Parser<CoreIdParams> PARSER;
    public boolean checkIdentityAcl_;
    public boolean enablePrivateNames_;

    static {
        CoreIdParams goDefaultInstance = new CoreIdParams();
        DEFAULT_INSTANCE = goDefaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CoreIdParams.class, goDefaultInstance);
    }

    private CoreIdParams() {
    }

    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg0) {
        switch (method-1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"enablePrivateNames_", "checkIdentityAcl_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0004\u0002\u0000\u0000\u0000\u0001\u0007\u0004\u0007", objects);
            case 3:
                return new CoreIdParams();
            case 4:
                return new CoreIdParams$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CoreIdParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    public static void access$100$ar$ds$9a9d32ff_0(CoreIdParams params) {
        params.enablePrivateNames_ = true;
    }

    public static void access$700$ar$ds$42a22eb_0(CoreIdParams params) {
        params.checkIdentityAcl_ = true;
    }
}
