/*
 * Holds a tap target's full display description as a lite protobuf message: a oneof target, seven
 * colour messages, two strings, an action message, a pulse type stored as a raw number, a float
 * scale, a boolean and two lists of styling schemes. Its builder appends to the scheme lists.
 * Parsing, serialization and copying all go through the schema that dynamicMethod supplies.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A tap target (feature highlight) around a view of the app: its target, texts, colours, pulse and
 * dismiss action. The target oneof's numbers (1 element name, 10 tag, 11 visual element id) and the
 * has-bits are the ones its converter and its fragment use; the other field numbers are chosen here.
 */
public final class Promotion$TapTargetUi extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Promotion$TapTargetUi DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Presence bits for the singular fields; the oneof target uses targetCase_ instead, and the
     * lists need none.
     */
    public int bitField0_;
    /**
     * Holds the current target value, whose type depends on targetCase_.
     */
    public Object target_;
    /**
     * 0 means no target is set, which is the state of the default instance.
     */
    public int targetCase_ = 0;
    /**
     * Each colour message stays null until set, so readers must handle null or check the presence
     * bits.
     */
    public com.google.type.Color backgroundColor_;
    public com.google.type.Color innerColor_;
    public com.google.type.Color pulseColor_;
    public com.google.type.Color titleColor_;
    public com.google.type.Color textColor_;
    public com.google.type.Color elementColor_;
    public com.google.type.Color scrimColor_;
    /**
     * Both strings default to the empty string, not null.
     */
    public String headlineText_ = "";
    public String bodyText_ = "";
    public Promotion$GeneralPromptUi$Action action_;
    /**
     * Raw number, so values that PulseAnimationType does not name survive a round trip.
     */
    public int pulseAnimationType_;
    public float elementScale_;
    public boolean recolorHighlightedElement_;
    /**
     * Both lists start as the shared empty list and are swapped for a mutable copy on the first
     * builder append.
     */
    public Internal$ProtobufList<Promotion$StylingScheme> stylingScheme_ = emptyProtobufList();
    public Internal$ProtobufList<Promotion$StylingScheme> elementStylingScheme_ = emptyProtobufList();

    static {
        Promotion$TapTargetUi defaultInstance = new Promotion$TapTargetUi();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Promotion$TapTargetUi.class, defaultInstance);
    }

    private Promotion$TapTargetUi() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // After the oneof and presence fields, the array lists the fields in schema order.
                // Each repeated message field is followed by its element class, so the runtime
                // knows what to parse each element into.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\22\1\1\1\22\22\0\2\0\1\73\0\2\u1009\0\3\u1009\1\4\u1009\2\5\u1009\3\6\u1009\4\7\u1009\5\10\u1009\6\11\u1008\10\12\73\0\13\67\0\14\u1008\11\15\u1009\12\16\u100c\14\17\u1001\15\20\7\21\33\22\33", new Object[]{"target_", "targetCase_", "bitField0_", "backgroundColor_", "innerColor_", "pulseColor_", "titleColor_", "textColor_", "elementColor_", "scrimColor_", "headlineText_", "bodyText_", "action_", "pulseAnimationType_", "elementScale_", "recolorHighlightedElement_", "stylingScheme_", Promotion$StylingScheme.class, "elementStylingScheme_", Promotion$StylingScheme.class});
            case 3:
                return new Promotion$TapTargetUi();
            case 4:
                return new Promotion$TapTargetUi$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Promotion$TapTargetUi.class) {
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
