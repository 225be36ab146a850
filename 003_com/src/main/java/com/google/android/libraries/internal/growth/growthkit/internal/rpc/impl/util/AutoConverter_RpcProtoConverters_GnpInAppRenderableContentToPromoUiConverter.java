/*
 * Converts GnpInAppRenderableContent into a Promotion PromoUi. The UI-type hook runs first, then
 * the counterfactual flag is copied. Next, each UI kind is offered to its subclass hook, and the
 * theme is mapped through a shared Function. The dynamic-colour hook runs last, and every step
 * writes into the same builder.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Function;
import com.google.identity.growth.proto.Promotion$PromoUi;
import com.google.identity.growth.proto.Promotion$PromoUi$Builder;
import com.google.identity.growth.proto.Promotion$PromoUi$UiTheme;
import com.google.notifications.platform.common.GnpInAppRenderableContent;
import com.google.notifications.platform.common.GnpInAppRenderableContent$UiTheme;

abstract class AutoConverter_RpcProtoConverters_GnpInAppRenderableContentToPromoUiConverter implements Function
{
    public AutoConverter_RpcProtoConverters_GnpInAppRenderableContentToPromoUiConverter() {}

    /**
     * Builds one PromoUi from one content message; nothing is kept between calls.
     */
    public final Promotion$PromoUi apply(final GnpInAppRenderableContent gnpInAppRenderableContent) {
        final Promotion$PromoUi$Builder builder = (Promotion$PromoUi$Builder)Promotion$PromoUi.DEFAULT_INSTANCE.createBuilder();
        this.apply_nonCounterfactualUiType(gnpInAppRenderableContent, builder);
        // Source bit 0x1 marks the flag present and maps to output bit 0x4; an unset flag stays
        // unset rather than being written as false.
        if ((gnpInAppRenderableContent.bitField0_ & 0x1) != 0x0) {
            final boolean isCounterfactual_ = gnpInAppRenderableContent.isCounterfactual_;
            builder.copyOnWrite();
            final Promotion$PromoUi instance = (Promotion$PromoUi)builder.instance;
            instance.bitField0_ |= 0x4;
            instance.isCounterfactual_ = isCounterfactual_;
        }
        this.apply_ratingPromptUi(gnpInAppRenderableContent, builder);
        this.apply_tapTargetUi(gnpInAppRenderableContent, builder);
        this.apply_tooltipUi(gnpInAppRenderableContent, builder);
        this.apply_permissionUi(gnpInAppRenderableContent, builder);
        this.apply_gnpCustomUi(gnpInAppRenderableContent, builder);
        if ((gnpInAppRenderableContent.bitField0_ & 0x2) != 0x0) {
            final Function uiThemeConverter = RpcProtoConverters$GnpInAppRenderableContentToPromoUiConverter.UI_THEME_CONVERTER;
            // For an unknown stored theme number, forNumber returns null, which is then converted
            // as UI_THEME_UNSPECIFIED; the result is stored with output bit 0x8.
            final GnpInAppRenderableContent$UiTheme uiTheme = GnpInAppRenderableContent$UiTheme.forNumber(gnpInAppRenderableContent.uiTheme_);
            final Object convertedTheme = uiThemeConverter.apply(uiTheme == null ? GnpInAppRenderableContent$UiTheme.UI_THEME_UNSPECIFIED : uiTheme);
            builder.copyOnWrite();
            final Promotion$PromoUi instance = (Promotion$PromoUi)builder.instance;
            instance.uiTheme_ = ((Promotion$PromoUi$UiTheme)convertedTheme).value;
            instance.bitField0_ |= 0x8;
        }
        this.apply_dynamicColorSettings(gnpInAppRenderableContent, builder);
        return (Promotion$PromoUi)builder.build();
    }
    
    /**
     * Casts and delegates to the typed overload, so any input that is not a
     * GnpInAppRenderableContent throws ClassCastException.
     */
    @Override
    public final Object apply(final Object o) {
        return this.apply((GnpInAppRenderableContent)o);
    }
    
    public abstract void apply_dynamicColorSettings(final GnpInAppRenderableContent p0, final Promotion$PromoUi$Builder p1);
    
    public abstract void apply_gnpCustomUi(final GnpInAppRenderableContent p0, final Promotion$PromoUi$Builder p1);
    
    /**
     * Runs before any other field is written, so it always receives an empty builder.
     */
    public abstract void apply_nonCounterfactualUiType(final GnpInAppRenderableContent p0, final Promotion$PromoUi$Builder p1);
    
    public abstract void apply_permissionUi(final GnpInAppRenderableContent p0, final Promotion$PromoUi$Builder p1);
    
    public abstract void apply_ratingPromptUi(final GnpInAppRenderableContent p0, final Promotion$PromoUi$Builder p1);
    
    public abstract void apply_tapTargetUi(final GnpInAppRenderableContent p0, final Promotion$PromoUi$Builder p1);
    
    public abstract void apply_tooltipUi(final GnpInAppRenderableContent p0, final Promotion$PromoUi$Builder p1);
}
