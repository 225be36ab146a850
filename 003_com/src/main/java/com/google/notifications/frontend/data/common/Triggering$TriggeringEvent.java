package com.google.notifications.frontend.data.common;

import com.google.notifications.platform.sdk.AppPermission$IosPermissionType$IosPermissionTypeVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Triggering$TriggeringEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final Triggering$TriggeringEvent DEFAULT_INSTANCE;
    public int eventCase_ = 0;
    public Object event_;

    static {
        Triggering$TriggeringEvent triggeringEvent = new Triggering$TriggeringEvent();
        DEFAULT_INSTANCE = triggeringEvent;
        GeneratedMessageLite.registerDefaultInstance(Triggering$TriggeringEvent.class, triggeringEvent);
    }

    private Triggering$TriggeringEvent() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        Parser parser;
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    if (ordinal == 6) {
                        Parser parser2 = PARSER;
                        if (parser2 != null) {
                            return parser2;
                        }
                        synchronized (Triggering$TriggeringEvent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                        return parser;
                    }
                    throw null;
                }
                return new Triggering$TriggeringEvent$Builder();
            }
            return new Triggering$TriggeringEvent();
        }
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003\u083f\u0000", new Object[]{"event_", "eventCase_", ClearcutEvent.class, VisualElementEvent.class, AppPermission$IosPermissionType$IosPermissionTypeVerifier.INSTANCE});
    }
}
