package com.google.android.libraries.social.sendkit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SelectedSendTargets extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final SelectedSendTargets DEFAULT_INSTANCE = new SelectedSendTargets();
    private byte memoizedIsInitialized;
    public int bitField0_;
    public Internal$ProtobufList<SendTarget> target_;
    public String messageText_;
    // The label and the tap message the picker shows for these targets (fields 3 and 4, as the nano
    // copy of this message numbers them).
    public String displayLabel_;
    public String tapMessage_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SelectedSendTargets.class, DEFAULT_INSTANCE);
    }

    private SelectedSendTargets() {
        this.target_ = emptyProtobufList();
        this.messageText_ = "";
        this.displayLabel_ = "";
        this.tapMessage_ = "";
        this.memoizedIsInitialized = 2;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object unusedArgument) {
        GeneratedMessageLite$MethodToInvoke memoizedMethod = GeneratedMessageLite$MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                boolean initialized = true;
                if (argument == null) {
                    initialized = false;
                }
                this.memoizedIsInitialized = initialized ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                Object[] messageInfoObjects = {"bitField0_", "target_", SendTarget.class, "messageText_", "displayLabel_", "tapMessage_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\u0001\u0001\u0001\u041b\u0002\u1008\0\u0003\u1008\u0001\u0004\u1008\u0002", messageInfoObjects);
            case 3:
                return new SelectedSendTargets();
            case 4:
                return new SelectedSendTargets$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    Class<SelectedSendTargets> cls = SelectedSendTargets.class;
                    synchronized (cls) {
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

    // Accessors in the lite message's form (the share helper reads the picked targets with them).
    public static SelectedSendTargets getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public int getTargetCount() {
        return target_.size();
    }

    public SendTarget getTarget(int index) {
        return target_.get(index);
    }

    public String getMessageText() {
        return messageText_;
    }
}
