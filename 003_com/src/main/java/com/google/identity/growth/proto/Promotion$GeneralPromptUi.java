/*
 * Protobuf-lite message for a prompt. It holds headline and body text, the boolean
 * isHtmlBodyText_, int codes for style, headline size, graphic, action layout, alignment and
 * button order, a list of button actions, a list of styling schemes and a oneof image. The runtime
 * reads and writes these through the schema from dynamicMethod, and the builder adds actions by
 * calling ensureUserActionIsMutable on its own copy.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A dialog or bottom sheet prompt: texts, graphic, buttons and styling.
 */
public final class Promotion$GeneralPromptUi extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Promotion$GeneralPromptUi DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public Object image_;
    /**
     * 0, the initial value, means no image member is set.
     */
    public int imageCase_ = 0;
    /**
     * Both texts start as the empty string rather than null.
     */
    public String headlineText_ = "";
    public String bodyText_ = "";
    /**
     * These enum-like fields are stored as raw wire numbers, which the matching forNumber methods
     * map to constants, or to null for numbers they do not know.
     */
    public int style_;
    public int headlineSize_;
    public Internal$ProtobufList<Promotion$GeneralPromptUi$Action> userAction_ = emptyProtobufList();
    public int actionLayout_;
    public int actionAlignment_;
    public Internal$ProtobufList<Promotion$StylingScheme> stylingScheme_ = emptyProtobufList();
    public int promptGraphic_;
    public boolean isHtmlBodyText_;
    public int buttonsOrder_;

    static {
        Promotion$GeneralPromptUi defaultInstance = new Promotion$GeneralPromptUi();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Promotion$GeneralPromptUi.class, defaultInstance);
    }

    private Promotion$GeneralPromptUi() {
    }

    /**
     * Swaps an unmodifiable list, such as the shared empty one, for a modifiable copy. Because it
     * reassigns the field on whatever instance it runs on, the builder calls it only on its
     * private copy, after copyOnWrite.
     */
    public final void ensureUserActionIsMutable() {
        if (!userAction_.isModifiable()) {
            userAction_ = GeneratedMessageLite.mutableCopy(userAction_);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\14\1\1\1\14\14\0\2\0\1\u1008\0\2\u1008\1\3\u1004\11\4\u1004\3\5\73\0\6\33\7\u1004\4\10\u1004\5\11\33\12\u1004\10\13\u1007\2\14\u100c\12", new Object[]{"image_", "imageCase_", "bitField0_", "headlineText_", "bodyText_", "style_", "headlineSize_", "userAction_", Promotion$GeneralPromptUi$Action.class, "actionLayout_", "actionAlignment_", "stylingScheme_", Promotion$StylingScheme.class, "promptGraphic_", "isHtmlBodyText_", "buttonsOrder_"});
            case 3:
                return new Promotion$GeneralPromptUi();
            case 4:
                return new Promotion$GeneralPromptUi$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local and checked again under the class
                // lock, so threads that race here all get one shared parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Promotion$GeneralPromptUi.class) {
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
