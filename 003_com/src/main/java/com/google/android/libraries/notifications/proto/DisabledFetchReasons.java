package com.google.android.libraries.notifications.proto;

import com.google.notifications.frontend.data.common.FetchReason;
import com.google.notifications.frontend.data.common.FetchReason$FetchReasonVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.Internal$IntListAdapter;
import com.google.protobuf.Internal$IntListAdapter$IntConverter;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DisabledFetchReasons extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final Internal$IntListAdapter$IntConverter fetchReason_converter_ = new DisabledFetchReasons$1();
    public static final DisabledFetchReasons DEFAULT_INSTANCE = new DisabledFetchReasons();
    public Internal$IntList fetchReason_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DisabledFetchReasons.class, DEFAULT_INSTANCE);
    }

    private DisabledFetchReasons() {
        super();
        this.fetchReason_ = GeneratedMessageLite.emptyIntList();
    }

    public final java.util.List<FetchReason> getFetchReasonList() {
        return new Internal$IntListAdapter(this.fetchReason_, fetchReason_converter_);
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite$MethodToInvoke method, final Object argument, final Object extra) {
        switch (method.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                final Object[] array = {"fetchReason_", FetchReason$FetchReasonVerifier.INSTANCE};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u081e", array);
            }
            case 3: {
                return new DisabledFetchReasons();
            }
            case 4: {
                return new DisabledFetchReasons$Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DisabledFetchReasons.class) {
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
}
