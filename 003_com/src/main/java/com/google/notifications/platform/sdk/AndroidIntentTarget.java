/*
 * Describes an intent as a protobuf-lite message: package, action, class and data strings, an
 * intent type kept as its raw number, a repeated list of KeyValuePair extras and an int of flags.
 * dynamicMethod serves the runtime the schema, new instances, a builder, the shared default
 * instance and a parser that is built lazily and then shared.
 */
package com.google.notifications.platform.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * An intent a promotion button starts (fields numbered as the promotion's intent target, whose
 * presence bits the converter shares).
 */
public final class AndroidIntentTarget extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AndroidIntentTarget DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    /**
     * The four strings start as "" rather than null, so an unset field reads as an empty string.
     */
    public String packageName_ = "";
    public String action_ = "";
    public String className_ = "";
    public String data_ = "";
    /**
     * Holds the raw number of an AndroidIntentTarget$IntentType, not the constant itself; 0
     * corresponds to UNKNOWN.
     */
    public int intentType_;
    /**
     * Starts as the runtime's shared empty list, not as a list owned by this message.
     */
    public Internal$ProtobufList extraData_ = emptyProtobufList();
    public int flags_;

    static {
        AndroidIntentTarget defaultInstance = new AndroidIntentTarget();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AndroidIntentTarget.class, defaultInstance);
    }

    private AndroidIntentTarget() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // KeyValuePair.class follows "extraData_" so the runtime knows the element type of
                // that list. Every name in the array must match a field declared above.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\7\0\1\1\7\7\0\1\0\1\u1008\0\2\u1008\1\3\u1008\2\4\u1008\3\5\u100c\4\6\33\7\u1004\5", new Object[]{"bitField0_", "packageName_", "action_", "className_", "data_", "intentType_", "extraData_", KeyValuePair.class, "flags_"});
            case 3:
                return new AndroidIntentTarget();
            case 4:
                return new AndroidIntentTarget$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy initialization: the volatile field is read once, then
                // checked again under the class lock before a parser is created.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AndroidIntentTarget.class) {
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
