/*
 * Holds one tooltip promotion message in protobuf-lite form, where public fields store the values
 * and the getters turn unset or out-of-range storage into defaults. The target is a oneof that
 * keeps its value as an Object in target_ and its case number in targetCase_, and some field
 * presence is tracked by bits in bitField0_. The runtime asks dynamicMethod for the field layout,
 * new instances, builders, the default instance and a lazily created parser. Styling schemes are
 * appended through the builder, and ensureStylingSchemeIsMutable must run before the list is
 * changed.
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
 * A tooltip pointing at a view of the app.
 */
public final class Promotion$TooltipUi extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Promotion$TooltipUi DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    /**
     * Holds the value of whichever target is set, with its type chosen by targetCase_: 1 stores a
     * String, 9 an Integer, and 0 means no target.
     */
    public Object target_;
    public int targetCase_ = 0;
    public com.google.type.Color backgroundColor_;
    public com.google.type.Color textColor_;
    public String headlineText_ = "";
    public String bodyText_ = "";
    public boolean isHtmlBodyText_;
    public Promotion$GeneralPromptUi$Action action_;
    /**
     * Raw placement number; getPlacement maps numbers it does not know to UNKNOWN.
     */
    public int placement_;
    public int targetUi_;
    /**
     * Starts as the shared empty list, which cannot be modified.
     */
    public Internal$ProtobufList<Promotion$StylingScheme> stylingScheme_ = emptyProtobufList();

    static {
        Promotion$TooltipUi defaultInstance = new Promotion$TooltipUi();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Promotion$TooltipUi.class, defaultInstance);
    }

    private Promotion$TooltipUi() {
    }

    /**
     * Copies only when the current list is not modifiable, so a run of adds pays for one copy at
     * most.
     */
    public final void ensureStylingSchemeIsMutable() {
        if (!stylingScheme_.isModifiable()) {
            stylingScheme_ = GeneratedMessageLite.mutableCopy(stylingScheme_);
        }
    }

    public Promotion$TooltipUi$TargetCase getTargetCase() {
        return Promotion$TooltipUi$TargetCase.forNumber(targetCase_);
    }

    /** Field 1 of the target oneof; "" when another target is set. */
    public String getAriaTarget() {
        // With targetCase_ 9 the cast is never reached and "" comes back instead.
        return targetCase_ == 1 ? (String) target_ : "";
    }

    /** Field 9 of the target oneof; 0 when another target is set. */
    public int getViewId() {
        // The Integer cast and unboxing run only when the case is 9; a String target gives 0.
        return targetCase_ == 9 ? (Integer) target_ : 0;
    }

    public String getHeadlineText() {
        return headlineText_;
    }

    public String getBodyText() {
        return bodyText_;
    }

    /** Presence bit 0x20, as the FeatureEducation converter sets it with the action. */
    public boolean hasAction() {
        // Tests bit 0x20 of bitField0_, not whether action_ is null.
        return (bitField0_ & 0x20) != 0;
    }

    public Promotion$GeneralPromptUi$Action getAction() {
        // Never returns null, because an unset action reads as the default Action.
        return action_ == null ? Promotion$GeneralPromptUi$Action.DEFAULT_INSTANCE : action_;
    }

    public Promotion$TooltipUi$Placement getPlacement() {
        // For example, a stored 7 gives null from forNumber, so the getter returns UNKNOWN, while
        // 2 gives BELOW.
        Promotion$TooltipUi$Placement placement = Promotion$TooltipUi$Placement.forNumber(placement_);
        return placement == null ? Promotion$TooltipUi$Placement.UNKNOWN : placement;
    }

    public java.util.List<Promotion$StylingScheme> getStylingSchemeList() {
        // Returns the stored list itself rather than a copy.
        return stylingScheme_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the ordinal of the runtime's request: 0 asks whether the message is
        // initialized, 2 the field layout, 3 a new instance, 4 a builder, 5 the default instance
        // and 6 the parser. Any other ordinal, 1 included, reaches throw null, which raises a
        // NullPointerException.
        switch (method.ordinal()) {
            case 0:
                // Reports every instance as already initialized.
                return (byte) 1;
            case 2:
                // The encoded string and the name array describe the fields to the runtime
                // together, so the names must stay in the order the string expects, including the
                // StylingScheme class right after its list.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\14\1\1\1\14\14\0\1\0\1\73\0\2\u1009\0\3\u1009\1\4\u1008\2\5\u1008\3\6\u1007\4\7\u1009\5\10\73\0\11\67\0\12\u1004\6\13\u1004\7\14\33", new Object[]{"target_", "targetCase_", "bitField0_", "backgroundColor_", "textColor_", "headlineText_", "bodyText_", "isHtmlBodyText_", "action_", "placement_", "targetUi_", "stylingScheme_", Promotion$StylingScheme.class});
            case 3:
                return new Promotion$TooltipUi();
            case 4:
                return new Promotion$TooltipUi$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second check inside the lock keeps two threads from each creating one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Promotion$TooltipUi.class) {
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
