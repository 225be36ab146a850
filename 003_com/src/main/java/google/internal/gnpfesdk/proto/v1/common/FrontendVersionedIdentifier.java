package google.internal.gnpfesdk.proto.v1.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FrontendVersionedIdentifier extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final FrontendVersionedIdentifier DEFAULT_INSTANCE = new FrontendVersionedIdentifier();
    public int bitField0_;
    public long creationId_;
    public int source_;
    public String id_ = "";
    public long version_;

    static {
        GeneratedMessageLite.registerDefaultInstance(FrontendVersionedIdentifier.class, DEFAULT_INSTANCE);
    }

    private FrontendVersionedIdentifier() {
    }

    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] os = {"bitField0_", "source_", FrontendSyncSource$FrontendSyncSourceVerifier.INSTANCE, "id_", "version_", "creationId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u100c\0\u0002\u1008\u0001\u0003\u1002\u0002\u0004\u1002\u0003", os);
            case 3:
                return new FrontendVersionedIdentifier();
            case 4:
                return new FrontendVersionedIdentifier$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser dynamicMethod = PARSER;
                if (dynamicMethod == null) {
                    synchronized (FrontendVersionedIdentifier.class) {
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
