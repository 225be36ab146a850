package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A narration of text to speech; the program reads and writes it whole.
 */
public final class DotsShared$TtsNarrative extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int bitField0_;
    /** The narration's language tag (field 1). */
    public String languageCode_ = "";
    /** The paragraphs spoken in order (field 2). */
    public Internal$ProtobufList<DotsShared$TtsNarrative$TtsParagraph> paragraph_ = emptyProtobufList();
    public static final DotsShared$TtsNarrative DEFAULT_INSTANCE;
    private static volatile Parser PARSER;


    static {
        DotsShared$TtsNarrative message = new DotsShared$TtsNarrative();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$TtsNarrative.class, message);
    }

    private DotsShared$TtsNarrative() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "languageCode_", "paragraph_", DotsShared$TtsNarrative$TtsParagraph.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u001b", objects);
            case 3:
                return new DotsShared$TtsNarrative();
            case 4:
                return new DotsShared$TtsNarrative$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$TtsNarrative.class) {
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
