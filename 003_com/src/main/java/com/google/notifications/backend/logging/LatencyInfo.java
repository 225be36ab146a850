/*
 * A lite protobuf message with six long fields and one int field. All of its runtime behaviour
 * comes from dynamicMethod: the protobuf runtime passes a MethodToInvoke and gets back the schema,
 * a new instance, a LatencyInfo$Builder, the shared default or the parser. The default instance is
 * created and registered once, while the class loads, before any of those requests can arrive.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * How long the steps of delivering one notification took.
 */
public final class LatencyInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LatencyInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Presence bits for the fields below, read and set by the runtime through the schema.
     */
    public int bitField0_;
    public long totalLatencyMs_;
    public long authorizationLatencyMs_;
    public long threadInterceptorLatencyMs_;
    public long actionCustomizationLatencyMs_;
    public long buildNotificationLatencyMs_;
    public long notificationCustomizationLatencyMs_;
    public int deliveryType_;

    static {
        LatencyInfo defaultInstance = new LatencyInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LatencyInfo.class, defaultInstance);
    }

    private LatencyInfo() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        // The ordinals follow the runtime's MethodToInvoke enum, so 0 is the memoized
        // is-initialized query, and returning 1 makes every instance count as initialized.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The field names line up by position with the encoded string, so adding, removing
                // or reordering a field means changing both together.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\7\0\1\1\7\7\0\0\0\1\u1002\0\2\u1002\1\3\u1002\2\4\u1002\3\5\u1002\4\6\u1002\5\7\u1004\6", new Object[]{"bitField0_", "totalLatencyMs_", "authorizationLatencyMs_", "threadInterceptorLatencyMs_", "actionCustomizationLatencyMs_", "buildNotificationLatencyMs_", "notificationCustomizationLatencyMs_", "deliveryType_"});
            case 3:
                return new LatencyInfo();
            case 4:
                return new LatencyInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // The check is repeated under the class lock and the field is volatile, so
                // concurrent first callers still end up sharing one parser.
                if (parser == null) {
                    synchronized (LatencyInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Ordinal 1 and any unlisted ordinal land here, and throw null raises a
                // NullPointerException.
                throw null;
        }
    }
}
