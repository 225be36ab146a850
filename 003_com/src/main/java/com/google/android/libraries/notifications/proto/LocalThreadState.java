package com.google.android.libraries.notifications.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LocalThreadState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final LocalThreadState DEFAULT_INSTANCE = new LocalThreadState();
    public Internal$ProtobufList replyHistory_;

    static {
        GeneratedMessageLite.registerDefaultInstance(LocalThreadState.class, DEFAULT_INSTANCE);
    }

    private LocalThreadState() {
        super();
        this.replyHistory_ = GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite$MethodToInvoke method, final Object argument, final Object extra) {
        switch (method.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                final Object[] array = {"replyHistory_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001a", array);
            }
            case 3: {
                return new LocalThreadState();
            }
            case 4: {
                return new LocalThreadState$Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LocalThreadState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw null;
            }
        }
    }

    public final void ensureReplyHistoryIsMutable() {
        final Internal$ProtobufList replyHistory = this.replyHistory_;
        if (!replyHistory.isModifiable()) {
            this.replyHistory_ = GeneratedMessageLite.mutableCopy(replyHistory);
        }
    }
}
