package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One paragraph of a text-to-speech narration: its text and, when set, the id of the element it
 * reads (the utterance id).
 */
public final class DotsShared$TtsNarrative$TtsParagraph extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int bitField0_;
    /** The id of the element this paragraph reads (field 1). */
    public String targetId_ = "";
    /** The text spoken (field 2). */
    public String text_ = "";
    public static final DotsShared$TtsNarrative$TtsParagraph DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        DotsShared$TtsNarrative$TtsParagraph message = new DotsShared$TtsNarrative$TtsParagraph();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$TtsNarrative$TtsParagraph.class, message);
    }

    private DotsShared$TtsNarrative$TtsParagraph() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "targetId_", "text_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001", objects);
            case 3:
                return new DotsShared$TtsNarrative$TtsParagraph();
            case 4:
                return new DotsShared$TtsNarrative$TtsParagraph$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$TtsNarrative$TtsParagraph.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
