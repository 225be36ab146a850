/*
 * Protobuf-lite message for one button of a prompt. It holds an action type and a style as raw
 * ints, the button text, two Color fields, a list of styling schemes, and a oneof target whose
 * members, per the schema array, are an AndroidIntentTarget or a CustomAction. The runtime reads
 * and writes all of them through dynamicMethod, which also supplies instances, builders, the
 * default and the parser.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.type.Color;

/**
 * A button of a prompt: its text, style and what a tap does.
 */
public final class Promotion$GeneralPromptUi$Action extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Promotion$GeneralPromptUi$Action DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public Object target_;
    /**
     * 0, the initial value, means neither target member is set.
     */
    public int targetCase_ = 0;
    /**
     * Kept as the raw wire number. ActionType.forNumber turns it into a constant, or null for a
     * number it does not know.
     */
    public int actionType_;
    /**
     * Starts as the empty string, so getButtonText does not return null when the text was never
     * set.
     */
    public String buttonText_ = "";
    public com.google.type.Color textColor_;
    public com.google.type.Color touchFeedbackColor_;
    public int style_;
    public Internal$ProtobufList<Promotion$StylingScheme> stylingScheme_ = emptyProtobufList();

    static {
        Promotion$GeneralPromptUi$Action defaultInstance = new Promotion$GeneralPromptUi$Action();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Promotion$GeneralPromptUi$Action.class, defaultInstance);
    }

    private Promotion$GeneralPromptUi$Action() {
    }

    public String getButtonText() {
        return buttonText_;
    }

    /**
     * Returns the field itself, not a copy.
     */
    public java.util.List<Promotion$StylingScheme> getStylingSchemeList() {
        return stylingScheme_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The array lists the oneof fields first, then bitField0_, the scalar and colour
                // fields, the scheme list with its element class, and finally the two target
                // member classes.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\10\1\1\1\16\10\0\1\0\1\u1004\0\2\u1008\1\3\u1009\2\4\u1009\3\5\u1004\4\6\33\10\74\0\16\74\0", new Object[]{"target_", "targetCase_", "bitField0_", "actionType_", "buttonText_", "textColor_", "touchFeedbackColor_", "style_", "stylingScheme_", Promotion$StylingScheme.class, Promotion$AndroidIntentTarget.class, Promotion$CustomAction.class});
            case 3:
                return new Promotion$GeneralPromptUi$Action();
            case 4:
                return new Promotion$GeneralPromptUi$Action$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Promotion$GeneralPromptUi$Action.class) {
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
