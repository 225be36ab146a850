package com.google.android.libraries.notifications.proto;

import com.google.notifications.frontend.data.common.RegistrationReason;
import com.google.notifications.frontend.data.common.RegistrationReason$RegistrationReasonVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.Internal$IntListAdapter;
import com.google.protobuf.Internal$IntListAdapter$IntConverter;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DisabledRegistrationReasons extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final Internal$IntListAdapter$IntConverter registrationReason_converter_ = new DisabledRegistrationReasons$1();
    public static final DisabledRegistrationReasons DEFAULT_INSTANCE = new DisabledRegistrationReasons();
    public Internal$IntList registrationReason_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DisabledRegistrationReasons.class, DEFAULT_INSTANCE);
    }

    private DisabledRegistrationReasons() {
        super();
        this.registrationReason_ = GeneratedMessageLite.emptyIntList();
    }

    public final java.util.List<RegistrationReason> getRegistrationReasonList() {
        return new Internal$IntListAdapter(this.registrationReason_, registrationReason_converter_);
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite$MethodToInvoke method, final Object argument, final Object extra) {
        switch (method.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                final Object[] array = {"registrationReason_", RegistrationReason$RegistrationReasonVerifier.INSTANCE};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u081e", array);
            }
            case 3: {
                return new DisabledRegistrationReasons();
            }
            case 4: {
                return new DisabledRegistrationReasons$Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DisabledRegistrationReasons.class) {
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
