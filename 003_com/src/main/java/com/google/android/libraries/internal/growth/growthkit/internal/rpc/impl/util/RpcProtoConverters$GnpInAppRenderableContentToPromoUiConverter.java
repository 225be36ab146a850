/*
 * Copies a GnpInAppRenderableContent into a Promotion$PromoUi builder, with one apply_ method per
 * target field. Five of the methods check the content's format oneof for a single case number (13,
 * 4, 1, 2 or 3). When it matches, they convert the payload with a shared static Function and store
 * the result in the builder's uiTemplate oneof under a case of their own. Because those case
 * numbers differ, at most one of these five writes the template for a given content.
 * apply_nonCounterfactualUiType derives the UiType from the format case and the UI theme, and
 * apply_dynamicColorSettings maps the boolean flag to an enum. Each write first calls copyOnWrite
 * so the builder edits its own message.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Function;
import com.google.identity.growth.proto.Promotion$PromoUi;
import com.google.identity.growth.proto.Promotion$PromoUi$Builder;
import com.google.identity.growth.proto.Promotion$PromoUi$UiType;
import com.google.notifications.platform.common.CustomPrompt;
import com.google.notifications.platform.common.CustomUi;
import com.google.notifications.platform.common.FeatureHighlight;
import com.google.notifications.platform.common.GnpInAppRenderableContent;
import com.google.notifications.platform.common.GnpInAppRenderableContent$FormatCase;
import com.google.notifications.platform.common.GnpInAppRenderableContent$UiTheme;
import com.google.notifications.platform.common.PermissionPrompt;
import com.google.notifications.platform.common.Tooltip;

public final class RpcProtoConverters$GnpInAppRenderableContentToPromoUiConverter extends AutoConverter_RpcProtoConverters_GnpInAppRenderableContentToPromoUiConverter {
    /**
     * Created once when the class loads and shared by every instance. Each template-filling method
     * below uses the converter that matches its payload type, and the cast at the call site
     * assumes the oneof case was checked first.
     */
    static final Function UI_THEME_CONVERTER = new RpcProtoConverters$UiThemeConverter();
    static final Function TOOLTIP_UI_FUNCTION = new RpcProtoConverters$TooltipUiConverter();
    static final Function FEATURE_HIGHLIGHT_FUNCTION = new RpcProtoConverters$FeatureHighlightConverter();
    static final Function CUSTOM_PROMPT_GENERAL_PROMPT_UI_FUNCTION = new RpcProtoConverters$CustomPromptConverter();
    static final Function PERMISSION_PROMPT_UI_FUNCTION = new RpcProtoConverters$PermissionPromptUiConverter();
    static final Function CUSTOM_UI_FUNCTION = new RpcProtoConverters$CustomUiConverter();

    public RpcProtoConverters$GnpInAppRenderableContentToPromoUiConverter() {
    }

    @Override
    public final void apply_dynamicColorSettings(GnpInAppRenderableContent gnpInAppRenderableContent, Promotion$PromoUi$Builder builder) {
        boolean useDynamicColors = gnpInAppRenderableContent.useDynamicColors_;
        int dynamicColorSettings = true != useDynamicColors ? 2 : 3;
        // copyOnWrite must run before builder.instance is read, so that the write lands in a
        // message owned by this builder and not in one already built or shared.
        builder.copyOnWrite();
        Promotion$PromoUi promoUi = (Promotion$PromoUi) builder.instance;
        Promotion$PromoUi defaultPromoUi = Promotion$PromoUi.DEFAULT_INSTANCE;
        // Stored as the zero-based enum number.
        promoUi.dynamicColorSettings_ = dynamicColorSettings - 1;
        // Bit 16 marks dynamicColorSettings as present, so it is serialized even when its value
        // matches the default.
        promoUi.bitField0_ |= 16;
    }

    @Override
    public final void apply_gnpCustomUi(GnpInAppRenderableContent gnpInAppRenderableContent, Promotion$PromoUi$Builder builder) {
        // Only format case 13 carries a CustomUi. For any other case the builder is left
        // unchanged.
        if (gnpInAppRenderableContent.formatCase_ == 13) {
            Object uiTemplate = CUSTOM_UI_FUNCTION.apply((CustomUi) gnpInAppRenderableContent.format_);
            builder.copyOnWrite();
            Promotion$PromoUi promoUi = (Promotion$PromoUi) builder.instance;
            Promotion$PromoUi defaultPromoUi = Promotion$PromoUi.DEFAULT_INSTANCE;
            // getClass() serves as a null check: a null result from the converter throws
            // NullPointerException before the oneof is touched.
            uiTemplate.getClass();
            promoUi.uiTemplate_ = uiTemplate;
            // Case 8 marks the template as custom UI and replaces any template variant set
            // earlier on this builder.
            promoUi.uiTemplateCase_ = 8;
        }
    }

    @Override
    public final void apply_nonCounterfactualUiType(GnpInAppRenderableContent gnpInAppRenderableContent, Promotion$PromoUi$Builder builder) {
        GnpInAppRenderableContent$UiTheme uiTheme = GnpInAppRenderableContent$UiTheme.forNumber(gnpInAppRenderableContent.uiTheme_);
        // An unknown theme number becomes UNSPECIFIED, which never equals the Material theme, so
        // the plain variant is used.
        if (uiTheme == null) {
            uiTheme = GnpInAppRenderableContent$UiTheme.UI_THEME_UNSPECIFIED;
        }
        GnpInAppRenderableContent$UiTheme googleMaterialTheme = GnpInAppRenderableContent$UiTheme.UI_THEME_GOOGLE_MATERIAL;
        int formatCase = GnpInAppRenderableContent$FormatCase.forNumber$ar$edu$6eb037b2_0(gnpInAppRenderableContent.formatCase_);
        if (formatCase != 0) {
            // The format number is shifted down by one, so number 1 hits case 0. For example,
            // number 3 gives case 2, which selects UITYPE_GM_TOOLTIP under the Material theme and
            // UITYPE_TOOLTIP otherwise.
            switch (formatCase - 1) {
                case 0:
                    Promotion$PromoUi$UiType dialogType = uiTheme == googleMaterialTheme ? Promotion$PromoUi$UiType.UITYPE_GM_DIALOG : Promotion$PromoUi$UiType.UITYPE_DIALOG;
                    builder.copyOnWrite();
                    Promotion$PromoUi dialogPromoUi = (Promotion$PromoUi) builder.instance;
                    Promotion$PromoUi dialogDefault = Promotion$PromoUi.DEFAULT_INSTANCE;
                    dialogPromoUi.nonCounterfactualUiType_ = dialogType.value;
                    // Bit 2 records that nonCounterfactualUiType was set. Every branch below sets
                    // the same bit alongside its own value.
                    dialogPromoUi.bitField0_ |= 2;
                    return;
                case 1:
                    Promotion$PromoUi$UiType tapTargetType = uiTheme == googleMaterialTheme ? Promotion$PromoUi$UiType.UITYPE_GM_TAP_TARGET : Promotion$PromoUi$UiType.UITYPE_TAP_TARGET;
                    builder.copyOnWrite();
                    Promotion$PromoUi tapTargetPromoUi = (Promotion$PromoUi) builder.instance;
                    Promotion$PromoUi tapTargetDefault = Promotion$PromoUi.DEFAULT_INSTANCE;
                    tapTargetPromoUi.nonCounterfactualUiType_ = tapTargetType.value;
                    tapTargetPromoUi.bitField0_ |= 2;
                    return;
                case 2:
                    Promotion$PromoUi$UiType tooltipType = uiTheme == googleMaterialTheme ? Promotion$PromoUi$UiType.UITYPE_GM_TOOLTIP : Promotion$PromoUi$UiType.UITYPE_TOOLTIP;
                    builder.copyOnWrite();
                    Promotion$PromoUi tooltipPromoUi = (Promotion$PromoUi) builder.instance;
                    Promotion$PromoUi tooltipDefault = Promotion$PromoUi.DEFAULT_INSTANCE;
                    tooltipPromoUi.nonCounterfactualUiType_ = tooltipType.value;
                    tooltipPromoUi.bitField0_ |= 2;
                    return;
                case 3:
                    // Cases 3 through 6 map straight to a single type, whatever the theme.
                    Promotion$PromoUi$UiType permissionType = Promotion$PromoUi$UiType.UITYPE_PERMISSION;
                    builder.copyOnWrite();
                    Promotion$PromoUi permissionPromoUi = (Promotion$PromoUi) builder.instance;
                    Promotion$PromoUi permissionDefault = Promotion$PromoUi.DEFAULT_INSTANCE;
                    permissionPromoUi.nonCounterfactualUiType_ = permissionType.value;
                    permissionPromoUi.bitField0_ |= 2;
                    return;
                case 4:
                    Promotion$PromoUi$UiType ratingType = Promotion$PromoUi$UiType.UITYPE_RATING_NATIVE_STORE_REVIEW_DIALOG;
                    builder.copyOnWrite();
                    Promotion$PromoUi ratingPromoUi = (Promotion$PromoUi) builder.instance;
                    Promotion$PromoUi ratingDefault = Promotion$PromoUi.DEFAULT_INSTANCE;
                    ratingPromoUi.nonCounterfactualUiType_ = ratingType.value;
                    ratingPromoUi.bitField0_ |= 2;
                    return;
                case 5:
                    Promotion$PromoUi$UiType customUiType = Promotion$PromoUi$UiType.UITYPE_GNP_CUSTOM_UI;
                    builder.copyOnWrite();
                    Promotion$PromoUi customUiPromoUi = (Promotion$PromoUi) builder.instance;
                    Promotion$PromoUi customUiDefault = Promotion$PromoUi.DEFAULT_INSTANCE;
                    customUiPromoUi.nonCounterfactualUiType_ = customUiType.value;
                    customUiPromoUi.bitField0_ |= 2;
                    return;
                case 6:
                    Promotion$PromoUi$UiType noneType = Promotion$PromoUi$UiType.UITYPE_NONE;
                    builder.copyOnWrite();
                    Promotion$PromoUi nonePromoUi = (Promotion$PromoUi) builder.instance;
                    Promotion$PromoUi noneDefault = Promotion$PromoUi.DEFAULT_INSTANCE;
                    nonePromoUi.nonCounterfactualUiType_ = noneType.value;
                    nonePromoUi.bitField0_ |= 2;
                    return;
                // Numbers above 7 fall through here and leave the builder unchanged, with no
                // error.
                default:
                    return;
            }
        } else {
            // A format number of 0 reaches this point, and throwing null raises a
            // NullPointerException to the caller.
            throw null;
        }
    }

    @Override
    public final void apply_permissionUi(GnpInAppRenderableContent gnpInAppRenderableContent, Promotion$PromoUi$Builder builder) {
        // Format case 4 holds a PermissionPrompt, which is stored as template case 6.
        if (gnpInAppRenderableContent.formatCase_ == 4) {
            Object uiTemplate = PERMISSION_PROMPT_UI_FUNCTION.apply((PermissionPrompt) gnpInAppRenderableContent.format_);
            builder.copyOnWrite();
            Promotion$PromoUi promoUi = (Promotion$PromoUi) builder.instance;
            Promotion$PromoUi defaultPromoUi = Promotion$PromoUi.DEFAULT_INSTANCE;
            uiTemplate.getClass();
            promoUi.uiTemplate_ = uiTemplate;
            promoUi.uiTemplateCase_ = 6;
        }
    }

    @Override
    public final void apply_ratingPromptUi(GnpInAppRenderableContent gnpInAppRenderableContent, Promotion$PromoUi$Builder builder) {
        // Format case 1 holds a CustomPrompt. It goes through the general-prompt converter and is
        // stored as template case 2.
        if (gnpInAppRenderableContent.formatCase_ == 1) {
            Object uiTemplate = CUSTOM_PROMPT_GENERAL_PROMPT_UI_FUNCTION.apply((CustomPrompt) gnpInAppRenderableContent.format_);
            builder.copyOnWrite();
            Promotion$PromoUi promoUi = (Promotion$PromoUi) builder.instance;
            Promotion$PromoUi defaultPromoUi = Promotion$PromoUi.DEFAULT_INSTANCE;
            uiTemplate.getClass();
            promoUi.uiTemplate_ = uiTemplate;
            promoUi.uiTemplateCase_ = 2;
        }
    }

    @Override
    public final void apply_tapTargetUi(GnpInAppRenderableContent gnpInAppRenderableContent, Promotion$PromoUi$Builder builder) {
        // Format case 2 holds a FeatureHighlight, which is stored as template case 3.
        if (gnpInAppRenderableContent.formatCase_ == 2) {
            Object uiTemplate = FEATURE_HIGHLIGHT_FUNCTION.apply((FeatureHighlight) gnpInAppRenderableContent.format_);
            builder.copyOnWrite();
            Promotion$PromoUi promoUi = (Promotion$PromoUi) builder.instance;
            Promotion$PromoUi defaultPromoUi = Promotion$PromoUi.DEFAULT_INSTANCE;
            uiTemplate.getClass();
            promoUi.uiTemplate_ = uiTemplate;
            promoUi.uiTemplateCase_ = 3;
        }
    }

    @Override
    public final void apply_tooltipUi(GnpInAppRenderableContent gnpInAppRenderableContent, Promotion$PromoUi$Builder builder) {
        // Format case 3 holds a Tooltip, which is stored as template case 5.
        if (gnpInAppRenderableContent.formatCase_ == 3) {
            Object uiTemplate = TOOLTIP_UI_FUNCTION.apply((Tooltip) gnpInAppRenderableContent.format_);
            builder.copyOnWrite();
            Promotion$PromoUi promoUi = (Promotion$PromoUi) builder.instance;
            Promotion$PromoUi defaultPromoUi = Promotion$PromoUi.DEFAULT_INSTANCE;
            uiTemplate.getClass();
            promoUi.uiTemplate_ = uiTemplate;
            promoUi.uiTemplateCase_ = 5;
        }
    }
}
