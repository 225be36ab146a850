package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The offline editions of every account, and the highest pin id given out.
 */
public final class DotsClient$PinnedAccounts extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsClient$PinnedAccounts DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public Internal$ProtobufList pinned_;
    public int highestPinId_;

    static {
        DotsClient$PinnedAccounts message = new DotsClient$PinnedAccounts();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsClient$PinnedAccounts.class, message);
    }

    private DotsClient$PinnedAccounts() {
        this.pinned_ = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "pinned_", DotsClient$Pinned.class, "highestPinId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u1004\u0000", objects);
            case 3:
                return new DotsClient$PinnedAccounts();
            case 4:
                return new DotsClient$PinnedAccounts$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsClient$PinnedAccounts.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    public final void ensurePinnedIsMutable() {
        Internal$ProtobufList<DotsClient$Pinned> list = this.pinned_;
        if (!list.isModifiable()) {
            this.pinned_ = GeneratedMessageLite.mutableCopy(list);
        }
    }
}
