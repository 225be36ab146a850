/*
 * Holds a prompt's UI type, headline and body texts, HTML flag, headline font size, light and dark
 * colour schemes, a one-of graphic element and its buttons as one protobuf lite message. The
 * static block builds and registers the default instance that builders and the parser start from.
 * dynamicMethod serves the runtime by ordinal: the schema, a new instance, a builder, the default
 * instance or the lazily made parser.
 */
package com.google.notifications.platform.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.type.LocalizedText;

/**
 * A prompt whose look the app gives: texts, themes, a graphic and its buttons.
 */
public final class CustomPrompt extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CustomPrompt DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    /**
     * Typed Object because it holds whichever graphic element is set, as graphicElementCase_ says.
     */
    public Object graphicElement_;
    /**
     * Starts at 0, so a new prompt has no graphic element.
     */
    public int graphicElementCase_ = 0;
    /**
     * Kept as a raw int; CustomPrompt$UiType.forNumber maps 0 to 1, 1 to 2, 2 to 3 and any other
     * number to 0.
     */
    public int uiType_;
    public LocalizedText headlineText_;
    public LocalizedText bodyText_;
    public boolean isHtmlBodyText_;
    /**
     * A plain int, so numbers CustomPrompt$FontSize has no constant for can be kept;
     * FontSize.forNumber gives null for those.
     */
    public int headlineFontSize_;
    public ColorScheme lightTheme_;
    public ColorScheme darkTheme_;
    public CustomPrompt$Buttons buttons_;

    static {
        CustomPrompt defaultInstance = new CustomPrompt();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CustomPrompt.class, defaultInstance);
    }

    private CustomPrompt() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Reports the message as always initialized, so no required-field check runs.
                return (byte) 1;
            case 2:
                // The list names CustomPrompt$GraphicElement twice; names and classes must keep
                // the order the encoded string expects, and field names must match the Java
                // fields.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\12\1\1\1\12\12\0\0\0\1\u100c\0\2\u1009\1\3\u1009\2\4\u1007\3\5\u100c\4\6\u1009\5\7\u1009\6\10\74\0\11\74\0\12\u1009\7", new Object[]{"graphicElement_", "graphicElementCase_", "bitField0_", "uiType_", "headlineText_", "bodyText_", "isHtmlBodyText_", "headlineFontSize_", "lightTheme_", "darkTheme_", CustomPrompt$GraphicElement.class, CustomPrompt$GraphicElement.class, "buttons_"});
            case 3:
                return new CustomPrompt();
            case 4:
                return new CustomPrompt$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read skips the lock once PARSER is set; the recheck inside it keeps
                // racing threads from making two parsers.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CustomPrompt.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Ordinals not handled above end in a NullPointerException from throwing null.
                throw null;
        }
    }
}
