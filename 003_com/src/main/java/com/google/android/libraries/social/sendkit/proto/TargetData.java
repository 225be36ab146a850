package com.google.android.libraries.social.sendkit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TargetData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TargetData DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int orgState_;
    public int dataSource_;
    private AppSpecificData appSpecificData_;
    private byte memoizedIsInitialized;
    public int bitField0_;

    static {
        TargetData targetData = new TargetData();
        DEFAULT_INSTANCE = targetData;
        GeneratedMessageLite.registerDefaultInstance(TargetData.class, targetData);
    }

    private TargetData() {
        emptyProtobufList();
        emptyProtobufList();
        this.memoizedIsInitialized = 2;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object unusedArgument) {
        GeneratedMessageLite$MethodToInvoke memoizedMethod = GeneratedMessageLite$MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] messageInfoObjects = {"bitField0_", "orgState_", OrgState$OrgStateVerifier.INSTANCE, "dataSource_", DataSource$DataSourceVerifier.INSTANCE, "appSpecificData_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\n\r\u0003\0\0\u0001\n\u100c\u0007\u000b\u100c\b\r\u1409\n", messageInfoObjects);
            case 3:
                return new TargetData();
            case 4:
                return new TargetData$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    Class<TargetData> cls = TargetData.class;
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
