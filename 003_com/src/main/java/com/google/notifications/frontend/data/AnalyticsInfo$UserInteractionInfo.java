/*
 * Declares a protobuf-lite message with two int values and an action id string, whose presence is
 * recorded in bitField0_. The constructor is private, so instances come only from the builder that
 * newBuilder returns or from the runtime through dynamicMethod. The builder's setters write the
 * public fields directly, and the getters here return them unchanged.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * What the user did with a notification, and where.
 */
public final class AnalyticsInfo$UserInteractionInfo extends GeneratedMessageLite<AnalyticsInfo$UserInteractionInfo, AnalyticsInfo$UserInteractionInfo$Builder> implements MessageLiteOrBuilder {
    public static final AnalyticsInfo$UserInteractionInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Bit 1 marks action type, bit 2 action id and bit 4 event source, matching the builder's
     * setters. A field can be marked present even when its value is the default zero.
     */
    public int bitField0_;
    public int actionType_;
    public int eventSource_;
    // The action id (field 3, numbered here; presence bit 1) of an action without a type of its own.
    public String actionId_ = "";

    static {
        AnalyticsInfo$UserInteractionInfo defaultInstance = new AnalyticsInfo$UserInteractionInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AnalyticsInfo$UserInteractionInfo.class, defaultInstance);
    }

    private AnalyticsInfo$UserInteractionInfo() {
    }

    /**
     * Builders start from the shared default and copy it on their first write, so the default
     * itself is never changed by them.
     */
    public static AnalyticsInfo$UserInteractionInfo$Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public final String getActionId() {
        return this.actionId_;
    }

    public final int getActionTypeValue() {
        return this.actionType_;
    }

    public final int getEventSourceValue() {
        return this.eventSource_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The three names follow the order of the entries in the layout string. Keep the
                // two in step whenever a field is added or renamed.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\3\0\1\1\3\3\0\0\0\1\u1004\0\2\u1004\2\3\u1008\1", new Object[]{"bitField0_", "actionType_", "eventSource_", "actionId_"});
            case 3:
                return new AnalyticsInfo$UserInteractionInfo();
            case 4:
                return new AnalyticsInfo$UserInteractionInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AnalyticsInfo$UserInteractionInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
