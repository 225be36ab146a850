package com.google.android.libraries.social.sendkit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One recipient the share picker sends to. Field 1 is type (an enum), field 2 is value, field 3
 * is metadata and field 4 is internalMetadata, as in the nano form; field 5 is the custom result.
 * Presence bits follow the field order.
 */
public final class SendTarget extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SendTarget DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int type_;
    public String value_;
    public RecipientMetadata metadata_;
    public InternalMetadata internalMetadata_;
    public CustomResult result_;

    static {
        SendTarget sendTarget = new SendTarget();
        DEFAULT_INSTANCE = sendTarget;
        GeneratedMessageLite.registerDefaultInstance(SendTarget.class, sendTarget);
    }

    private SendTarget() {
        this.value_ = "";
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object unusedArgument) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] messageInfoObjects = {"bitField0_", "type_", SendTarget$Type$TypeVerifier.INSTANCE, "value_", "metadata_", "internalMetadata_", "result_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u100c\0\u0002\u1008\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1009\u0004", messageInfoObjects);
            case 3:
                return new SendTarget();
            case 4:
                return new SendTarget$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SendTarget.class) {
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

    // Accessors in the lite message's form (the share helper reads a picked target with them).
    public String getValue() {
        return value_;
    }

    public RecipientMetadata getMetadata() {
        return metadata_ == null ? RecipientMetadata.DEFAULT_INSTANCE : metadata_;
    }
}
