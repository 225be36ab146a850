package com.google.apps.dots.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSyncV3$ClientAction extends GeneratedMessageLite<DotsSyncV3$ClientAction, DotsSyncV3$ClientAction$Builder> implements MessageLiteOrBuilder {
    public static final DotsSyncV3$ClientAction DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public long actionTimestamp_;
    public int bitField0_;
    public ByteString body_;
    public int method_;
    public DotsSyncV3$Node simulationHint_;
    public String uri_;
    private byte memoizedIsInitialized = 2;

    static {
        DotsSyncV3$ClientAction dotsSyncV3$ClientAction = new DotsSyncV3$ClientAction();
        DEFAULT_INSTANCE = dotsSyncV3$ClientAction;
        GeneratedMessageLite.registerDefaultInstance(DotsSyncV3$ClientAction.class, dotsSyncV3$ClientAction);
    }

    private DotsSyncV3$ClientAction() {
        ByteString byteString = ByteString.EMPTY;
        this.uri_ = "";
        this.body_ = byteString;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser newParser;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = {"bitField0_", "uri_", "method_", DotsSyncV3$ClientAction$Method$MethodVerifier.INSTANCE, "actionTimestamp_", "body_", "simulationHint_"};
                DotsSyncV3$ClientAction dotsSyncV3$ClientAction = DEFAULT_INSTANCE;
                return newMessageInfo(dotsSyncV3$ClientAction, "\u0004\u0005\0\u0001\u0001\u0006\u0005\0\0\u0001\u0001\u1008\0\u0002\u180c\u0001\u0004\u1003\u0003\u0005\u100a\u0004\u0006\u1409\u0005", objArr);
            case 3:
                return new DotsSyncV3$ClientAction();
            case 4:
                return new DotsSyncV3$ClientAction$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (DotsSyncV3$ClientAction.class) {
                    newParser = PARSER;
                    if (newParser == null) {
                        newParser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = newParser;
                    }
                }
                return newParser;
            default:
                throw null;
        }
    }

    // Accessors in the form callers read the fields (the lite message's getters).
    public final String getUri() {
        return uri_;
    }

    public final DotsSyncV3$ClientAction$Method getMethod() {
        DotsSyncV3$ClientAction$Method method = DotsSyncV3$ClientAction$Method.forNumber(method_);
        return method == null ? DotsSyncV3$ClientAction$Method.POST : method;
    }

    public final long getActionTimestamp() {
        return actionTimestamp_;
    }
}
