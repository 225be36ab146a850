/*
 * Converts a notifications-platform CustomPrompt into a Promotion GeneralPromptUi. Headline text,
 * body text and the HTML-body flag are handed to subclass hooks only when their presence bits are
 * set. The headline font size is mapped here through a shared Converter. The remaining hooks run
 * for every prompt, so each decides for itself what to copy; all of them write into the same
 * builder, and build() runs only after the last one.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Converter;
import com.google.common.base.Function;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$Builder;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$TextSize;
import com.google.notifications.platform.common.CustomPrompt;
import com.google.notifications.platform.common.CustomPrompt$FontSize;

abstract class AutoConverter_RpcProtoConverters_CustomPromptConverter implements Function
{
    public AutoConverter_RpcProtoConverters_CustomPromptConverter() {}

    @Override
    public final Object apply(final Object input) {
        final CustomPrompt fwd = (CustomPrompt)input;
        final Promotion$GeneralPromptUi$Builder builder = (Promotion$GeneralPromptUi$Builder)Promotion$GeneralPromptUi.DEFAULT_INSTANCE.createBuilder();
        // Source presence bits: 0x2 for headline, 0x4 for body, 0x8 for the HTML flag and 0x10 for
        // headline font size; a cleared bit means the matching hook or mapping is skipped.
        if ((fwd.bitField0_ & 0x2) != 0x0) {
            this.apply_headlineText(fwd, builder);
        }
        if ((fwd.bitField0_ & 0x4) != 0x0) {
            this.apply_bodyText(fwd, builder);
        }
        if ((fwd.bitField0_ & 0x8) != 0x0) {
            this.apply_isHtmlBodyText(fwd, builder);
        }
        if ((fwd.bitField0_ & 0x10) != 0x0) {
            final Converter fontSizeConverter = RpcProtoConverters$CustomPromptConverter.FONT_SIZE_CONVERTER;
            // forNumber returns null for a number this enum does not know, so such a stored size
            // is converted as FONT_SIZE_UNSPECIFIED.
            final CustomPrompt$FontSize fontSize = CustomPrompt$FontSize.forNumber(fwd.headlineFontSize_);
            final Promotion$GeneralPromptUi$TextSize textSize = (Promotion$GeneralPromptUi$TextSize)fontSizeConverter.correctedDoForward(fontSize == null ? CustomPrompt$FontSize.FONT_SIZE_UNSPECIFIED : fontSize);
            builder.copyOnWrite();
            final Promotion$GeneralPromptUi instance = (Promotion$GeneralPromptUi)builder.instance;
            // The converted size is stored as its number and marked present with output bit 0x8, a
            // different bit from the source's 0x10.
            instance.headlineSize_ = textSize.value;
            instance.bitField0_ |= 0x8;
        }
        this.apply_userAction(fwd, builder);
        this.apply_actionLayout(fwd, builder);
        this.apply_actionAlignment(fwd, builder);
        this.apply_stylingScheme(fwd, builder);
        this.apply_promptGraphic(fwd, builder);
        this.apply_style(fwd, builder);
        this.apply_buttonsOrder(fwd, builder);
        return (Promotion$GeneralPromptUi)builder.build();
    }
    
    /**
     * This default throws NullPointerException, so a prompt with source bit 0x8 set converts only
     * when a subclass overrides this hook.
     */
    public void apply_isHtmlBodyText(final CustomPrompt fwd, final Promotion$GeneralPromptUi$Builder builder) {
        throw null;
    }
    
    public abstract void apply_actionAlignment(final CustomPrompt p0, final Promotion$GeneralPromptUi$Builder p1);
    
    public abstract void apply_actionLayout(final CustomPrompt p0, final Promotion$GeneralPromptUi$Builder p1);
    
    public abstract void apply_bodyText(final CustomPrompt p0, final Promotion$GeneralPromptUi$Builder p1);
    
    public abstract void apply_buttonsOrder(final CustomPrompt p0, final Promotion$GeneralPromptUi$Builder p1);
    
    public abstract void apply_headlineText(final CustomPrompt p0, final Promotion$GeneralPromptUi$Builder p1);
    
    public abstract void apply_promptGraphic(final CustomPrompt p0, final Promotion$GeneralPromptUi$Builder p1);
    
    public abstract void apply_style(final CustomPrompt p0, final Promotion$GeneralPromptUi$Builder p1);
    
    public abstract void apply_stylingScheme(final CustomPrompt p0, final Promotion$GeneralPromptUi$Builder p1);
    
    public abstract void apply_userAction(final CustomPrompt p0, final Promotion$GeneralPromptUi$Builder p1);
}
