package google.internal.gnpfesdk.proto.v1.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FrontendSyncSourceVersion extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final FrontendSyncSourceVersion DEFAULT_INSTANCE = new FrontendSyncSourceVersion();
    public int bitField0_;
    public int source_;

    static {
        GeneratedMessageLite.registerDefaultInstance(FrontendSyncSourceVersion.class, DEFAULT_INSTANCE);
    }

    private FrontendSyncSourceVersion() {
    }

    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] os = {"bitField0_", "source_", FrontendSyncSource$FrontendSyncSourceVerifier.INSTANCE};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u100c\0", os);
            case 3:
                return new FrontendSyncSourceVersion();
            case 4:
                return new FrontendSyncSourceVersion$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser dynamicMethod = PARSER;
                if (dynamicMethod == null) {
                    synchronized (FrontendSyncSourceVersion.class) {
                        dynamicMethod = PARSER;
                        if (dynamicMethod == null) {
                            dynamicMethod = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = dynamicMethod;
                        }
                    }
                }
                return dynamicMethod;
            default:
                return null;
        }
    }
}
