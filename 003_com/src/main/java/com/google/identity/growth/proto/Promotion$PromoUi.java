/*
 * Holds one promotion's display settings as a lite protobuf message: plain int and boolean fields,
 * plus one UI template message kept in a single oneof slot. The template getters read uiTemplate_
 * only when uiTemplateCase_ names their type, and otherwise return that type's default instance,
 * so callers never get null. dynamicMethod is how the protobuf runtime gets the schema, new
 * instances, builders, the default instance and the shared parser.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * How a promotion is shown: its UI type, the template of that UI and its colour settings.
 */
public final class Promotion$PromoUi extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Created and registered in the static block; ordinal 5 returns it, and it is the prototype
     * the parser copies.
     */
    public static final Promotion$PromoUi DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    /**
     * Holds the one template message currently set; its class must match uiTemplateCase_, or the
     * casting getters would fail.
     */
    public Object uiTemplate_;
    /**
     * 0 means no template is set, so every template getter returns its default instance.
     */
    public int uiTemplateCase_ = 0;
    /**
     * Stored as the raw number so values this enum does not know survive a parse and
     * re-serialization.
     */
    public int nonCounterfactualUiType_;
    public boolean isCounterfactual_;
    public int uiTheme_;
    public int dynamicColorSettings_;

    static {
        Promotion$PromoUi defaultInstance = new Promotion$PromoUi();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Promotion$PromoUi.class, defaultInstance);
    }

    private Promotion$PromoUi() {
    }

    public Promotion$PromoUi$UiType getNonCounterfactualUiType() {
        // Example: a stored 3 gives UITYPE_TOOLTIP, while a stored 42 gives null here and is
        // reported as UNRECOGNIZED.
        Promotion$PromoUi$UiType uiType = Promotion$PromoUi$UiType.forNumber(nonCounterfactualUiType_);
        return uiType == null ? Promotion$PromoUi$UiType.UNRECOGNIZED : uiType;
    }

    public Promotion$GeneralPromptUi getGeneralPromptUi() {
        // Case 2 holds a general prompt; with any other case, including 0, the cast is skipped and
        // the default is returned.
        return uiTemplateCase_ == 2 ? (Promotion$GeneralPromptUi) uiTemplate_ : Promotion$GeneralPromptUi.DEFAULT_INSTANCE;
    }

    public Promotion$PermissionPromptUi getPermissionPromptUi() {
        return uiTemplateCase_ == 6 ? (Promotion$PermissionPromptUi) uiTemplate_ : Promotion$PermissionPromptUi.DEFAULT_INSTANCE;
    }

    /** Field 4, is_counterfactual. */
    public boolean getIsCounterfactual() {
        return isCounterfactual_;
    }

    /** The tooltip template (oneof case 5), or the default instance when another template is set. */
    public Promotion$TooltipUi getTooltipUi() {
        return uiTemplateCase_ == 5 ? (Promotion$TooltipUi) uiTemplate_ : Promotion$TooltipUi.DEFAULT_INSTANCE;
    }

    /** Null for a case number the enum does not name. */
    public Promotion$PromoUi$UiTemplateCase getUiTemplateCase() {
        return Promotion$PromoUi$UiTemplateCase.forNumber(uiTemplateCase_);
    }

    public Promotion$GnpCustomUi getGnpCustomUi() {
        return uiTemplateCase_ == 8 ? (Promotion$GnpCustomUi) uiTemplate_ : Promotion$GnpCustomUi.DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The array lists the oneof fields, the presence field, the plain fields and the
                // template classes that the encoded schema refers to. The runtime looks the fields
                // up by these names, so the array must stay in step with the field names and the
                // schema.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\11\1\1\1\11\11\0\0\0\1\u1004\1\2\74\0\3\74\0\4\u1007\2\5\74\0\6\74\0\7\u1004\3\10\74\0\11\u1004\4", new Object[]{"uiTemplate_", "uiTemplateCase_", "bitField0_", "nonCounterfactualUiType_", Promotion$GeneralPromptUi.class, Promotion$TapTargetUi.class, "isCounterfactual_", Promotion$TooltipUi.class, Promotion$PermissionPromptUi.class, "uiTheme_", Promotion$GnpCustomUi.class, "dynamicColorSettings_"});
            case 3:
                return new Promotion$PromoUi();
            case 4:
                return new Promotion$PromoUi$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the volatile read skips the lock once a parser
                // exists, and the second read inside the lock stops two threads from each creating
                // one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Promotion$PromoUi.class) {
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
