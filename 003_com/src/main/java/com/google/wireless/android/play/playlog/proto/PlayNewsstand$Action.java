package com.google.wireless.android.play.playlog.proto;

import com.google.apps.dots.proto.DotsConstants$EventType$EventTypeVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PlayNewsstand$Action extends GeneratedMessageLite<PlayNewsstand$Action, PlayNewsstand$Action$Builder> implements MessageLiteOrBuilder {
    public static final PlayNewsstand$Action DEFAULT_INSTANCE = new PlayNewsstand$Action();
    private static volatile Parser PARSER;
    public int bitField0_;
    public int eventType_;
    public Internal$ProtobufList target_;
    public String translateLanguage_ = "";
    public int pageNumber_;
    public Internal$ProtobufList secondaryContentEditions_;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(PlayNewsstand$Action.class, DEFAULT_INSTANCE);
    }

    public static PlayNewsstand$Action getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private PlayNewsstand$Action() {
        Internal$ProtobufList protobufList = emptyProtobufList();
        this.target_ = protobufList;
        this.secondaryContentEditions_ = protobufList;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "eventType_", DotsConstants$EventType$EventTypeVerifier.INSTANCE, "target_", PlayNewsstand$Element.class, "translateLanguage_", "pageNumber_", "secondaryContentEditions_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0006\u0005\u0000\u0002\u0001\u0001\u180c\u0000\u0002\u041b\u0004\u1008\u0002\u0005\u1004\u0003\u0006\u001a", objects);
            case 3:
                return new PlayNewsstand$Action();
            case 4:
                return new PlayNewsstand$Action$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(PlayNewsstand$Action.class) {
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

    public final void ensureTargetIsMutable() {
        Internal$ProtobufList target = this.target_;
        if (!target.isModifiable()) {
            this.target_ = GeneratedMessageLite.mutableCopy(target);
        }
    }

}
